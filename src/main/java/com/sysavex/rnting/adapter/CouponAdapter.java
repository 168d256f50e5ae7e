/*
 * Lists the user's cards in a RecyclerView and keeps one row selected, marked by a checked icon.
 * Each row shows a type label chosen from the card-type code, the discount value passed through
 * PriceUtils.fenToYuan, two rule texts and a begin-end time range. Tapping a row moves
 * selectedPosition to it, rebinds every row so that only that row shows the checked icon, and then
 * notifies the listener. Callers read the choice back with getSelectedPosition and getCoupons.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CertificateMyBean.DataEntity> coupons = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as selected before any tap. It is a plain index, not
     * tied to a particular card, so it refers to whatever item sits at that index.
     */
    private int selectedPosition = 0;
    class CouponViewHolder extends RecyclerView.ViewHolder{
        LinearLayout contentLayout;
        TextView typeText;
        TextView moneyText;
        TextView ruleText;
        TextView ruleTwoText;
        TextView timeText;
        ImageView selectIcon;

        public CouponViewHolder(View rootView) {
            super(rootView);
            this.contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
            this.typeText = (TextView) rootView.findViewById(R.id.tv_type_name);
            this.moneyText = (TextView) rootView.findViewById(R.id.tv_money);
            this.ruleText = (TextView) rootView.findViewById(R.id.tv_rule);
            this.ruleTwoText = (TextView) rootView.findViewById(R.id.tv_rule_two);
            this.timeText = (TextView) rootView.findViewById(R.id.tv_time);
            this.selectIcon = (ImageView) rootView.findViewById(R.id.img_select);
        }
    }

    OnCouponSelectListener listener;

    /**
     * Returns the held list itself, so getCoupons().get(getSelectedPosition()) gives the entry
     * behind the current check icon.
     */
    public List<CertificateMyBean.DataEntity> getCoupons() {
        return coupons;
    }

    public interface OnCouponSelectListener{
        public void onCouponSelected();
    }

    public CouponAdapter(Context context,OnCouponSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old icon is unchecked as the new one is
     * checked. There is no range check: with -1, no row's position matches and no row is checked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The given list is kept by reference, and the old one, if it is a different list, is cleared
     * first. The selected position stays as it was, so it can point past the end of a shorter list.
     */
    public void setCoupons(List<CertificateMyBean.DataEntity> coupons){
        if (this.coupons != coupons) {
            clearCoupons();
        }
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    /**
     * Clears in place without notifying the view.
     */
    public void clearCoupons(){
        coupons.clear();
    }

    public CouponViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conpou_person_item, parent, false);
        return new CouponViewHolder(view);
    }
    public void bindViewHolder(CouponViewHolder holder, int position){
        bindItem(holder,position);
    }

    private void bindItem(final CouponViewHolder holder, final int position) {
        // Codes 3, 2 and 1 each set a fixed label. Any other code sets nothing, so the view keeps
        // whatever text it held from an earlier bind.
        if("3".equalsIgnoreCase(coupons.get(position).getCardType())){//充值卡
            holder.typeText.setText("充值卡");
        }else if("2".equalsIgnoreCase(coupons.get(position).getCardType())){
            holder.typeText.setText("停车券");
        }else if("1".equalsIgnoreCase(coupons.get(position).getCardType())){
            holder.typeText.setText("优惠券");
        }




        // The raw discount value is converted by PriceUtils.fenToYuan before it is displayed.
        holder.moneyText.setText(PriceUtils.fenToYuan(coupons.get(position).getDiscValue()));
        holder.ruleText.setText(coupons.get(position).getCardContent());
        holder.ruleTwoText.setText(coupons.get(position).getFullCutValueAllName());
        // Shown as the begin time, a hyphen, then the end time, with no spaces in between.
        holder.timeText.setText(coupons.get(position).getBeginTime() + "-" + coupons.get(position).getEndTime());


        // position is captured at bind time. Every change here goes through notifyDataSetChanged,
        // so rows are rebound and the captured value is refreshed.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the notify, so the rebinding pass compares each row against the
                // new selection.
                selectedPosition = position;
                notifyDataSetChanged();
                // The listener gets no position, and it is called after selectedPosition changes.
                // A listener that reads getSelectedPosition() here sees the new selection.
                listener.onCouponSelected();
            }
        });

        // Set on every bind, in both directions, because a reused holder must drop a check icon
        // left over from another row.
        if(selectedPosition == position){
            holder.selectIcon.setImageResource(R.mipmap.checked);
        }else{
            holder.selectIcon.setImageResource(R.mipmap.unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CouponViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }
}
