/*
 * Shows city entries in a RecyclerView, one row per city with its name, and passes a tapped row's
 * city to the listener given at construction. The framework's onCreateViewHolder and
 * onBindViewHolder only forward to the public inflateViewHolder and bindViewHolder, which do the
 * work. The row count comes from whatever list setCities last installed.
 */
package com.sysavex.rnting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setCities is called.
     */
    private List<CityBean.CitysEntity> cities = new ArrayList<>();
    class CityViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView nameText;

        public CityViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.nameText = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Set only by the constructor and called directly on a tap, so it must be non-null by the time
     * a row is tapped.
     */
    OnCityClickListener listener;
    public interface OnCityClickListener{
        public void onCitySelected(CityBean.CitysEntity city);
    }

    public CityAdapter(Context context, OnCityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The given list is kept, not copied, so later changes the caller makes to it show up here.
     * A different old list is cleared first, which also empties whatever list an earlier call passed in.
     */
    public void setCities(List<CityBean.CitysEntity> cities){
        // This compares references. Passing the same list again skips the clear, so a caller can
        // change that list and call this again to refresh the rows.
        if (this.cities != cities) clearCities();
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place without notifying, so the RecyclerView finds out only at the
     * next notify call.
     */
    public void clearCities(){
        cities.clear();
    }

    public CityViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes layout params from the parent while the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_adapter_item, parent, false);
        return new CityViewHolder(view);
    }
    public void bindViewHolder(CityViewHolder holder, int position){
        // city is captured as final, so the click reports the city bound at this time. Each bind
        // also replaces the click listener of a reused holder.
        final CityBean.CitysEntity city = cities.get(position);
        holder.nameText.setText(city.getCity_name());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCitySelected(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CityViewHolder instances.
        bindViewHolder((CityViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }
}
