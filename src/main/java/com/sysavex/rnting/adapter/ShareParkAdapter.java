/*
 * RecyclerView adapter for rentable shared berths with paging. setData starts a fresh copy of the
 * first page and addData appends later ones. Binding the last row calls onLoadMore only when
 * noMoreData is false, and sets it true so a rebind can't request the same page twice. The owner
 * must call setNoMoreData(false) after each page that may have a successor. Row taps start
 * ShareParkStateFreeActivity from the fragment with the berth's details as extras.
 */
package com.sysavex.rnting.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.SharePageResponse;
import com.sysavex.rnting.ui.activity.ShareParkStateFreeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared berths open to rent. A tap opens the berth to rent it; binding the last row asks the
 * listener for the next page unless there is no more data.
 */
public class ShareParkAdapter extends RecyclerView.Adapter<ShareParkAdapter.ParkHolder> {
    private Fragment fragment;
    private OnLoadMoreListener listener;
    private List<SharePageResponse.DataBean.DataListBean> parks = new ArrayList<>();
    /**
     * Starts true, so no page is requested until the owner calls setNoMoreData(false).
     */
    private boolean noMoreData = true;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    class ParkHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView addressText;
        TextView berthText;

        public ParkHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            addressText = (TextView) itemView.findViewById(R.id.tv_address);
            berthText = (TextView) itemView.findViewById(R.id.tv_berth_no);
        }
    }

    public ShareParkAdapter(Fragment fragment, OnLoadMoreListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void setData(List<SharePageResponse.DataBean.DataListBean> list) {
        // Copies the list, so later changes to the caller's list don't reach the rows and addData
        // appends to a private list; a null list throws here.
        parks = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<SharePageResponse.DataBean.DataListBean> list) {
        // Unlike setData, a null page is ignored, and the list is still redrawn.
        if (list != null) {
            parks.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setNoMoreData(boolean noMoreData) {
        // Takes effect at the next bind of the last row; it neither redraws nor asks for a page
        // itself.
        this.noMoreData = noMoreData;
    }

    @Override
    public ParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_park, parent, false));
    }

    @Override
    public void onBindViewHolder(ParkHolder holder, int position) {
        final SharePageResponse.DataBean.DataListBean park = parks.get(position);
        holder.nameText.setText(park.getPlName());
        holder.addressText.setText(park.getPsAddress());
        holder.berthText.setText(park.getPsBerthAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment.getActivity(), ShareParkStateFreeActivity.class);
                intent.putExtra("psBerthNo", park.getPsBerthNo());
                intent.putExtra("plNo", park.getPlNo());
                intent.putExtra("plName", park.getPlName());
                intent.putExtra("psAddress", park.getPsAddress());
                intent.putExtra("psBerthAddress", park.getPsBerthAddress());
                intent.putExtra("desLat", park.getPsLatId());
                intent.putExtra("desLng", park.getPsLonId());
                fragment.startActivity(intent);
            }
        });
        // Example: with 10 rows and noMoreData false, binding position 9 sets the flag and calls
        // onLoadMore; binding position 9 again before the next page does nothing.
        if (position == parks.size() - 1 && !noMoreData) {
            // Asked once per page: the fragment turns it back on when the page has arrived.
            noMoreData = true;
            listener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }
}
