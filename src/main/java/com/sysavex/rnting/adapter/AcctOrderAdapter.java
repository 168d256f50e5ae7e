/*
 * Lists payment accounts by type name and lets the rows be reordered by dragging. onItemMove and
 * onItemDismiss implement ItemTouchCallback.ItemTouchListener, and onItemMove reorders the backing
 * list in place so its order matches the screen. The list given to setItems is held by reference,
 * so its owner sees the new order in that same list.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.util.ItemTouchCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AcctOrderAdapter extends RecyclerView.Adapter<AcctOrderAdapter.AcctOrderViewHolder> implements ItemTouchCallback.ItemTouchListener{


    private List<AcctNoSecretBean.DataEntity> items;

    private Context context;

    public AcctOrderAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Empties the old list, then holds the given one by reference and redraws all rows.
     */
    public void setItems(List<AcctNoSecretBean.DataEntity> items) {
        clearItems();
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AcctOrderAdapter.AcctOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AcctOrderAdapter.AcctOrderViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public AcctOrderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.acct_order_item, parent, false);
        return new AcctOrderViewHolder(view);
    }

    public void bindItem(AcctOrderViewHolder holder, int position) {
        final AcctNoSecretBean.DataEntity data = items.get(position);

        // Maps account type codes 1, 2, 3 and 5 to fixed display names; no other code in this
        // method sets the title.
        if (data.getAcctType() == 1)
            holder.titleView.setText("支付宝");
        else if (data.getAcctType() == 2)
            holder.titleView.setText("微信");
        else if (data.getAcctType() == 3)
            holder.titleView.setText("银联");
        else if (data.getAcctType() == 5)
            holder.titleView.setText("账户余额");

    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // A position equal to the list size lies one past the last item, so such a move is ignored
        // rather than passed to Collections.swap, which would throw IndexOutOfBoundsException.
        if (fromPosition == items.size() || toPosition == items.size()) {
            return;
        }

        // Moves the item one slot at a time, so each item between the two positions shifts one
        // step toward the old slot. Example: moving from 0 to 3 swaps (0,1), (1,2), (2,3); the
        // moved item ends at 3 and the old items 1 to 3 end at 0 to 2.
        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {

            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Reports a single move so RecyclerView animates it instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    class AcctOrderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public AcctOrderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_name);
        }
    }


}
