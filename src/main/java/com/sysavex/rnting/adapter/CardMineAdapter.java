/*
 * RecyclerView adapter for the user's own member cards from QueryUserVipCardsResponse. Each row
 * shows park, card and plate, the effective-to-expiry range, a details button, and a buy button
 * relabelled 续费 (renew). The two buttons report the row's DataBean to separate listeners; either
 * may be left unset, and then that tap does nothing.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own cards, each with a details button and a renew button.
 */
public class CardMineAdapter extends RecyclerView.Adapter<CardHolder> {
    private List<QueryUserVipCardsResponse.DataBean> cards = new ArrayList<>();
    private OnBuyClickListener buyListener;
    private OnDetailClickListener detailListener;

    public interface OnBuyClickListener {
        void openCardBuy(QueryUserVipCardsResponse.DataBean dataBean);
    }

    public interface OnDetailClickListener {
        void openCardDetail(QueryUserVipCardsResponse.DataBean dataBean);
    }

    public void setData(List<QueryUserVipCardsResponse.DataBean> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.buyListener = listener;
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final QueryUserVipCardsResponse.DataBean card = cards.get(position);
        holder.tv_card_name.setText(card.getParkName() + "  " + card.getCardName() + "  " + card.getCarNumber());
        // The two date strings are joined with 至 exactly as the bean holds them, with no
        // formatting here.
        holder.tv_card_info.setText(card.getEffDate() + " 至 " + card.getExpDate());
        // Set on every bind because the shared CardHolder layout also serves the purchase lists
        // with their own label.
        holder.tv_card_buy.setText("续费");
        // Listeners capture the final card of this bind, so a recycled holder always reports the
        // row it was last bound to.
        holder.tv_card_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.openCardDetail(card);
                }
            }
        });
        holder.tv_card_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyListener != null) {
                    buyListener.openCardBuy(card);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
