/*
 * Lists cards that can be exchanged for points, with two row layouts chosen by each card's
 * remaining stock. getItemViewType parses the remaining count: rows with stock get the full layout
 * with an exchange button, and rows at zero or below get the sold-out layout, which has no button.
 * onCreateViewHolder inflates by that type, and onBindViewHolder dispatches on the holder's class.
 * Both binders style the row by card type code and fill the same text fields. Only the full layout
 * reports clicks, through the ExchangeListener given to the constructor.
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
import com.sysavex.rnting.bean.CerfiticateBean;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;
import com.sysavex.rnting.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralCertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Empty until setData runs, so the list shows no rows at first; afterwards it is the caller's
     * list itself.
     */
    private List<CerfiticateBean.DataEntity> items = new ArrayList<CerfiticateBean.DataEntity>();

    private Context context;

    IntegralShopActivity.ExchangeListener listener;

    public IntegralCertificateAdapter(Context context, IntegralShopActivity.ExchangeListener listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * The ordinals are the view type numbers: ITEM_TYPE is 0 and ITEM_TYPE_NULL is 1.
     */
    public enum ViewType {
        ITEM_TYPE,
        ITEM_TYPE_NULL;
    };

    /**
     * Clears the list held so far, keeps the given one, and redraws every row.
     */
    public void setData(List<CerfiticateBean.DataEntity> items)
    {
        this.clear();
        this.items =items;
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        this.items.clear();
    }

    /**
     * Any view type other than ITEM_TYPE's ordinal gets the sold-out layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==ViewType.ITEM_TYPE.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.certifivcate_adapter_item, parent, false);
            return new CertificateHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.certifivcate_adapter_item_null, parent, false);
            return new NullCertificateHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder class mirrors the view type picked in getItemViewType, so the cast in each
        // branch matches the inflated layout.
        if (holder instanceof CertificateHolder) {
            bindCertificate((CertificateHolder) holder, position);
        } else {
            bindNullCertificate((NullCertificateHolder) holder, position);
        }
    }

    /**
     * Binds a card that still has stock: type styling, text fields and the exchange button.
     */
    private void bindCertificate(CertificateHolder holder, final int position) {
        // Code "3", "2" or "1" selects the label, the left and right backgrounds and the button
        // colour; other codes leave these as set on the reused row.
        if("3".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("充值卡");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_chongzhika_left);
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_chongzhika_right);
            holder.getTicket.setBackgroundResource(R.mipmap.icon_green_item_get);
            holder.getTicket.setTextColor(Color.rgb(118,202,188));

        }else if("2".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("停车券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_tingchequan_left);
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_tingchequan_right);
            holder.getTicket.setBackgroundResource(R.mipmap.icon_blue_item_get);
            holder.getTicket.setTextColor(Color.rgb(89,171,252));

        }else if("1".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("优惠券");
            holder.leftLayout.setBackgroundResource(R.mipmap.icon_item_back_youhuiquan_left);
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_youhuiquan_right);
            holder.getTicket.setBackgroundResource(R.mipmap.icon_red_item_get);
            holder.getTicket.setTextColor(Color.rgb(250,0,27));
        }
        // The value goes through PriceUtils.fenToYuan; the validity text is begin, dash, end; the
        // cost line puts the point count between two fixed strings.
        holder.money.setText(PriceUtils.fenToYuan(items.get(position).getDiscValue()));
        holder.rule.setText(items.get(position).getCardContent());
        holder.ruleTwo.setText(items.get(position).getFullCutValueAllName());
        holder.time.setText( items.get(position).getBeginTime()+"-"+  items.get(position).getEndTime());
        holder.need.setText("需"+ items.get(position).getNeedIntegral()+"任性值");

        // The click reports the card number and point cost of the entry at the position captured
        // at bind time.
        holder.getTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onExchange(items.get(position).getCardNo(), items.get(position).getNeedIntegral());
            }
        });


    }

    /**
     * Sold-out rows only get a label and right background per type code, because their layout has
     * no left block or exchange button.
     */
    private void bindNullCertificate(NullCertificateHolder holder, int position) {

        if("3".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("充值卡");
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_null_chongzhika_right);

        }else if("2".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("停车券");
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_null_tingchequan_right);
        }else if("1".equalsIgnoreCase(items.get(position).getCardType())){
            holder.typeName.setText("优惠券");
            holder.rightLayout.setBackgroundResource(R.mipmap.icon_item_back_null_youhuiquan_right);
        }
        // The same five text fields as bindCertificate, so the two layouts show matching
        // information.
        holder.money.setText(PriceUtils.fenToYuan(items.get(position).getDiscValue()));
        holder.rule.setText(items.get(position).getCardContent());
        holder.ruleTwo.setText(items.get(position).getFullCutValueAllName());
        holder.time.setText( items.get(position).getBeginTime()+"-"+  items.get(position).getEndTime());
        holder.need.setText("需"+ items.get(position).getNeedIntegral()+"任性值");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Integer.parseInt turns the remaining count into a number. For example "0" or "-1" selects
     * ITEM_TYPE_NULL (1), and "5" selects ITEM_TYPE (0). A null or non-numeric count throws
     * NumberFormatException here.
     */
    @Override
    public int getItemViewType(int position) {
        if(Integer.parseInt(items.get(position).getCardRestNum())<=0){
        return ViewType.ITEM_TYPE_NULL.ordinal();
         }else if(Integer.parseInt(items.get(position).getCardRestNum())>0){
                return ViewType.ITEM_TYPE.ordinal();
           }
        return ViewType.ITEM_TYPE.ordinal();
    }


    /**
     * Child views of the in-stock row, found once at creation, including the left and right
     * background blocks and the exchange button.
     */
    class CertificateHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView typeName;
        LinearLayout rightLayout;
        LinearLayout leftLayout;
        TextView money;
        TextView rule;
        TextView ruleTwo;
        TextView time;
        TextView getTicket;
        TextView need;
        public CertificateHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.ll_right);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.ll_left);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            rule = (TextView) itemView.findViewById(R.id.tv_rule);
            ruleTwo = (TextView) itemView.findViewById(R.id.tv_rule_two);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            getTicket= (TextView) itemView.findViewById(R.id.tv_get_ticket);
            need=(TextView) itemView.findViewById(R.id.tv_need);
        }
    }

    /**
     * Child views of the sold-out row; it holds no left block and no button, so
     * bindNullCertificate touches neither.
     */
    class NullCertificateHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView typeName;
        TextView money;
        LinearLayout rightLayout;
        TextView rule;
        TextView ruleTwo;
        TextView time;
        TextView need;
        public NullCertificateHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.ll_right);
            rule = (TextView) itemView.findViewById(R.id.tv_rule);
            ruleTwo = (TextView) itemView.findViewById(R.id.tv_rule_two);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            need=(TextView) itemView.findViewById(R.id.tv_need);

        }
    }


}
