package com.sysavex.rnting.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper callback for drag-to-reorder: a long press starts dragging a row up or down, and
 * each step is reported to the listener (usually the adapter) with onItemMove. Swiping is off.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private ItemTouchListener listener;

    public ItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so a row can only be dragged vertically and is never swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so the listener must move the
        // item in its data and notify the adapter at each step.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    public interface ItemTouchListener {

        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }
}
