/*
 * RecyclerView adapter for the count picker of the card purchase. Rows use the same item_number
 * layout as CarNumAdapter, show each count with a check prefix when inChoose is set, and hand a
 * tapped NumberChooseModel to the listener. Moving the mark is left to the listener, which updates
 * the models and redraws the list.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.NumberChooseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts in the card purchase number picker; the chosen one is marked.
 */
public class NumberChooseAdapter extends RecyclerView.Adapter<NumberChooseAdapter.Holder> {
    /**
     * Public and replaced, not copied, by setData.
     */
    public List<NumberChooseModel> numbers = new ArrayList<>();
    private OnNumberChooseListener listener;

    public interface OnNumberChooseListener {
        void onNumberSelected(NumberChooseModel model);
    }

    public void setData(List<NumberChooseModel> numbers) {
        this.numbers = numbers;
        notifyDataSetChanged();
    }

    public void setOnNumberChooseListener(OnNumberChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NumberChooseModel number = numbers.get(position);
        // Both branches turn the count into text, e.g. 3 shows as "3", or "✓ 3" when chosen.
        holder.title.setText(number.isInChoose() ? "✓ " + number.getNum() : String.valueOf(number.getNum()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (listener != null) {
                    listener.onNumberSelected(number);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_choose_title);
        }
    }
}
