/*
 * Takes a single location fix with the AMap client and draws the user's position for a map view.
 * The constructor builds the client in one-shot mode and registers this presenter as its listener;
 * startLocation asks for a fix, and onLocationChanged first checks network connectivity, then
 * turns a good fix into the app's Location bean for the view or shows a toast. showLocationMarker
 * builds a marker plus a ring around a point for the view to draw. attachView must run before a
 * fix arrives, and detachView clears the view and stops the client.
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
import com.sysavex.rnting.ui.contract.LocationMarkerView;

/**
 * 一次性定位
 */
public class  LocationMarkerPresenter implements AMapLocationListener {

  private static final String tag = LocationMarkerPresenter.class.getSimpleName();

  private LocationMarkerView view;
  private Context context;
  private AMapLocationClient locationClient;

  public LocationMarkerPresenter(Context context) {
    this.context = context;
    // The client and its listener are set up once here, so startLocation can be called again later
    // without rebuilding anything.
    locationClient = new AMapLocationClient(this.context);
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    // One-shot mode: each start yields a single result; every other option keeps the client's
    // defaults.
    mLocationOption.setOnceLocation(true);
    locationClient.setLocationOption(mLocationOption);
    locationClient.setLocationListener(this);
  }

  public void startLocation() {
    locationClient.startLocation();
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {

    // Connectivity is checked before the fix is looked at, so with no active or available network
    // the user sees a network toast and the fix is dropped even if it succeeded.
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
    if (null == netinfo || !netinfo.isAvailable()) {
      view.showToast("请检查你的网络");
      //没有网络
      return;
    }
    Log.i(tag, "errorCode: " + aMapLocation.getErrorCode());

    Log.i(tag, "定位城市: " + aMapLocation.getCity());
    Log.i(tag, "城市区号: " + aMapLocation.getCityCode());
    Log.i(tag, "　　省份: " + aMapLocation.getProvince());

    // Only error code 0 is treated as a fix; any other code shows a generic failure toast.
    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

      Log.i(tag, "定位城市: " + aMapLocation.getCity());
      Log.i(tag, "城市区号: " + aMapLocation.getCityCode());
      Log.i(tag, "　　省份: " + aMapLocation.getProvince());

      convertLocation(aMapLocation);
    } else {
      view.showToast("定位异常，请稍后再试");
    }
  }

  /**
   * Copies address, city, latitude, longitude and province into the app's bean and passes it
   * straight to the view; the city code is not carried.
   */
  private void convertLocation(AMapLocation aMapLocation) {
    com.sysavex.rnting.bean.Location l = new com.sysavex.rnting.bean.Location();
    l.setAddress(aMapLocation.getAddress());
    l.setCity(aMapLocation.getCity());
    l.setLat(aMapLocation.getLatitude());
    l.setLng(aMapLocation.getLongitude());
    l.setProvince(aMapLocation.getProvince());
    view.showLocation(l);
  }

  public void showLocationMarker(LatLng latLng) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);

    // The marker icon comes from the currentlocation image resource.
    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.currentlocation));

    CircleOptions option = new CircleOptions();
    // A ring of radius 150 (AMap circles measure radius in meters) with a green 3-pixel outline
    // and transparent fill, centered on the same point as the marker.
    option.center(latLng)
        .radius(150)
        .strokeColor(ContextCompat.getColor(context, R.color.green))
        .fillColor(Color.TRANSPARENT)
        .strokeWidth(3);

    view.showMarker(markerOptions, option);
  }

  public void attachView(BaseMarker var){
    view = (LocationMarkerView) var;
  }

  public void detachView(){
    view = null;
    // The client is stopped but kept, so the same presenter can be reattached and started again.
    locationClient.stopLocation();
  }
}
