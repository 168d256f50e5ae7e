/*
 * ViewHolder shared by CardInfoAdapter, CardMineAdapter and ParkAdapter; it looks up the four text
 * views of R.layout.item_card once, so binding only sets text, visibility and listeners. The
 * adapters differ in which of the detail and buy views they hide or relabel.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * Row of the member card lists (R.layout.item_card).
 */
class CardHolder extends RecyclerView.ViewHolder {
    TextView tv_card_name;
    TextView tv_card_info;
    TextView tv_card_detail;
    TextView tv_card_buy;

    CardHolder(View itemView) {
        super(itemView);
        tv_card_name = (TextView) itemView.findViewById(R.id.tv_card_name);
        tv_card_info = (TextView) itemView.findViewById(R.id.tv_card_info);
        tv_card_detail = (TextView) itemView.findViewById(R.id.tv_card_detail);
        tv_card_buy = (TextView) itemView.findViewById(R.id.tv_card_buy);
    }
}
