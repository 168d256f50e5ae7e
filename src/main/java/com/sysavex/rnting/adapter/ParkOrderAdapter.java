/*
 * Shows parking orders in a RecyclerView, one row per order with plate number, stay time, car park
 * name, unpaid amount and a shared extra text. Each row's pay button opens OutAndPayActivity with
 * the order's details as intent extras. Orders whose source-type code is 5 open nothing. setOrders
 * replaces the list, and setExtraText sets the one text every row shows.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ParkOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomeNewResponse.DataEntity.OrdersEntity>orders = new ArrayList<>();

    /**
     * The same text appears on every row. setExtraText does not notify, so rows show a new value
     * only after they are rebound, for example after setOrders.
     */
    private String extraText = "";



    class OrderViewHolder extends RecyclerView.ViewHolder{
        LinearLayout contentLayout;
        TextView carNumText;
        TextView timeText;
        TextView parkNameText;
        TextView moneyText;
        Button payButton;
        TextView contentText;

        public OrderViewHolder(View rootView) {
            super(rootView);
            this.contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
            this.carNumText = (TextView) rootView.findViewById(R.id.tv_car_num);
            this.timeText = (TextView) rootView.findViewById(R.id.tv_time);
            this.parkNameText = (TextView) rootView.findViewById(R.id.tv_park_name);
            this.moneyText = (TextView) rootView.findViewById(R.id.tv_money);
            this.payButton = (Button) rootView.findViewById(R.id.btn_pay);
            this.contentText = (TextView) rootView.findViewById(R.id.tv_content);
        }
    }

    public ParkOrderAdapter(Context context) {
        this.context = context;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /**
     * The given list is kept by reference, and the old one, if it is a different list, is cleared first.
     */
    public void setOrders(List<HomeNewResponse.DataEntity.OrdersEntity> orders){
        if (orders != this.orders) {
            clearOrders();
        }
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Clears in place without notifying the view.
     */
    public void clearOrders(){
        orders.clear();
    }

    public OrderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.park_adapter_item, parent, false);
        return new OrderViewHolder(view);
    }

    public void bindViewHolder(OrderViewHolder holder, int position){
        final HomeNewResponse.DataEntity.OrdersEntity order = orders.get(position);
        holder.carNumText.setText(order.getPlateno());
        // The stay time is formatted by TimeUtil.formatStayTime and prefixed with a fixed label.
        // The same formatted value is sent as the stay extra below.
        holder.timeText.setText("已停" + TimeUtil.formatStayTime(order.getStaytime()));
        holder.parkNameText.setText(order.getParkName());
        // The unpaid amount passes through PriceUtils.fenToYuan before display.
        holder.moneyText.setText(PriceUtils.fenToYuan(order.getUnpaid()));
        holder.contentText.setText(extraText);

        // A new listener is set on each bind, and order is captured as final, so the button acts
        // on the order bound at this time.
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至支付界面
                if (!"5".equalsIgnoreCase(order.getOrderSourceType())) {
                    // The check ignores case, and a null code does not equal 5, so such orders
                    // still open the pay screen.
                    Intent intent = new Intent(context, OutAndPayActivity.class);
                    // The extras are keyed by string names. from and paySrcType are fixed values;
                    // the others come from the order.
                    intent.putExtra("from","order");
                    intent.putExtra("parkCode",order.getParkCode());
                    intent.putExtra("carNum",order.getPlateno());
                    intent.putExtra("parkName",order.getParkName());
                    intent.putExtra("inTime",order.getInparktime());
                    intent.putExtra("orderId",order.getNo());
                    intent.putExtra("stay",TimeUtil.formatStayTime(order.getStaytime()));
                    intent.putExtra("paySrcType", "101");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((OrderViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }
}
