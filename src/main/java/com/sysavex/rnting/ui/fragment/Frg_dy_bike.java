/*
 * Shows a map and a list of the public bicycle stations near the user's position. Once the
 * presenters are injected and then attached in initView, a location fix arrives in showLocation,
 * which stores it, centres the map there and asks the bicycle presenter for stations; showBicycles
 * then redraws every marker and rebuilds the list. The stored location is shared by both
 * callbacks. The map view follows the fragment's lifecycle through onViewCreated, onResume,
 * onPause and onDestroy.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.BikeListAdapter;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.BicycleResponseBean;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.LocationInfo;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.BicyclePresenter;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;
import com.sysavex.rnting.ui.contract.BicycleView;
import com.sysavex.rnting.ui.contract.LocationMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现：附近的丹阳公共自行车站点，地图加列表，列表可导航到站点
 */
public class Frg_dy_bike extends BaseFragment implements LocationMarkerView, BicycleView {

    /**
     * Named as DyBikeFragment_MembersInjector sets them: the location presenter sits in
     * bikePresenter and the bicycle presenter in markerPresenter.
     */
    LocationMarkerPresenter bikePresenter;
    BicyclePresenter markerPresenter;

    TextureMapView mapView;
    RecyclerView mRecyclerView;
    TextView mTvEmpty;
    /**
     * Map controller taken from mapView in initView; every marker goes through it.
     */
    private AMap aMap;
    /**
     * Last fix from showLocation; showBicycles reads it to redraw the user's marker and to give
     * the list adapter the user's position.
     */
    private LatLng location;
    BikeListAdapter bikeAdapter;

    public static Frg_dy_bike newInstance() {
        return new Frg_dy_bike();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_dy_bike;
    }

    @Override
    public void injectDependencies() {
        // Builds a component for this fragment and the hosting activity; the presenters that
        // initView attaches stay null until this inject has run.
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        mapView = (TextureMapView) view.findViewById(R.id.map);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_bike);
        mTvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both presenters report back to this fragment through the LocationMarkerView and
        // BicycleView callbacks below, and are detached again in onDestroy.
        bikePresenter.attachView(this);
        markerPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The AMap view needs the saved state passed on before it draws; the matching onResume,
        // onPause and onDestroy calls are forwarded below.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Called by IndexPresenter.refreshFragments once the permissions are granted: locate again,
     * and the stations near the new fix follow in showLocation.
     */
    public void reloadNearby() {
        bikePresenter.startLocation();
    }

    @Override
    public void showLocation(Location l) {
        location = new LatLng(l.getLat(), l.getLng());
        bikePresenter.showLocationMarker(location);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        // Longitude goes first, then latitude, both as decimal strings.
        markerPresenter.loadBicycles(String.valueOf(l.getLng()), String.valueOf(l.getLat()));
    }

    @Override
    public void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions) {
        aMap.addMarker(markerOptions);
    }

    @Override
    public void showBicycles(ArrayList<BicycleResponseBean.DataEntity> bicycles) {
        // clear removes every marker, the user's own included, so showLocationMarker is called
        // again for the stored fix before the station markers are added.
        aMap.clear();
        bikePresenter.showLocationMarker(location);
        for (MarkerOptions options : markerPresenter.buildMarkers(bicycles, R.mipmap.currentlocation)) {
            aMap.addMarker(options);
        }
        List<LocationInfo> stations = new ArrayList<>();
        for (BicycleResponseBean.DataEntity bike : bicycles) {
            LocationInfo info = new LocationInfo();
            info.setTitle(bike.getNetName() + "（可借" + bike.getBicycleNum() + "辆）");
            info.setAddress(bike.getAddress());
            // gpsy is the latitude and gpsx the longitude, as in BicyclePresenter.buildMarkers.
            info.setLatitude(bike.getGpsy());
            info.setLonTitude(bike.getGpsx());
            stations.add(info);
        }
        // A fresh adapter is made for each result, built with the stored fix's latitude and
        // longitude.
        bikeAdapter = new BikeListAdapter(getActivity(), location.latitude, location.longitude);
        mRecyclerView.setAdapter(bikeAdapter);
        bikeAdapter.setLocations(stations);
        // The empty hint shows when no station came back and hides otherwise.
        mTvEmpty.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailure(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        // Detaching here pairs with the attachView calls in initView.
        bikePresenter.detachView();
        markerPresenter.detachView();
        super.onDestroy();
    }
}
