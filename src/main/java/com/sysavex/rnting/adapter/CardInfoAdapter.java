/*
 * RecyclerView adapter for one park's card list: the owner passes the park's name and address with
 * setParkInfo and the cards with setData. Each row shows the card name with its formatted price,
 * the park line, and a buy button that passes the CardInfoModel to the listener.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards sold by one park, each with a buy button.
 */
public class CardInfoAdapter extends RecyclerView.Adapter<CardHolder> {
    private List<CardInfoModel> cards = new ArrayList<>();
    private OnBuyClickListener listener;
    private String parkName;
    private String parkAddress;

    public interface OnBuyClickListener {
        void openCardBuy(CardInfoModel cardInfoModel);
    }

    public void setData(List<CardInfoModel> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    /**
     * Doesn't notify, so call it before setData or before the list first draws; otherwise rows
     * bound earlier keep the old park text, and values never set print as "null" through string
     * concatenation.
     */
    public void setParkInfo(String parkName, String parkAddress) {
        this.parkName = parkName;
        this.parkAddress = parkAddress;
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final CardInfoModel card = cards.get(position);
        holder.tv_card_name.setText(card.getCardName() + "  ￥" + MoneyFormatter.format(card.getPrice()));
        holder.tv_card_info.setText(parkName + "  " + parkAddress);
        // The detail button is hidden on every row because this list offers only purchase.
        holder.tv_card_detail.setVisibility(View.GONE);
        holder.tv_card_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openCardBuy(card);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
