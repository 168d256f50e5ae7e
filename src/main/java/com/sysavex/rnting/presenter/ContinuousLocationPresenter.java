/*
 * Keeps the device location updating through the AMap location client and passes each fix to an
 * attached view, either as the app's own Location bean or as an error message. Call
 * startLocationService first to build and register the client, attachView before fixes arrive,
 * then startLocation and stopLocation as needed. The presenter is itself the listener, so
 * onLocationChanged runs once per fix on the schedule set in startLocationService. detachView
 * clears the view and destroys the client.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.ui.contract.LocationListenerView;

/**
 * 持续定位
 */

public class ContinuousLocationPresenter implements AMapLocationListener {

  private static final String tag = ContinuousLocationPresenter.class.getSimpleName();

  /**
   * Created only in startLocationService; startLocation, stopLocation and detachView dereference
   * it, so calling any of them earlier throws NullPointerException.
   */
  AMapLocationClient locationClient;
  LocationListenerView view;
  Context context;


  public ContinuousLocationPresenter(Context context) {
    this.context = context;
  }

  public void startLocationService() {
    //初始化定位参数
    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    //设置定位模式为Hight_Accuracy高精度模式。
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    //设置是否返回地址信息
    mLocationOption.setNeedAddress(true);
    //设置是否只定位一次
    mLocationOption.setOnceLocation(false);
    //设置是否强制刷新WIFI
    mLocationOption.setWifiActiveScan(true);
    //设置是否允许模拟位置
    mLocationOption.setMockEnable(false);

    // The interval is in milliseconds: 1000 * 60 = 60000, one fix per minute, because one-shot
    // mode is turned off above.
    mLocationOption.setInterval(1000 * 60);
    if (mLocationOption.isOnceLocationLatest()) {
      mLocationOption.setOnceLocationLatest(true);
    }

    //初始化定位
    locationClient = new AMapLocationClient(context);
    //设置定位参数
    locationClient.setLocationOption(mLocationOption);
    //设置定位监听
    locationClient.setLocationListener(this);
  }

  public void startLocation() {
    locationClient.startLocation();
  }

  public void stopLocation() {
    locationClient.stopLocation();
  }

  @Override public void onLocationChanged(AMapLocation aMapLocation) {
    // A fix counts as good only when it is non-null and its error code is 0; every other case,
    // null included, sends the same fixed message to locationError.
    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

      Log.i(tag, "定位城市: " + aMapLocation.getCity());
      Log.i(tag, "城市区号: " + aMapLocation.getCityCode());
      Log.i(tag, "　　省份: " + aMapLocation.getProvince());
      Log.i(tag, "　　地址: " + aMapLocation.getAddress());

      // Address, city, coordinates and province are copied into the bean; the city code is only
      // logged, not carried.
      Location location = new Location();
      location.setAddress(aMapLocation.getAddress());
      location.setCity(aMapLocation.getCity());
      location.setLat(aMapLocation.getLatitude());
      location.setLng(aMapLocation.getLongitude());
      location.setProvince(aMapLocation.getProvince());

      view.onLocationChange(location);
    } else {
      view.locationError("定位异常，请稍后再试");
    }
  }

  public void detachView() {
    view = null;
    locationClient.onDestroy();
  }

  public void attachView(BaseMarker var) {
    // The cast throws ClassCastException unless the passed marker also implements
    // LocationListenerView.
    view = (LocationListenerView) var;
  }
}
