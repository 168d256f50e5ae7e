/*
 * RecyclerView adapter for withdrawal history: setData flattens the transfer-log lists of all
 * response groups into one list, and rows use the platform two-line layout. A tap starts the
 * Alipay or WeChat progress activity with the log entry as an extra. The constructor's Context
 * both inflates rows and starts those activities.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.ui.activity.CashGetStepAliActivity;
import com.sysavex.rnting.ui.activity.CashGetStepWXActivity;
import com.sysavex.rnting.util.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows every withdrawal of the groups, one row each; a tap opens its progress (Alipay or WeChat).
 */
public class CashRecordAdapter extends RecyclerView.Adapter<CashRecordAdapter.RecordViewHolder> {

    private List<QuerytransferBean.DataEntity.QueryTransferLogResArrayListEntity> records = new ArrayList<>();

    private Context context;

    public CashRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh list rather than appending, so each call replaces everything; groups keep
     * their given order, e.g. groups of 2 and 3 entries give 5 rows.
     */
    public void setData(List<QuerytransferBean.DataEntity> groups) {
        records = new ArrayList<>();
        for (QuerytransferBean.DataEntity group : groups) {
            records.addAll(group.getQueryTransferLogResArrayList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        final QuerytransferBean.DataEntity.QueryTransferLogResArrayListEntity record = records.get(position);
        // Only transferType "1" counts as Alipay; any other value, including null, is treated as
        // WeChat for both the label and the activity opened.
        final boolean ali = "1".equals(record.getTransferType());
        holder.titleView.setText((ali ? "提现到支付宝" : "提现到微信") + "  ¥" + MoneyFormatter.format(record.getTotalFee()));
        // createDate is read as epoch milliseconds and shown in the device's default time zone;
        // the formatter is created anew on each bind.
        holder.timeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getCreateDate())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ali ? CashGetStepAliActivity.class : CashGetStepWXActivity.class);
                // The entry is passed as an extra, so its type must be Serializable or Parcelable
                // for putExtra to accept it.
                intent.putExtra("mQueryTransferLogResArrayListEntity", record);
                context.startActivity(intent);
            }
        });
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;

        RecordViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(android.R.id.text1);
            timeView = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
