/*
 * Shows the "hot" exchangeable cards as a RecyclerView list with one row layout. setData swaps in
 * the list and redraws. Each row is styled by its card type code and filled from the list entry.
 * Its exchange button passes the card number and required points to the ExchangeListener supplied
 * by the constructor.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.HotCertificateBean;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;
import com.sysavex.rnting.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class HotCertificateAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData is first called; after that
     * it holds the caller's list itself.
     */
    private List<HotCertificateBean.DataEntity.HotCouponListEntity> items = new ArrayList<HotCertificateBean.DataEntity.HotCouponListEntity>();

    private Context context;
    IntegralShopActivity.ExchangeListener listener;

    public HotCertificateAdapter(Context context, IntegralShopActivity.ExchangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the list held so far, adopts the given list, then redraws every row.
     */
    public void setData(List<HotCertificateBean.DataEntity.HotCouponListEntity> items) {
        this.clear();
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((HotCertificateHolder) holder, position);
    }

    /**
     * Every row uses one layout, so viewType is ignored and onBindViewHolder can always cast to
     * HotCertificateHolder.
     */
    public HotCertificateHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.certifivcate_hot_adapter_item, parent, false);
        return new HotCertificateHolder(itemView);
    }


    public void bindHolder(HotCertificateHolder holder, final int position) {
        bindHotCertificate(holder, position);


    }

    /**
     * Sets the row's type label, left background and button look from the card type code, then
     * fills the value, rules, validity span and point cost from the same entry.
     */
    private void bindHotCertificate(HotCertificateHolder holder, final int position) {
        // Codes "3", "2" and "1" each have their own label, background image and button colour;
        // any other code skips all three branches, leaving these views as last set on the reused
        // row.
        if ("3".equalsIgnoreCase(items.get(position).getCardType())) {
            holder.typeName.setText("充值卡");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_hot_chongzhika);
            holder.getTicket.setBackgroundResource(R.mipmap.icon_green_item_get);
            holder.getTicket.setTextColor(Color.rgb(118,202,188));

        } else if ("2".equalsIgnoreCase(items.get(position).getCardType())) {
            holder.typeName.setText("停车券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_hot_tingchequan);
            holder.getTicket.setBackgroundResource(R.mipmap.icon_blue_item_get);
            holder.getTicket.setTextColor(Color.rgb(89,171,252));
        } else if ("1".equalsIgnoreCase(items.get(position).getCardType())) {
            holder.typeName.setText("优惠券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_hot_youhuiquan);

            holder.getTicket.setBackgroundResource(R.mipmap.icon_red_item_get);
            holder.getTicket.setTextColor(Color.rgb(250,0,27));
        }
        // The discount value is shown as formatted by PriceUtils.fenToYuan.
        holder.money.setText(PriceUtils.fenToYuan(items.get(position).getDiscValue()));
        holder.rule.setText(items.get(position).getCardContent());
        holder.ruleTwo.setText(items.get(position).getFullCutValueAllName());
        // The validity text joins begin and end with a dash, for example a begin of A and an end
        // of B gives "A-B".
        holder.time.setText(items.get(position).getBeginTime() + "-" + items.get(position).getEndTime());
        holder.need.setText("需" + items.get(position).getNeedIntegral() + "任性值");

        // The listener reads the entry at the position captured when this row was bound, and hands
        // its card number and point cost to the ExchangeListener.
        holder.getTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExchange(items.get(position).getCardNo(), items.get(position).getNeedIntegral());
            }
        });


    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up each child view once, when the row is created, so binding only sets text and
     * backgrounds.
     */
    class HotCertificateHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView typeName;
        LinearLayout leftLayout;
        TextView money;
        TextView rule;
        TextView ruleTwo;
        TextView time;
        TextView getTicket;
        TextView need;

        public HotCertificateHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.ll_left);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            rule = (TextView) itemView.findViewById(R.id.tv_rule);
            ruleTwo = (TextView) itemView.findViewById(R.id.tv_rule_two);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            getTicket = (TextView) itemView.findViewById(R.id.tv_get_ticket);

            need = (TextView) itemView.findViewById(R.id.tv_need);
        }
    }


}
