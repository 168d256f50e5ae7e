/*
 * Shows a list of parking records in a RecyclerView, one card per record, and turns unpaid records
 * into tappable cards that open OutAndPayActivity with the record's details as extras. The list is
 * held by reference. setRecords replaces it, removeRecord shrinks it, and bindRecord fills each
 * row from the record at its position. Every row uses the same layout, so the view type from
 * getItemViewType reaches inflateViewHolder but does not change what it builds. The Context given
 * to the constructor is the one used to build and start the payment intents.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.view.ChenllTextView;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ParkRecordAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setRecords is called. After that
     * it is the caller's own list, not a copy.
     */
    private List<ParkingRecordResponse.DataEntity> parkRecords = new ArrayList<>();
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder only ever returns a ParkRecordViewHolder.
        bindRecord((ParkRecordViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ParkRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<ParkingRecordResponse.DataEntity> records) {
        // This empties the list being replaced, which may be one the caller handed in with an
        // earlier call, unless the same list is passed again.
        if (records != parkRecords) {
            clearRecords();
        }
        parkRecords = records;
        // Rebinds every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    public void clearRecords() {
        // Empties the held list in place without notifying the RecyclerView. setRecords notifies
        // right after calling it.
        parkRecords.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Runs on every call, and the RecyclerView calls this per position during layout.
        Log.i("ParkRecord size", "size: " + parkRecords.size());
        // Returns the current record count as the type. With 4 records every position reports type
        // 4, and inflateViewHolder builds the same holder whatever the type.
        return parkRecords.size();
    }

    public ParkRecordViewHolder inflateViewHolder(ViewGroup parent, int type) {
        // Inflated with attachToRoot false, so the card takes its layout params from the parent
        // while the RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_park_record, parent, false);
        ParkRecordViewHolder holder = new ParkRecordViewHolder(view);
        return holder;
    }

    /**
     * Records with order source type "5" show the park type and have their money, status and click
     * listener cleared, so a recycled holder keeps nothing of the record it showed before.
     */
    public void bindRecord(ParkRecordViewHolder holder, int position) {
        // Throws IndexOutOfBoundsException if position is not below the list size, so the list
        // must not shrink without a matching notify call.
        final ParkingRecordResponse.DataEntity record = parkRecords.get(position);
        holder.carNumber.setText(record.getCarNumber());
        holder.parkName.setText(record.getParkName());
        holder.timeIn.setText(record.getParkInTime());
        holder.timeOut.setText(record.getParkOutTime());
        holder.timeStay.setText(TimeUtil.formatDuration(record.getParkDuration()));
        // parkType is hidden on this path and made visible again for order source type "5".
        if (!"5".equalsIgnoreCase(record.getOrderSourceType())) {
            holder.parkType.setVisibility(View.INVISIBLE);
            // Order state is compared case-sensitively. A null or unrecognised state falls through
            // to the final else and shows the paid fee.
            if ("2".equals(record.getOrderState())) {
                holder.money.setText(PriceUtils.fenToYuan(record.getUnPayFee()));
                holder.parkStatus.setVisibility(View.VISIBLE);
                holder.parkStatus.setText("交费离场");
                holder.parkStatus.setBeltColor(Color.rgb(78, 146, 223));
                // The listener captures the final record, so a tap opens the payment screen for
                // the record bound at that moment. The next bind replaces the listener.
                holder.cardContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OutAndPayActivity.class);
                        intent.putExtra("from", "order");
                        intent.putExtra("parkCode", record.getParkCode());
                        intent.putExtra("carNum", record.getCarNumber());
                        intent.putExtra("parkName", record.getParkName());
                        intent.putExtra("inTime", record.getParkInTime());
                        intent.putExtra("orderId", record.getOrderId());
                        // The two clickable branches differ in this value, "101" here and "103"
                        // below, and in the unPayFee and isBack extras, which only the branch
                        // below adds.
                        intent.putExtra("paySrcType", "101");
                        intent.putExtra("stay", TimeUtil.toStayTime(record.getParkDuration()));
                        context.startActivity(intent);
                    }
                });
            } else if ("5".equals(record.getOrderState())) {
                holder.money.setText(PriceUtils.fenToYuan(record.getUnPayFee()));
                holder.parkStatus.setVisibility(View.VISIBLE);
                holder.parkStatus.setText("欠费补交");
                holder.parkStatus.setBeltColor(Color.rgb(250, 101, 112));
                holder.cardContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OutAndPayActivity.class);
                        intent.putExtra("from", "order");
                        intent.putExtra("parkCode", record.getParkCode());
                        intent.putExtra("carNum", record.getCarNumber());
                        intent.putExtra("parkName", record.getParkName());
                        intent.putExtra("inTime", record.getParkInTime());
                        intent.putExtra("unPayFee", record.getUnPayFee());
                        intent.putExtra("orderId", record.getOrderId());
                        intent.putExtra("paySrcType", "103");
                        intent.putExtra("isBack", true);
                        intent.putExtra("stay", TimeUtil.toStayTime(record.getParkDuration()));
                        context.startActivity(intent);
                    }
                });
            } else {
                // Settled records show the paid fee instead of the unpaid one. The listener is
                // cleared so a recycled card stops opening the payment screen.
                holder.money.setText(PriceUtils.fenToYuan(record.getPayFee()));
                holder.parkStatus.setVisibility(View.GONE);
                holder.cardContent.setOnClickListener(null);
            }
        } else {
            holder.parkType.setVisibility(View.VISIBLE);
            holder.money.setText("");
            holder.parkStatus.setVisibility(View.GONE);
            holder.cardContent.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return parkRecords.size();
    }

    /**
     * Looks up each child view once when the holder is created, so bindRecord only sets values.
     */
    class ParkRecordViewHolder extends RecyclerView.ViewHolder {
        FrameLayout cardContent;
        TextView carNumber;
        /**
         * Typed as ChenllTextView so bindRecord can set both its text and its belt colour.
         */
        ChenllTextView parkStatus;
        TextView parkName;
        TextView timeIn;
        TextView timeOut;
        TextView timeStay;
        TextView money;
        TextView parkType;

        public ParkRecordViewHolder(View itemView) {
            super(itemView);
            cardContent = (FrameLayout) itemView.findViewById(R.id.card_content);
            carNumber = (TextView) itemView.findViewById(R.id.tv_carNum);
            parkStatus = (ChenllTextView) itemView.findViewById(R.id.tv_park_status);
            parkName = (TextView) itemView.findViewById(R.id.tv_park_name);
            timeIn = (TextView) itemView.findViewById(R.id.tv_time_in);
            timeOut = (TextView) itemView.findViewById(R.id.tv_time_out);
            timeStay = (TextView) itemView.findViewById(R.id.tv_time_stay);
            money = (TextView) itemView.findViewById(R.id.tv_money);
            parkType = (TextView) itemView.findViewById(R.id.tv_park_type);
        }
    }

    /**
     * Removes the record from the held list, which is the caller's own list after setRecords.
     */
    public void removeRecord(int position) {
        parkRecords.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one, since their positions shifted down by one. With
        // 5 records, removing position 1 leaves 4 and rebinds positions 1 to 3 (start 1, count 4 -
        // 1 = 3).
        notifyItemRangeChanged(position, getItemCount() - position);
    }
}
