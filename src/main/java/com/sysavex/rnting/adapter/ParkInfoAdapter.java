/*
 * Lists parking lots with name, address, straight-line distance from a given point, an
 * availability badge, a share flag and a photo loaded with Glide. setParks supplies the lots and
 * the reference point together, so distances are measured from the point given with the current
 * list. Each row has a navigation area and a more-info area, and taps pass the row's lot to the
 * listener set through setNaviListener or setMoreInfoListener.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ParkInfoAdapter extends RecyclerView.Adapter<ParkInfoAdapter.ParkViewHolder> {

    private List<ParkInfoResponse.DataBean> parks;

    private Context context;
    private LatLng location;
    /**
     * The pattern "0.0" keeps one decimal place, e.g. 1.234 becomes "1.2".
     */
    private DecimalFormat distanceFormat;
    private ParkInfoDetailListener naviListener;
    private ParkInfoNavigateListener moreInfoListener;

    public ParkInfoAdapter(Context context) {
        distanceFormat = new DecimalFormat("0.0");
        parks = new ArrayList<>();
        this.context = context;
    }

    /**
     * lat and lng are unboxed into a new LatLng, so both must be non-null. The old list is emptied
     * only when a different list instance is passed.
     */
    public void setParks(List<ParkInfoResponse.DataBean> items, Double lat, Double lng) {
        if (this.parks != items) {
            clearParks();
        }
        this.parks = items;
        this.location=new LatLng(lat, lng);
        notifyDataSetChanged();
    }

    public void clearParks() {
        this.parks.clear();
    }

    /**
     * Returns the same value for every position, so all rows share one view type;
     * inflateViewHolder ignores the type anyway.
     */
    @Override
    public int getItemViewType(int position) {
        return parks.size();
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }

    @Override
    public ParkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ParkViewHolder holder, int position) {
        bindPark(holder, position);
    }

    public ParkViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pot_item, parent, false);
        return new ParkViewHolder(view);
    }

    public void bindPark(ParkViewHolder holder, int position) {
        ParkInfoResponse.DataBean park = parks.get(position);
        // Latitude and longitude arrive as strings; Double.valueOf throws NumberFormatException if
        // either is not a number.
        LatLng parkLoc=new LatLng(Double.valueOf(park.getLatitude()), Double.valueOf(park.getLongitude()));
        holder.park = park;
        holder.nameView.setText(park.getName());
        holder.addressView.setText(park.getAddress());
        // AMapUtils.calculateLineDistance gives metres, so dividing by 1000 gives kilometres.
        // Example: 1234 m becomes 1.234 and is shown as "1.2km".
        holder.distanceView.setText(
                distanceFormat.format(AMapUtils.calculateLineDistance(location, parkLoc)/1000)+"km");

        // Type "3" shows the green 充足 badge whatever the idle count; other types pick the badge
        // from the idle berth count.
        if ("3".equals(park.getType())) {
            holder.flagView.setText("充足");
            holder.flagView.setBeltColor(Color.rgb(120, 203, 190));
        } else {
            // An empty idle count counts as 0. Example: "15" gives green 充足, "7" gives orange 紧张,
            // and "0", a negative number or empty gives red 停满.
            int idleBerths = TextUtils.isEmpty(park.getIdleberths()) ? 0 : Integer.parseInt(park.getIdleberths());
            if (idleBerths > 10) {
                holder.flagView.setText("充足");
                holder.flagView.setBeltColor(Color.rgb(120, 203, 190));
            } else if (idleBerths <= 10 && idleBerths > 0) {
                holder.flagView.setText("紧张");
                holder.flagView.setBeltColor(Color.rgb(243, 165, 54));
            } else {
                holder.flagView.setText("停满");
                holder.flagView.setBeltColor(Color.rgb(238, 50, 76));
            }
        }

        // Shows the share flag only when getUnRentSize parses to a positive number; parseInt
        // throws unless it holds an integer string.
        if (Integer.parseInt(park.getUnRentSize()) > 0) {
            holder.shareFlagView.setVisibility(View.VISIBLE);
        } else {
            holder.shareFlagView.setVisibility(View.GONE);
        }
        // Glide loads the photo sized to 600 by 270 pixels and shows the placeholder while it
        // loads.
        Glide.with(context)
                .load(park.getPlPicturePath())
                .apply(new RequestOptions().override(600,270)
                        .placeholder(R.mipmap.icon_back_park_info_pic)).into(holder.parkImage);
    }

    public void setNaviListener(ParkInfoDetailListener listener) {
        this.naviListener = listener;
    }

    public void setMoreInfoListener(ParkInfoNavigateListener listener) {
        this.moreInfoListener = listener;
    }

    public interface ParkInfoDetailListener {
        void onNaviClick(ParkInfoResponse.DataBean park);
    }

    public interface ParkInfoNavigateListener {
        void onMoreInfoClick(ParkInfoResponse.DataBean park);
    }

    class ParkViewHolder extends RecyclerView.ViewHolder {

        ChenllTextView flagView;
        TextView nameView;
        TextView distanceView;
        TextView addressView;
        LinearLayout naviLayout;
        LinearLayout moreInfoLayout;
        ImageView shareFlagView;
        ImageView parkImage;
        ParkInfoResponse.DataBean park;

        public ParkViewHolder(View view) {
            super(view);
            flagView = (ChenllTextView) view.findViewById(R.id.tv_flag);
            nameView = (TextView) view.findViewById(R.id.tv_park_name);
            distanceView = (TextView) view.findViewById(R.id.tv_distance);
            addressView = (TextView) view.findViewById(R.id.tv_park_address);
            naviLayout = (LinearLayout) view.findViewById(R.id.ll_navi);
            moreInfoLayout = (LinearLayout) view.findViewById(R.id.ll_more_info);
            shareFlagView = (ImageView) view.findViewById(R.id.img_share_flag);
            parkImage = (ImageView) view.findViewById(R.id.img_park);
            // Listeners are set once per holder and read park when tapped, so they report the lot
            // last bound to this row.
            naviLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    naviListener.onNaviClick(park);
                }
            });
            moreInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreInfoListener.onMoreInfoClick(park);
                }
            });
        }
    }
}
