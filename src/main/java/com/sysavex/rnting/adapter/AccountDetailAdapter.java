/*
 * Shows a list of SuggestType items as tappable text cells, drawing each selected item in a filled
 * style and the rest in an outline style. The owner supplies the list through setNumbers and a tap
 * callback through setListener. A tap only reports the item to that callback, and this adapter
 * never changes the selected flags itself, so a new selection shows only after the owner updates
 * the items and rebinds.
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
import com.sysavex.rnting.ui.model.SuggestType;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the feedback types as selectable items. The selected one gets the theme-full background
 * with white text, and the others get the line background.
 */
public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.NumberViewHolder> {

    /**
     * Public, and swapped for a new list by setNumbers, so outside code holding this reference may
     * be looking at a different list after that call.
     */
    public List<SuggestType> numbers;

    private OnTypeSelectedListener listener;

    private Context context;

    public AccountDetailAdapter(Context context) {
        numbers = new ArrayList<>();
        this.context = context;
    }

    /**
     * Empties the list held so far, then keeps the given list by reference and redraws every row.
     */
    public void setNumbers(List<SuggestType> numbers) {
        clearNumbers();
        this.numbers = numbers;
        notifyDataSetChanged();
    }

    private void clearNumbers() {
        this.numbers.clear();
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        bindNumber(holder, position);
    }

    public NumberViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_number, parent, false);
        return new NumberViewHolder(view);
    }

    public void bindNumber(NumberViewHolder holder, int position) {
        final SuggestType number = numbers.get(position);
        // Stored on the holder so the click listener, wired once in the constructor, reports
        // whichever item this recycled holder shows at tap time.
        holder.number = number;
        holder.numberView.setText(number.getCode());
        // Both background and text color are set in each branch because holders are reused;
        // setting them in only one branch would leave the style of the item shown before.
        if(number.isSelected()){
            holder.numberView.setBackgroundResource(R.drawable.btn_rect_theme_full_suggest);
            holder.numberView.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.numberView.setBackgroundResource(R.drawable.btn_rect_transport_line_suggest);
            holder.numberView.setTextColor(ContextCompat.getColor(context,R.color.text_six_seven));
        }

    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    class NumberViewHolder extends RecyclerView.ViewHolder {

        SuggestType number;
        private TextView numberView;

        public NumberViewHolder(View view) {
            super(view);
            numberView = (TextView) view.findViewById(R.id.tv_choose_title);
            numberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNumberSelected(number);
                }
            });
        }
    }

    public interface OnTypeSelectedListener {
        void onNumberSelected(SuggestType number);
    }
}
