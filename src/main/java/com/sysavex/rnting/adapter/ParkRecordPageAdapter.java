/*
 * Extends ParkRecordAdapter and leaves binding, storage and removal to it, adding only the
 * long-press delete hook. The listener given to the constructor is called without a null check, so
 * it must not be null.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * The record rows of ParkRecordAdapter for the record tabs, with a listener for a row's delete
 * (a long press on the row).
 */
public class ParkRecordPageAdapter extends ParkRecordAdapter {

    public interface OnItemActionListener {
        void onDeleteClick(int position);

        void onReload();
    }

    private OnItemActionListener listener;

    public ParkRecordPageAdapter(Context context, OnItemActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getAdapterPosition is read at press time rather than using the bound position,
                // so the index stays right after rows above were removed; it can be
                // RecyclerView.NO_POSITION (-1) while a change is pending.
                listener.onDeleteClick(holder.getAdapterPosition());
                return true;
            }
        });
    }

    public void setData(List<ParkingRecordResponse.DataEntity> records) {
        setRecords(records);
    }

    public void removeItem(int position) {
        removeRecord(position);
    }
}
