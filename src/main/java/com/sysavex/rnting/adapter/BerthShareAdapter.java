/*
 * Fills a list-style view with shared berth entries, one text cell per entry showing its berth
 * number. Cells are reused through a holder kept in each view's tag. The cell's background and
 * text colour are chosen from the entry's occupancy flag.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkInfoResponse;

public class BerthShareAdapter extends ListBaseAdapter<ParkInfoResponse.DataBean.ShareBean> {

    /**
     * Created once from the constructor's context and reused for every new cell.
     */
    private LayoutInflater inflater;

    public BerthShareAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BerthViewHolder holder;
        // A null convertView means there is no cell to reuse, so a new one is inflated and its
        // holder is saved as the tag. Otherwise the saved holder is read back, which skips the
        // findViewById lookup.
        if (convertView == null) {
            holder = new BerthViewHolder();
            convertView = inflater.inflate(R.layout.item_function_share, null);
            holder.berthText = (TextView) convertView.findViewById(R.id.ItemText);
            convertView.setTag(holder);
        } else {
            holder = (BerthViewHolder) convertView.getTag();
        }
        // items comes from ListBaseAdapter, and position must be within its size.
        final ParkInfoResponse.DataBean.ShareBean berth = items.get(position);
        holder.berthText.setText(berth.getPsBerthNo());
        //判断车位是否被占用
        if("0".equalsIgnoreCase(berth.getPsIsOccupy())){
            // Only a flag of 0 gets this styling. Any other value, null included, goes to the else
            // branch, because equalsIgnoreCase called on a literal returns false for null.
            holder.berthText.setBackgroundResource(R.drawable.back_pot_detial_share);
            holder.berthText.setTextColor(Color.rgb(120, 203, 190));
            // Both branches set a listener, so a reused cell never keeps the listener from its
            // previous binding.
            holder.berthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else {
            // Entries whose flag is anything other than 0 get the grey background and grey text.
            holder.berthText.setBackgroundResource(R.drawable.back_pot_detial_share_unable);
            holder.berthText.setTextColor(Color.rgb(149, 149, 149));
            holder.berthText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        return convertView;
    }

    private class BerthViewHolder {
        private TextView berthText;
    }
}
