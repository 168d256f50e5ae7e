/*
 * Shows coupon rules as cards with name, remark, validity text, discount amount and threshold
 * text, and reports taps on a card's right-hand area to a HomeActivityClickListener. Rows come
 * from setItems. ButterKnife fills each holder's view fields in its constructor, and bindItem
 * copies one rule's fields into them.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.util.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {

    private Context context;
    HomeActivityClickListener listener;
    /**
     * Starts as an empty list so getItemCount works before setItems is called.
     */
    private List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(HomeActivityAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public HomeActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    /**
     * The listener must be non-null before any right-hand area is tapped, since the click handler
     * calls it directly.
     */
    public HomeActivityAdapter(Context context, HomeActivityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The new list is held by reference. Unless the same list is passed again, clearItems first
     * empties the list held before, which is whatever list the previous caller passed in.
     */
    public void setItems(List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> items) {
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_activity_home, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        final UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean activity = items.get(position);
        holder.mTvName.setText(activity.getCardName());
        holder.mTvType.setText(activity.getExtendReark());
        holder.mTvTime.setText(activity.getValidityMsg());
        // The discount value is shown as the string that PriceUtils.fenToYuan returns for it.
        holder.mTvMoney.setText(PriceUtils.fenToYuan(activity.getDiscValue()));
        holder.mTvContent.setText(activity.getFullCutValueAllName());
        // A new listener is set on each bind. It calls onRightClick with no argument, so the
        // callback cannot tell which card was tapped.
        holder.mLlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_right)
        LinearLayout mLlRight;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_type)
        TextView mTvType;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Callback for a tap on a card's right-hand area, set once through the constructor.
     */
    public interface HomeActivityClickListener {
        public void onRightClick();
    }
}
