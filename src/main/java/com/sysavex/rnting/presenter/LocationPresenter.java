/*
 * Gets a single device position through the AMap location client, turns it into the app's Location
 * bean and reports it, or a failure text, to a LocationMapView. startLocation registers this
 * object as listener for one fix. onLocationChanged checks connectivity, handles the result and
 * unregisters itself. showCurrentLocation builds the marker and circle that the view draws, and
 * detachView stops the client.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.ui.contract.LocationMapView;

public class LocationPresenter implements AMapLocationListener {

    private LocationMapView view;

    /**
     * Client supplied by the caller; this presenter only configures, starts and stops it.
     */
    private AMapLocationClient locationClient;

    private Context context;

    private static final String TAG = "t";

    public LocationPresenter(AMapLocationClient locationClient, Context ctx) {
        this.context = ctx;
        this.locationClient = locationClient;
    }

    /**
     * setOnceLocation(true) asks for one fix only. attachView must have run first, because the
     * callback calls the view.
     */
    public void startLocation() {
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setOnceLocation(true);
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Connectivity is checked before the fix is used. With no active or available network, the
        // failure text is shown and the method returns before the listener is cleared.
        ConnectivityManager connectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            view.showFailure("请检查你的网络");
            return;
        }
        Log.i(TAG,"errorCode: " + amapLocation.getErrorCode());
        Log.i(TAG,"定位城市: " + amapLocation.getCity());
        Log.i(TAG,"城市区号: " + amapLocation.getCityCode());
        Log.i(TAG,"　　省份: " + amapLocation.getProvince());
        //errorCode为0时表示定位成功
        if (null != amapLocation && amapLocation.getErrorCode() == 0) {
            Log.i(TAG,"定位城市: " + amapLocation.getCity());
            Log.i(TAG,"城市区号: " + amapLocation.getCityCode());
            Log.i(TAG,"　　省份: " + amapLocation.getProvince());
            // On success, the address, city, latitude, longitude and province are copied into the
            // app's own bean before showLocation.
            Location location = new Location();
            location.setAddress(amapLocation.getAddress());
            location.setCity(amapLocation.getCity());
            location.setLat(amapLocation.getLatitude());
            location.setLng(amapLocation.getLongitude());
            location.setProvince(amapLocation.getProvince());
            view.showLocation(location);
        } else {
            view.showFailure("定位异常，请稍后再试");
        }
        // Unregistering after a handled result means a later fix from the client no longer reaches
        // this presenter.
        locationClient.setLocationListener(null);
    }

    /**
     * Builds a marker with the currentlocation icon at latLng and a circle of radius 150 around
     * it, with a green outline of width 3 and a transparent fill; the view draws both.
     */
    public void showCurrentLocation(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.currentlocation));
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng).radius(150)
                .strokeColor(ContextCompat.getColor(context, R.color.green))
                .fillColor(Color.TRANSPARENT).strokeWidth(3f);
        view.showMarker(options, circleOptions);
    }

    public void attachView(BaseMarker baseMarker) {
        view = (LocationMapView) baseMarker;
    }

    /**
     * Clears the view, then stops the client so no further location work runs after detach.
     */
    public void detachView() {
        view = null;
        locationClient.stopLocation();
    }
}
