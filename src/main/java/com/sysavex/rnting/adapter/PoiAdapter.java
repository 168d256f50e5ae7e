/*
 * Lists places in a RecyclerView in one of two modes chosen by showHistory. Search-result mode
 * shows each place's name and address. History mode shows saved entries with a history icon, plus
 * a footer row for clearing them. The footer sits after the last entry, and getItemViewType marks
 * it as type 2, so inflateViewHolder and the holder constructor build and wire it differently from
 * the type 1 rows. Row taps go to PoiClickListener with the bound place, and footer taps go to
 * HistoryClickListener. The mode is read both when holders are created and when they are bound.
 */
package com.sysavex.rnting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.db.PoiDao;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. setPois keeps the caller's list, and clearPois then empties that same
     * list.
     */
    private List<PoiBean> pois = new ArrayList<>();
    /**
     * Starts false, giving search-result mode until setShowHistory(true) is called.
     */
    private boolean showHistory = false;
    private PoiDao poiDao;
    private PoiClickListener poiClickListener;
    private HistoryClickListener historyClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPoi((PoiViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PoiAdapter(PoiDao poiDao) {
        this.poiDao = poiDao;
    }

    public void setShowHistory(boolean showHistory) {
        // Does not notify the RecyclerView. The change shows when rows are next created and bound,
        // for example after setPois.
        this.showHistory = showHistory;
    }

    /**
     * Takes the caller's list by reference after clearing the previous one (unless it is the same
     * list), so clearPois later empties the caller's list.
     */
    public void setPois(List<PoiBean> pois) {
        if (this.pois != pois) {
            clearPois();
        }
        this.pois = pois;
        notifyDataSetChanged();
    }

    public void clearPois() {
        // Empties the list in place without notifying the RecyclerView. setPois notifies right
        // after calling it.
        pois.clear();
    }

    @Override
    public int getItemCount() {
        // In history mode a non-empty list gets one extra position for the footer. For example, 3
        // entries give 4 items, with the footer at position 3. An empty history shows nothing, not
        // even the footer.
        if (showHistory) {
            if (pois.size() > 0) {
                return pois.size() + 1;
            } else {
                return 0;
            }
        } else {
            return pois.size();
        }
    }

    public void bindPoi(PoiViewHolder holder, int position) {

        if (showHistory) {
            // Footer holders (type 2) have no text views to fill, so only entry rows are bound
            // here.
            if (holder.type == 1) {
                // Skips the footer position, which has no entry in the list.
                if (position < pois.size()) {
                    PoiBean poi = pois.get(position);
                    holder.poi = poi;
                    holder.poiName.setText(poi.getPoi());
                    if (showHistory) {
                        holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_history);
                    } else {
                        holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_location);
                    }
                    // History entries show only the name, so the address view is hidden. The
                    // search-result branch makes it visible again on recycled holders.
                    holder.address.setVisibility(View.GONE);
                }
            }
        } else {
            // Positions here stay below pois.size(), because getItemCount adds no footer in this
            // mode.
            PoiBean poi = pois.get(position);
            holder.poi = poi;
            holder.poiName.setText(poi.getPoi());
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(poi.getPoiaddress());
            if (showHistory) {
                holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_history);
            } else {
                holder.locationIcon.setBackgroundResource(R.mipmap.kai_search_location);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last entry is type 2. Outside history mode getItemCount
        // never reaches that position, so every row is type 1.
        if (position == pois.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    public PoiViewHolder inflateViewHolder(ViewGroup parent, int type) {
        // The mode is checked when the holder is created, so holders built before a mode change
        // keep that mode's layout and views.
        if (showHistory) {
            if (type == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_history_poi, parent, false);
                PoiViewHolder holder = new PoiViewHolder(view, 2);
                return holder;
            } else if (type == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent, false);
                PoiViewHolder holder = new PoiViewHolder(view, 1);
                return holder;
            }
            // Reached only for a type other than 1 or 2, which getItemViewType never returns.
            return null;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi, parent, false);
            PoiViewHolder holder = new PoiViewHolder(view, 1);
            return holder;
        }
    }


    class PoiViewHolder extends RecyclerView.ViewHolder {

        private int type;
        TextView poiName;
        RelativeLayout poiLayout;
        ImageView locationIcon;
        TextView address;
        LinearLayout historyLayout;
        TextView deleteText;
        PoiBean poi;

        /**
         * Private, so only inflateViewHolder creates holders. The constructor reads showHistory
         * again to decide which views to look up and which listener to attach.
         */
        private PoiViewHolder(View itemView, int type) {
            super(itemView);
            this.type = type;
            if (showHistory) {
                if (type == 1) {
                    poiName = (TextView) itemView.findViewById(R.id.tv_poi);
                    poiLayout = (RelativeLayout) itemView.findViewById(R.id.rl_poi);
                    locationIcon = (ImageView) itemView.findViewById(R.id.iv_location);
                    address = (TextView) itemView.findViewById(R.id.tv_poi_address);
                    poiLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the listener and the bound place at tap time, so
                            // setPoiClickListener must be called before a row is tapped.
                            poiClickListener.onPoiClick(poi);
                        }
                    });
                }

                if (type == 2) {
                    historyLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
                    deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
                    historyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read at tap time, so setHistoryClickListener must be called before
                            // the footer is tapped.
                            historyClickListener.onDeleteHistory();
                        }
                    });
                }
            } else {
                poiName = (TextView) itemView.findViewById(R.id.tv_poi);
                poiLayout = (RelativeLayout) itemView.findViewById(R.id.rl_poi);
                locationIcon = (ImageView) itemView.findViewById(R.id.iv_location);
                address = (TextView) itemView.findViewById(R.id.tv_poi_address);
                poiLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        poiClickListener.onPoiClick(poi);
                    }
                });
            }
        }
    }

    public void setPoiClickListener(PoiClickListener poiClickListener) {
        this.poiClickListener = poiClickListener;
    }

    public void setHistoryClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    public interface PoiClickListener {
        void onPoiClick(PoiBean poi);
    }

    public interface HistoryClickListener {
        void onDeleteHistory();
    }
}
