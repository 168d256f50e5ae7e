/*
 * Shows selectable choice items as text buttons whose text color reflects each item's selected
 * flag, and reports taps to a ChoiceListener set through setListener. Each holder remembers the
 * item it last bound, so the single click handler made when the holder is created always reports
 * whichever item the row currently shows.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.model.ChoiceItem;

import java.util.ArrayList;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Public, so other code can read the current choices directly.
     */
    public List<ChoiceItem> items = new ArrayList<>();
    private ChoiceListener listener;

    public NumberAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NumberHolder) holder,position);
    }

    public void setItems(List<ChoiceItem> items) {
        // The identity check keeps a list that is passed back in from being emptied before it is
        // reassigned.
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    private void clearItems() {
        this.items.clear();
    }

    public NumberHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number,parent,false);
        return new NumberHolder(itemView);
    }

    public void bindItem(NumberHolder vh,int position) {
        ChoiceItem item = items.get(position);
        // Stored so the click handler created in the constructor reports this item even after the
        // holder is reused for another position.
        vh.item = item;
        vh.titleText.setText(item.getTitle());
        // Both states use the same background; only the text color differs, white when selected
        // and the shadow color when not.
        if(item.isSelected()) {
            vh.titleText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest_new);
            vh.titleText.setTextColor(ContextCompat.getColor(context,R.color.white));
        } else {
            vh.titleText.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest_new);
            vh.titleText.setTextColor(ContextCompat.getColor(context,R.color.shadow));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class NumberHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        ChoiceItem item;

        public NumberHolder(View itemView) {
            super(itemView);
            titleText = (TextView)itemView.findViewById(R.id.tv_choose_title);
            // Created once per holder; it reads item at tap time instead of capturing one fixed
            // item.
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChoice(item);
                }
            });
        }
    }

    /**
     * Needs to be set before any row is tapped, since the click handler calls it directly.
     */
    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public interface ChoiceListener {
        void onChoice(ChoiceItem item);
    }
}
