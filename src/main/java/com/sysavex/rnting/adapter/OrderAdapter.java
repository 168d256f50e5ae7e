/*
 * RecyclerView adapter for the order list: setData replaces the list and redraws. Each Order's
 * plate, park name, entry time, stay, amount due and pay status go into the six text views of
 * item_order. Holders look the views up once, so binding only sets text.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per order: plate, park, entry time, stay, fee and pay status.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {

    private Context context;
    /**
     * Starts empty so the list can draw before the first setData.
     */
    private List<Order> orders = new ArrayList<>();

    public OrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself; passing null makes the next getItemCount throw.
     */
    public void setData(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context into parent without attaching, leaving that to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        Order order = orders.get(position);
        // Every value is set as it comes from the Order, with no formatting, so times and fees
        // appear exactly as the Order holds them.
        holder.tv_car_num.setText(order.getPlateno());
        holder.tv_park_name.setText(order.getParkName());
        holder.tv_in_time.setText(order.getInparktime());
        holder.tv_stay_time.setText(order.getStaytime());
        holder.tv_due_fee.setText(order.getDue());
        holder.tv_pay_status.setText(order.getPaystatus());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        TextView tv_car_num;
        TextView tv_park_name;
        TextView tv_in_time;
        TextView tv_stay_time;
        TextView tv_due_fee;
        TextView tv_pay_status;

        OrderHolder(View itemView) {
            super(itemView);
            tv_car_num = (TextView) itemView.findViewById(R.id.tv_car_num);
            tv_park_name = (TextView) itemView.findViewById(R.id.tv_park_name);
            tv_in_time = (TextView) itemView.findViewById(R.id.tv_in_time);
            tv_stay_time = (TextView) itemView.findViewById(R.id.tv_stay_time);
            tv_due_fee = (TextView) itemView.findViewById(R.id.tv_due_fee);
            tv_pay_status = (TextView) itemView.findViewById(R.id.tv_pay_status);
        }
    }
}
