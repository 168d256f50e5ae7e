/*
 * RecyclerView adapter for parking history: it holds the list given to its constructor and binds
 * the four fields of each History_recycle into item_history_recycle rows. There is no setData, so
 * the caller changes that same list and then calls a notify method to update the screen.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.History_recycle;

import java.util.List;

/**
 * One row per record: plate, time, amount and rating label.
 */
public class HistoryRecycleAdapter extends RecyclerView.Adapter<HistoryRecycleAdapter.HistoryHolder> {

    private Context context;
    /**
     * Kept by reference, never copied; a null list makes getItemCount throw.
     */
    private List<History_recycle> records;

    public HistoryRecycleAdapter(Context context, List<History_recycle> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and attaches to parent only for layout params,
        // leaving the attach to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_recycle, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        // Values go straight into setText with no formatting, so they are shown exactly as the
        // History_recycle holds them.
        History_recycle record = records.get(position);
        holder.tv_carnum.setText(record.getCarnum());
        holder.tv_cartime.setText(record.getCartime());
        holder.tv_money.setText(record.getMoney());
        holder.tv_assess.setText(record.getAssess());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        TextView tv_carnum;
        TextView tv_cartime;
        TextView tv_money;
        TextView tv_assess;

        HistoryHolder(View itemView) {
            super(itemView);
            tv_carnum = (TextView) itemView.findViewById(R.id.tv_carnum);
            tv_cartime = (TextView) itemView.findViewById(R.id.tv_cartime);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_assess = (TextView) itemView.findViewById(R.id.tv_assess);
        }
    }
}
