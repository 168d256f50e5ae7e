/*
 * Lists violation records in a RecyclerView, each row showing date, location, action, money amount
 * and points. setItems swaps the list and redraws, and bindItem formats the fields into text with
 * their units.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ViolatactionBean;

import java.util.ArrayList;
import java.util.List;

public class ViolationAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<ViolatactionBean.ResultEntity.ListsEntity> items = new ArrayList<>();

    public ViolationAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ViolatactionBean.ResultEntity.ListsEntity> items) {
        // The identity check keeps a list that is passed back in from being emptied before it is
        // reassigned.
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
       items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViolationHolder) holder,position);
    }

    public ViolationHolder createHolder(ViewGroup parent,int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.violatction_adapter_item,parent,false);
        return  new ViolationHolder(itemView);
    }

    public void bindItem(ViolationHolder vh,int position) {
        ViolatactionBean.ResultEntity.ListsEntity violation = items.get(position);
        vh.dateText.setText(violation.getDate());
        // City and area are joined with no separator; for example, city "A" and area "B" show as
        // "AB".
        vh.addressText.setText(violation.getWzcity()+violation.getArea());
        vh.actionText.setText(violation.getAct());
        // Units are appended as plain text: a money value of 200 shows as "200元", and 3 points
        // shows as "3分".
        vh.moneyText.setText(violation.getMoney()+"元");
        vh.scoreText.setText(violation.getFen()+"分");

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViolationHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView dateText;
        TextView addressText;
        TextView actionText;
        TextView moneyText;
        TextView scoreText;


        public ViolationHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateText = (TextView)itemView.findViewById(R.id.tv_time);
            addressText = (TextView)itemView.findViewById(R.id.tv_address);
            actionText = (TextView)itemView.findViewById(R.id.tv_action);
            moneyText = (TextView)itemView.findViewById(R.id.tv_money);
            scoreText = (TextView)itemView.findViewById(R.id.tv_fen);
        }
    }

}
