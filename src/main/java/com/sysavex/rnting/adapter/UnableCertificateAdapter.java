/*
 * Shows a list of unavailable cards, one row per string given to setData. Only the list's size
 * affects the result: each row's icon, number and type label come from its position. The first
 * three positions each have their own style, and later ones reuse the first style.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;

import java.util.ArrayList;
import java.util.List;

public class UnableCertificateAdapter extends RecyclerView.Adapter {

    private List<String> items = new ArrayList<String>();

    private Context context;

    public UnableCertificateAdapter(Context context) {
        this.context = context;
    }
    /**
     * Keeps a copy of the given list after emptying the one held before, then redraws all rows.
     */
    public void setData(List<String> items)
    {
        this.clear();
        this.items = new ArrayList<String>(items);
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        this.items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((UnableCertificateHolder) holder, position);
    }

    /**
     * One layout serves every row, so viewType is ignored and onBindViewHolder always casts to
     * UnableCertificateHolder.
     */
    public UnableCertificateHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.certifivcate_unable_adapter_item, parent, false);
       return new UnableCertificateHolder(itemView);
    }


    /**
     * The style depends only on position: 0 is the parking ticket, 1 the recharge card, 2 the
     * coupon, and 3 or more the parking ticket again.
     */
    public void bindHolder(UnableCertificateHolder holder, final int position) {
        String item = items.get(position);
        if (position == 0) {
            holder.icon.setImageResource(R.mipmap.icon_park_ticket_unable);
            // The number shown is position plus 3, built into a String by concatenation. For
            // example, position 0 shows "3" and position 2 shows "5".
            holder.number.setText(""+(position+3));
            holder.typeName.setText("停车券");
        } else  if (position == 1){
            holder.icon.setImageResource(R.mipmap.icon_chongzhika_unable);
            holder.number.setText(""+(position+3));
            holder.typeName.setText("充值卡");
        }else if(position == 2){
            holder.icon.setImageResource(R.mipmap.icon_youhuiquan_unable);
            holder.number.setText(""+(position+3));
            holder.typeName.setText("优惠券");
        }else{
            // Positions beyond 2 repeat position 0's icon and label, but their number keeps
            // counting: position 3 shows "6".
            holder.icon.setImageResource(R.mipmap.icon_park_ticket_unable);
            holder.number.setText(""+(position+3));
            holder.typeName.setText("停车券");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }







    /**
     * The count goes into the tv_money view and the icon into img_left; the left and middle
     * layouts are found but not changed when binding.
     */
    class UnableCertificateHolder extends RecyclerView.ViewHolder {
        View itemView;

        LinearLayout midLayout;
        TextView typeName;
        RelativeLayout leftLayout;
        TextView number;
        ImageView icon;
        public UnableCertificateHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            leftLayout = (RelativeLayout) itemView.findViewById(R.id.ll_left);
            midLayout = (LinearLayout) itemView.findViewById(R.id.ll_mid);
            number = (TextView) itemView.findViewById(R.id.tv_money);
            icon = (ImageView) itemView.findViewById(R.id.img_left);
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }




}
