/*
 * Watches the distance between the user's position and a target point, and when it falls into one
 * of two bands asks the backend for a free parking space, showing the answer on an attached
 * progress view. checkNearbyParking does the band test and one-shot gating; queryFreeParking sends
 * the request with the stored session, shows a loading state and, on the main thread, hides it on
 * both success and error. attachView must come before any query, since both paths use the view.
 * detachView clears the view and cancels the most recent request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.ui.contract.ProgressView;
import com.sysavex.rnting.util.PrefsUtils;

/**
 * 免费停车 监听用户当前位置，确定用户在泊位附近
 */

public class FreeParkingPresenter {

  private static final String tag = FreeParkingPresenter.class.getSimpleName();

  private rx.Subscription subscription;
  private ProgressView view;
  /**
   * Both start true and are only ever set to false, so each band triggers at most one query for
   * the life of this presenter.
   */
  private boolean sentFarRangeAlert = true;
  private boolean sentNearRangeAlert = true;

  private Context context;
  private RentingApi repository;


  public FreeParkingPresenter(RentingApi repository,Context context) {
    this.context = context;
    this.repository = repository;
  }

  public void checkNearbyParking(String cityCode, String freeCode, Location location, Double lat, Double lng) {
    // Straight-line distance in meters between the user's location and the given lat/lng.
    float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLat(), location.getLng()), new LatLng(lat, lng));
    // Both bands include their ends: 900 to 1100 m and 450 to 550 m. For example 1000 m hits the
    // far band, while 700 m or 300 m match neither and nothing happens.
    if (distance <= 1100 && distance >= 900) {//大于900米小于1100米
      //提示泊位
      if (sentFarRangeAlert) {
        // Longitude goes first to match queryFreeParking's (lng, lat) parameter order; the user's
        // position is what is sent, not the target's.
        queryFreeParking(cityCode, freeCode, String.valueOf(location.getLng()), String.valueOf(location.getLat()));
        // The flag is cleared as soon as the request is started, not when it succeeds, so a failed
        // query is not repeated for this band.
        sentFarRangeAlert = false;
      }
    } else if (distance <= 550 && distance >= 450) {//大于450米小于550米
      //提示泊位
      if (sentNearRangeAlert) {
        queryFreeParking(cityCode, freeCode, String.valueOf(location.getLng()), String.valueOf(location.getLat()));
        sentNearRangeAlert = false;
      }
    }
  }


  public void queryFreeParking(String cityCode, String freeCode, String lng, String lat) {

    String session = PrefsUtils.getSession(context);

    view.showLoading();

    // Each call overwrites subscription, so detachView can cancel only the latest request.
    subscription = repository.queryFreeParkingSpace(context,session,cityCode,freeCode,lng,lat)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.functions.Action1() {
          @Override
          public void call(Object result) {
            handleSpace((FreeParkingSpace) result);
          }

          public void handleSpace(FreeParkingSpace freeParkingSpace) {
            view.hideLoading();

            Log.i(tag, "code: " + freeParkingSpace.getCode());

            // Only code "0" reaches the view; any other code just hides loading and logs the code.
            if ("0".equals(freeParkingSpace.getCode())) {

              Log.i(tag, "title: " + freeParkingSpace.getData().getMsgTitle());
              Log.i(tag, "content: " + freeParkingSpace.getData().getMsgContent());
              Log.i(tag, "parkName: " + freeParkingSpace.getData().getParkName());
              Log.i(tag, "parkCode: " + freeParkingSpace.getData().getParkCode());

              view.locationMessage(freeParkingSpace.getData());
            }
          }
        }, new rx.functions.Action1() {
          @Override
          public void call(Object error) {
            handleError((Throwable) error);
          }

          public void handleError(Throwable throwable) {
            // Errors hide the loading state and are only logged; the view is given no message.
            view.hideLoading();
            Log.i(tag,String.valueOf(throwable.getMessage()));
          }
        });


  }

  public void attachView(BaseMarker var) {
    view = (ProgressView) var;
  }

  public void detachView() {
    view = null;
    // The guard makes detaching before any query, or after the request has finished, do nothing
    // more.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

}
