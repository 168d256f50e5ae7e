/*
 * ArrayListBaseAdapter subclass for the discovery grid: getView reuses the recycled cell when
 * given one, else inflates item_find_grid. It then sets the icon that IconResolver maps from the
 * item's index, and the item's name.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.util.IconResolver;

/**
 * 发现界面网格：每项显示图标和名称。
 */
public class GridItemAdapter extends ArrayListBaseAdapter<GridViewItem> {

    public GridItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_grid, parent, false);
        }
        // items and context are inherited from ArrayListBaseAdapter and read directly here.
        GridViewItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(IconResolver.getIconRes(item.getIndex()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        return convertView;
    }
}
