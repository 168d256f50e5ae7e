/*
 * Lists nearby places with a title and address, each with a button that opens SimpleNaviActivity
 * to route from a fixed start point to that place. The start point is given once to the
 * constructor and is shared by every row, while setLocations replaces the places.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.LocationInfo;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;

import java.util.ArrayList;
import java.util.List;

public class BikeListAdapter extends RecyclerView.Adapter<BikeListAdapter.LocationViewHolder> {


    private List<LocationInfo> locations;

    private Context context;

    /**
     * Start coordinates for every route; startNavi unboxes them, so they must not be null when a
     * navigation button is tapped.
     */
    private Double lat;
    private Double lng;

    public BikeListAdapter(Context context, Double lat, Double lng) {
        locations = new ArrayList<>();
        this.context = context;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * The new list is held by reference. clearLocations first empties the list held before,
     * unless it is the same list instance.
     */
    public void setLocations(List<LocationInfo> cities) {
        if (this.locations != cities) {
            clearLocations();
        }
        // Held by reference, so later changes the caller makes to this list reach the adapter, but
        // they are drawn only after a notify call.
        this.locations = cities;
        notifyDataSetChanged();
    }

    public void clearLocations() {
        this.locations.clear();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public LocationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.query_map_item, parent, false);
        return new LocationViewHolder(view);
    }

    /**
     * The click listener is set on every bind, not in the holder constructor, so it captures the
     * place now shown by this recycled row.
     */
    public void bindItem(LocationViewHolder holder, int position) {
        final LocationInfo location = locations.get(position);
        holder.titleView.setText(location.getTitle());
        holder.addressView.setText(location.getAddress());
        holder.naviButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNavi(location);
            }
        });
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Opens SimpleNaviActivity with start and destination coordinates in a Bundle under locLat,
     * locLng, desLat and desLng. FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already in the
     * task to the front instead of starting a second one.
     */
    private void startNavi(LocationInfo location) {
        Intent intent = new Intent(context, SimpleNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putDouble("locLat", lat);
        bundle.putDouble("locLng", lng);
        bundle.putDouble("desLat", location.getLatitude());
        bundle.putDouble("desLng", location.getLonTitude());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Caches the row's views once, so binding does no view lookups.
     */
    class LocationViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView titleView;
        TextView addressView;
        LinearLayout naviButton;

        public LocationViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.tv_name);
            addressView = (TextView) view.findViewById(R.id.tv_add_name);
            naviButton = (LinearLayout) view.findViewById(R.id.img_daohang);
        }
    }
}
