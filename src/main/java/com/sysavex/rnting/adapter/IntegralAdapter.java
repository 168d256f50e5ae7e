/*
 * Shows a points history in a RecyclerView framed by one header row and one footer row. Adapter
 * positions map to the data list by subtracting headerCount: position 0 is the header, 1 through
 * items.size() are entries, and items.size() + 1 is the footer. Pages are appended with addItems.
 * When tapped, the footer either asks the OnLoadMoreListener for the next page or, once
 * setNoMore(true) has been called, shows a no-more message and a toast. View types are the
 * ordinals of IntegralViewType.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.IntegralHistory;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Grows only through addItems; no code here removes entries.
     */
    private List<IntegralHistory.DataEntity.DataListEntity> items = new ArrayList<>();
    /**
     * Used for the item count and the position offset. getItemViewType assumes one header and one
     * footer, using 0 and items.size() + 1 directly instead of these fields.
     */
    private int headerCount = 1;//头部View个数
    private int footerCount = 1;//底部View个数

    /**
     * When this is true, the footer shows "no more data" and blocks loading more. When it is
     * false, a tap asks the listener for the next page.
     */
    boolean noMore = false;

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        View headerView;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            this.headerView = headerView;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleText;
        TextView dateText;
        TextView scoreText;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.titleText = (TextView) rootView.findViewById(R.id.tv_name);
            this.dateText = (TextView) rootView.findViewById(R.id.tv_date);
            this.scoreText = (TextView) rootView.findViewById(R.id.tv_money);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView moreText;
        ImageView moreIcon;

        public FooterViewHolder(View rootView) {
            super(rootView);
            this.contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
            this.moreText = (TextView) rootView.findViewById(R.id.tv_more);
            this.moreIcon = (ImageView) rootView.findViewById(R.id.img_more);
        }
    }

    /**
     * The ordinals serve as the view-type ints: HEADER 0, ITEM_TYPE 1, FOOTER 2.
     */
    public enum IntegralViewType {
        HEADER,ITEM_TYPE,FOOTER
    }

    OnLoadMoreListener footerListener;

    public IntegralAdapter(Context context, OnLoadMoreListener footerListener) {
        this.context = context;
        this.footerListener = footerListener;
    }

    /**
     * Appends rather than replaces, so each call adds a page after the rows already shown. The
     * given list's elements are copied into the adapter's own list.
     */
    public void addItems(List<IntegralHistory.DataEntity.DataListEntity> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnLoadMoreListener{
        public void onLoadMore();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type that is neither item nor header falls through to the footer layout.
        if (viewType == IntegralViewType.ITEM_TYPE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == IntegralViewType.HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_item_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Subtracting headerCount turns an adapter position into a data index. With 3 entries,
            // positions 1 to 3 become indexes 0 to 2.
            final IntegralHistory.DataEntity.DataListEntity item = items.get(position -  headerCount);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.titleText.setText(item.getScoreDesc());
            itemViewHolder.dateText.setText(item.getCreateDate());
            // The score string is parsed as an int, and only a positive value gets a leading plus:
            // "15" shows as "+15", while "0" and "-5" show unchanged. A non-numeric score makes
            // parseInt throw NumberFormatException.
            if(Integer.parseInt(item.getScore()) > 0){
                itemViewHolder.scoreText.setText("+"+item.getScore());
            }else {
                itemViewHolder.scoreText.setText(item.getScore());
            }
        } else if(holder instanceof FooterViewHolder){
            // noMore is read at bind time. setNoMore does not notify, so the footer text changes
            // only when the footer is rebound, for example after addItems calls
            // notifyDataSetChanged.
            if(noMore){
                ((FooterViewHolder) holder).moreIcon.setVisibility(View.GONE);
                ((FooterViewHolder) holder).moreText.setText("没有更多数据了");
            }else {
                ((FooterViewHolder) holder).moreIcon.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).moreText.setText("查看更多");
            }

            ((FooterViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // noMore is read again at tap time, so a footer still showing old text acts on
                    // the current flag.
                    if(noMore){
                        Toast.makeText(context,"没有更多数据了", Toast.LENGTH_SHORT).show();
                    }else {
                        footerListener.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no items the count is 2, so the header and footer always show; 10 items give 12.
        return items.size() + headerCount + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return IntegralViewType.HEADER.ordinal();
        // With one header and one footer, the footer sits at items.size() + 1, the last position.
        if (position == items.size() + 1) return IntegralViewType.FOOTER.ordinal();
        return IntegralViewType.ITEM_TYPE.ordinal();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }
}
