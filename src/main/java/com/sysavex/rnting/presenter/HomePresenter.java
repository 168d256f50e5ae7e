/*
 * Loads home-page data for a location from the backend with the stored session and, on the main
 * thread, stops the view's refresh indicator and hands it a successful response. attachView must
 * be called before the answer arrives, because both the success and the error callbacks use the
 * view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.ui.contract.HomeLoadView;
import com.sysavex.rnting.util.PrefsUtils;

/**
 * 首页数据获取
 */

public class HomePresenter {

  /**
   * Public and assigned on every query, so a caller holding this presenter can cancel the latest
   * request.
   */
  public rx.Subscription subscription;
  private HomeLoadView view;
  private Context context;
  private RentingApi repository;


  public HomePresenter(Context context, RentingApi repository) {
    this.context = context;
    this.repository = repository;
  }

  public void  queryHomeData (Location location) {

    // The session is fetched again on every query rather than kept in a field.
    String session = PrefsUtils.getSession(context);

    subscription = repository.getHomeData(context,session,location)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object result) {
              handleResponse((HomeNewResponse) result);
            }

            public void handleResponse(HomeNewResponse homeResponse) {
              // Only code "0" stops refreshing and shows the data; any other code, "1002"
              // included, leaves the view as it was.
              if ("0".equals(homeResponse.getCode())) {

                view.stopRefreshing();
                view.showHome(homeResponse);
              } else if ("1002".equals(homeResponse.getCode())) {
              }
            }
          }, new rx.functions.Action1() {
            @Override
            public void call(Object error) {
              handleError((Throwable) error);
            }

            public void handleError(Throwable throwable) {
              // A failure stops the refresh indicator and logs the message; String.valueOf turns a
              // null message into "null" instead of throwing.
              view.stopRefreshing();
              Log.i("homePage", String.valueOf(throwable.getMessage()));
            }
          });
  }

  public void attachView(BaseMarker var){
    view = (HomeLoadView) var;
  }

}
