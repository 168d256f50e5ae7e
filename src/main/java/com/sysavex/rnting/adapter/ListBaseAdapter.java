/*
 * Base for ListView-style adapters backed by any List; subclasses supply getView. A null list
 * counts as empty, so getCount is 0 and getItem returns null. setItems keeps the caller's list by
 * reference and redraws. Item ids are simply positions.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

    protected Context context;

    protected List<T> items;

    public ListBaseAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getCount() {
        if(this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(this.items == null) {
            return null;
        }
        return this.items.get(position);
    }

    public void setItems(List<T> items) {
        this.items = items;

        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
