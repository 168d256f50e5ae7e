/*
 * Takes one location fix per request with the AMap client and draws the user's position for a
 * LocationView. The constructor builds a one-shot client; startLocation registers this presenter
 * as listener and starts it, and onLocationChanged checks the network, converts a good fix into
 * the app's Location bean or reports a failure, then unregisters itself. That
 * register-then-unregister cycle is what limits handling to one result per start.
 * showLocationMarker builds a marker and ring for the view, attachView must run before the result
 * arrives, and detachView clears the view and stops the client.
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
import com.sysavex.rnting.ui.contract.LocationView;

/**
 * 一次性定位
 */
public class  OnceLocationPresenter implements AMapLocationListener {

  private static final String tag = OnceLocationPresenter.class.getSimpleName();

  private LocationView view;
  private Context context;
  private AMapLocationClient locationClient;

  public OnceLocationPresenter(Context context) {
    this.context = context;
    // Client and one-shot option are set once; the listener set here is replaced by the one in
    // startLocation.
    locationClient = new AMapLocationClient(this.context);
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    mLocationOption.setOnceLocation(true);
    locationClient.setLocationOption(mLocationOption);
    locationClient.setLocationListener(this);
  }

  public void startLocation() {
    // Needed because onLocationChanged removes the listener after each result; without this line a
    // second start would deliver nothing here.
    locationClient.setLocationListener(this);
    locationClient.startLocation();
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {

    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
    // With no active or available network the view gets a failure message and the method returns
    // before the listener is removed, so it stays registered.
    if (null == netinfo || !netinfo.isAvailable()) {
      view.showFailure("请检查你的网络");
      //没有网络
      return;
    }
    // aMapLocation is only logged here when it is not null; a null result reaches the failure
    // path below.
    if (aMapLocation != null) {
      Log.i(tag, "errorCode: " + aMapLocation.getErrorCode());

      Log.i(tag, "定位城市: " + aMapLocation.getCity());
      Log.i(tag, "城市区号: " + aMapLocation.getCityCode());
      Log.i(tag, "　　省份: " + aMapLocation.getProvince());
    }

    // Only a non-null result with error code 0 is converted; null or any non-zero code falls to
    // the generic failure message.
    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

      Log.i(tag, "定位城市: " + aMapLocation.getCity());
      Log.i(tag, "城市区号: " + aMapLocation.getCityCode());
      Log.i(tag, "　　省份: " + aMapLocation.getProvince());

      convertLocation(aMapLocation);
    } else {
      view.showFailure("定位异常，请稍后再试");
    }
    // Removing the listener means later results are ignored until startLocation registers it
    // again.
    locationClient.setLocationListener(null);
  }

  /**
   * Copies address, city, latitude, longitude and province into the app's bean and passes it to
   * the view; the city code is dropped.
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

    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.currentlocation));

    CircleOptions option = new CircleOptions();
    // Ring of radius 150 meters around the marker, green 3-pixel outline and transparent fill.
    option.center(latLng)
        .radius(150)
        .strokeColor(ContextCompat.getColor(context, R.color.green))
        .fillColor(Color.TRANSPARENT)
        .strokeWidth(3);

    view.showMarker(markerOptions, option);
  }

  public void attachView(BaseMarker var){
    view = (LocationView) var;
  }

  public void detachView(){
    view = null;
    // Stops the client without destroying it or clearing its listener, so the presenter can be
    // attached and started again.
    locationClient.stopLocation();
  }

}
