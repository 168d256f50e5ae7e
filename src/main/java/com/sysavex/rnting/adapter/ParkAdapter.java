/*
 * RecyclerView adapter for the park list of the member card screen. It reuses the card row layout
 * through CardHolder, puts the park name and address into the name and info lines, and hides both
 * buttons. A tap on the whole row passes the ParkInfo to the listener, which opens that park's
 * cards.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.model.ParkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Parks of the member card park list; a tapped row opens that park's cards.
 */
public class ParkAdapter extends RecyclerView.Adapter<CardHolder> {
    /**
     * Replaced, not copied, by setData; starts empty so the list can draw before data arrives.
     */
    private List<ParkInfo> parks = new ArrayList<>();
    private OnParkClickListener listener;

    public interface OnParkClickListener {
        void openCardInfo(ParkInfo info);
    }

    public void setData(List<ParkInfo> parks) {
        this.parks = parks;
        notifyDataSetChanged();
    }

    public void setOnParkClickListener(OnParkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final ParkInfo park = parks.get(position);
        holder.tv_card_name.setText(park.getParkName());
        holder.tv_card_info.setText(park.getParkAddress());
        // Both buttons are hidden on every bind, so the whole row is the only tap target.
        holder.tv_card_detail.setVisibility(View.GONE);
        holder.tv_card_buy.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openCardInfo(park);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }
}
