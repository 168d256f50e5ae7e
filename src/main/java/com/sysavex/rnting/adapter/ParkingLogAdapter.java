/*
 * RecyclerView adapter for a shared berth's rental log: setData swaps the list, and rows use the
 * platform two-line layout. Each entry shows the renting car number and entry time on the first
 * line, and the paid fee, formatted by MoneyFormatter, on the second.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rentals of one shared berth: car and time above, the amount paid below.
 */
public class ParkingLogAdapter extends RecyclerView.Adapter<ParkingLogAdapter.LogViewHolder> {

    private List<ParkingShareLogLisBean.DataEntity> logs = new ArrayList<>();

    private Context context;

    public ParkingLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself; null makes getItemCount throw.
     */
    public void setData(List<ParkingShareLogLisBean.DataEntity> logs) {
        this.logs = logs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_2 supplies text1 and text2, which the holder maps to the car line and
        // the fee line.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogViewHolder holder, int position) {
        ParkingShareLogLisBean.DataEntity log = logs.get(position);
        // The two values are joined with two spaces and shown unformatted.
        holder.carView.setText(log.getPsRentCarNumber() + "  " + log.getPsInTime());
        holder.feeView.setText(MoneyFormatter.format(log.getActPayedFee()));
    }

    static class LogViewHolder extends RecyclerView.ViewHolder {
        TextView carView;
        TextView feeView;

        LogViewHolder(View itemView) {
            super(itemView);
            carView = (TextView) itemView.findViewById(android.R.id.text1);
            feeView = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
