/*
 * Shows account transaction rows in a RecyclerView, one row per AccountDetailResponse.DataBean.
 * setItems swaps in a new list and asks for a full redraw. onCreateViewHolder inflates each row
 * through createHolder, and onBindViewHolder fills it through bindItem, which colors the amount by
 * its sign. The held list is the only shared state, and getItemCount reads its size.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AccountDetailResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private ActionListener listener;
    /**
     * Starts as an empty list so getItemCount returns 0 until setItems is called.
     */
    private List<AccountDetailResponse.DataBean> items = new ArrayList<>();
    private DecimalFormat format = new DecimalFormat("0.0");

    public AccountDetailAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AccountDetailHolder) holder,position);
    }

    public void setItems(List<AccountDetailResponse.DataBean> items) {
        // clearItems empties the previously held list in place before the reference is replaced by
        // the new one.
        clearItems();
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return items.size();
    }

    public AccountDetailHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.accountdetail_item,parent,false);
        return new AccountDetailHolder(itemView);
    }

    /**
     * Looks up the bean by position and writes its description, amount, time and pay type into the
     * holder's views.
     */
    public void bindItem(AccountDetailHolder vh,int position) {
        AccountDetailResponse.DataBean item = items.get(position);
        vh.titleText.setText(item.getDesc());

        // The first character of the amount picks the color: "+12.5" starts with "+" and gets
        // rgb(201,54,85), while "-3.0" or any other first character gets rgb(149,207,194).
        if("+".equalsIgnoreCase(item.getPayFee().substring(0,1))) {
            vh.contentText.setTextColor(Color.rgb(201,54,85));
        } else {
            vh.contentText.setTextColor(Color.rgb(149,207,194));
        }

        vh.contentText.setText(item.getPayFee());
        vh.dateText.setText(item.getOptTime());
        vh.typeText.setText(item.getPayType());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

   class AccountDetailHolder extends RecyclerView.ViewHolder {
       ImageView iconView;
       TextView titleText;
       TextView contentText;
       TextView dateText;
       TextView typeText;
       RelativeLayout cardLayout;

    /**
     * Each view is found once here, so bindItem can reuse the references every time a recycled row
     * is rebound.
     */
    public AccountDetailHolder(View itemView) {
        super(itemView);
        iconView = (ImageView)itemView.findViewById(R.id.message_img);
        titleText = (TextView)itemView.findViewById(R.id.tv_msg_title);
        contentText = (TextView)itemView.findViewById(R.id.tv_msg_content);
        dateText = (TextView)itemView.findViewById(R.id.tv_msg_date);
        typeText = (TextView)itemView.findViewById(R.id.tv_pay_type);
        cardLayout = (RelativeLayout)itemView.findViewById(R.id.rl_card_info);
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
    }
}
