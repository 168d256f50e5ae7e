/*
 * Shows a list of provinces by name and reports a tapped row's province code and name to the
 * CityChooseListener given at construction. Rows come from setCities, and each bind sets a fresh
 * click listener that captures the CityBean for that position.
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

public class CityAdapter2 extends RecyclerView.Adapter<CityAdapter2.CityViewHolder> {

    private List<CityBean> cities;

    private Context context;

    /**
     * Called on every row tap; set only through the constructor.
     */
    CityChooseListener listener;

    public CityAdapter2(Context context, CityChooseListener listener) {
        cities = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * The new list is held by reference. clearCities first empties the list held before, unless
     * it is the same list.
     */
    public void setCities(List<CityBean> cities) {
        if (this.cities != cities) {
            clearCities();
        }
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void clearCities() {
        this.cities.clear();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public CityViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_adapter_item, parent, false);
        return new CityViewHolder(view);
    }

    /**
     * The click listener is set on each bind so a recycled view reports the city now at this
     * position, not the one it showed before.
     */
    public void bindItem(CityViewHolder holder, int position) {
        final CityBean city = cities.get(position);
        holder.nameView.setText(city.getProvince());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the province code as its cityCode argument and the province
                // name as cityName.
                listener.onCityChosen(city.getProvince_code(),city.getProvince());
            }
        });
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView;

        public CityViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Callback for a chosen row; onCityChosen fires once per tap, with both values taken straight
     * from the CityBean.
     */
    public interface CityChooseListener {
        void onCityChosen(String cityCode, String cityName);
    }
}
