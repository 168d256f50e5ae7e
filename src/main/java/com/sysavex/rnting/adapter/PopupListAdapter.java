/*
 * BaseAdapter for a drop-down popup's list: it shows each string in the platform one-line layout
 * and uses the position as the item id.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a drop-down popup, one text per row.
 */
public class PopupListAdapter extends BaseAdapter {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private Context context;
    private List<String> items;
    private int selected;

    /**
     * The list is held, not copied; a null list makes getCount throw.
     */
    public PopupListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<String> items, int selected) {
        this.items = items;
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same row only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why convertView is
            // cast directly and no holder is needed.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(items.get(position));
        return convertView;
    }
}
