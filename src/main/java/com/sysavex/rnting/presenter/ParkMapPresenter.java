/*
 * Drives the park map screen: loads home data, fetches parks near the map camera's center, turns
 * them into custom markers and detail records, places a requested point of interest, and loads one
 * park's details. queryParkMarkers is the main path: the response is turned into parkList,
 * parkInfoList and marker options before observeOn, then on the main thread the markers are shown
 * and showParkOnMap places the point. parkList and parkInfoList are shared state replaced by each
 * successful marker query and read by showParkOnMap, selectPark, buildParkMarkers and the getters,
 * so those need a finished query first. Three subscriptions are tracked, and detachView cancels
 * each one.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.Pot;
import com.sysavex.rnting.bean.PotDealedFragment;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.ui.contract.HomeView;
import com.sysavex.rnting.ui.fragment.Frg_PotInfo;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 泊位地图
 */

public class ParkMapPresenter {

  private final static String tag = ParkMapPresenter.class.getSimpleName();
  public rx.Subscription subscription;
  private rx.Subscription markersSubscription;
  private rx.Subscription parkInfoSubscription;
  private HomeView view;

  /**
   * Index-aligned with parkInfoList and with the marker list: entry i of each describes the same
   * park. Null until the first marker response with code "0".
   */
  private List<Pot.CarportArrayBean> parkList;
  private List<PotInfo> parkInfoList;

  private Context context;
  private RentingApi repository;

  public List<Pot.CarportArrayBean> getParkList() {
    return parkList;
  }

  public List<PotInfo> getParkInfoList() {
    return parkInfoList;
  }

  public ParkMapPresenter(Context context, RentingApi repository){
    this.context = context;
    this.repository = repository;
  }

  /**
   * 展示指定泊位点
   */
  private void showParkOnMap(PoiBean poi) {

    // A null point, or one without a park number, is handed to showPoi unchanged, null included.
    if (poi == null || poi.getParkNo() == null) {
      view.showPoi(poi);
      return;
    }

    boolean isHousePark = false;
    // Linear scan matching the point's park number against each park's CCID; the first match wins
    // and ends the loop.
    for (int i = 0; i < parkList.size(); i++) {

      Pot.CarportArrayBean arrayBean = parkList.get(i);
      if (poi.getParkNo().equals(arrayBean.getCCID())) {
        isHousePark = true;

        // The matched park's coordinates overwrite the point's, so the view gets the park's own
        // position; for example a park number equal to the CCID of element 2 ends in
        // showPoiAt(poi, 2).
        poi.setLng(arrayBean.getLOC().getLon());
        poi.setLat(arrayBean.getLOC().getLat());

        view.showPoiAt(poi, i);
        break;
      }
    }

    if (!isHousePark) {
      view.showPoi(poi);
    }
  }

  /**
   * position indexes parkInfoList, which follows marker order; an index out of range throws
   * IndexOutOfBoundsException.
   */
  public void selectPark(int position){
    PotInfo park = parkInfoList.get(position);
    view.showPotInfo(park);
  }

  public void queryHomeData (Location location) {

    String session = PrefsUtils.getSession(context);

    subscription = repository.getHomeData(context,session,location)
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object result) {
              handleResponse((HomeNewResponse) result);
            }

            public void handleResponse(HomeNewResponse homeResponse) {
              // Unlike HomePresenter, refreshing is stopped for every response code, before the
              // code is checked.
              view.stopRefreshing();

              if ("0".equals(homeResponse.getCode())) {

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
              view.stopRefreshing();
              Log.i("homePage", String.valueOf(throwable.getMessage()));
            }
          });
  }

  public void queryParkMarkers(final AMap aMap, final LatLng latLng, final PoiBean poi){
      // Parks are searched around the camera's current target, longitude first, not around latLng;
      // latLng only serves as the origin for the distances shown.
      markersSubscription = repository.getNearbyParks(context,String.valueOf(aMap.getCameraPosition().target.longitude)
          ,String.valueOf(aMap.getCameraPosition().target.latitude))
          .map(new rx.functions.Func1<ParkInfoResponse, PotDealedFragment>() {
            @Override public PotDealedFragment call(ParkInfoResponse responses) {
              PotDealedFragment dealedFragment = new PotDealedFragment();

              // For any other code parkList and parkInfoList keep their previous contents and no
              // markers are set on the result.
              if ("0".equals(responses.getCode())) {

                parkList = TimeUtil.toCarportList(responses.getData());

                // Called for its side effect of replacing parkInfoList; the returned fragment list
                // is not used here.
                buildParkInfoFragments(latLng, parkList);

                // Index 0 is built as the selected marker, so the first park in the list shows the
                // highlight overlay.
                List<MarkerOptions> markers = buildParkMarkers(0);
                dealedFragment.setMarkers(markers);
              }
              return dealedFragment;
            }
          })
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new rx.functions.Action1() {
            @Override public void call(Object result) {
              handleFragment((PotDealedFragment) result);
            }

            public void handleFragment(PotDealedFragment dealedFragment) {
              // An empty marker list shows a "no parks" toast and the point is not placed.
              if (dealedFragment.getMarkers().size() > 0) {
                view.showMarkers(dealedFragment.getMarkers(),false);

                // The point is placed only after the markers are shown, using the parkList set by
                // this same response.
                showParkOnMap(poi);
              } else {
                view.showToast("暂无车场");
              }
            }
          }, new rx.functions.Action1() {
            @Override public void call(Object error) {
              handleError((Throwable) error);
            }

            public void handleError(Throwable throwable) {
              // Errors are only logged; the view is not told.
              Log.i("parkInfoQuery",String.valueOf(throwable.getMessage()));
            }
          });
  }

  /**
   * select is the index drawn with the selected overlay; a value such as -1, or one at or past the
   * list size, leaves every marker unselected.
   */
  public List<MarkerOptions> buildParkMarkers(int select){
    List<MarkerOptions> markers = new ArrayList<>();
    for (int i = 0; i < parkList.size(); i++) {
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.title("");
      // Each park's LOC latitude and longitude become the marker position.
      markerOption.position(new LatLng(parkList.get(i).getLOC().getLat(), parkList.get(i).getLOC().getLon()));


      View view = null ;
      if(i == select){
        view = createParkMarkerView(true, parkList.get(i).getKCW(), parkList.get(i));
      }else {
        view = createParkMarkerView(false, parkList.get(i).getKCW(), parkList.get(i));
      }
      // The inflated layout is rendered into the marker's bitmap icon.
      markerOption.icon(BitmapDescriptorFactory.fromView(view));

      markers.add(markerOption);
    }
    return markers;
  }

  public void attachView(BaseMarker var){
    view = (HomeView) var;
  }

  public void detachView(){
    view = null;

    // Each subscription is cancelled only if it exists and is still active, so detaching before
    // any query is harmless.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    if (markersSubscription != null && !markersSubscription.isUnsubscribed()) {
      markersSubscription.unsubscribe();
    }
    if (parkInfoSubscription != null && !parkInfoSubscription.isUnsubscribed()) {
      parkInfoSubscription.unsubscribe();
    }
  }


  /**
   * Picks the marker and overlay images from the park type and its free-space count; isSelect only
   * toggles whether the overlay is visible.
   */
  private View createParkMarkerView(boolean isSelect,int leftSpaces, Pot.CarportArrayBean parkBean){

    View parkView = LayoutInflater.from(context).inflate(R.layout.map_coordinate_fragment, null);
    ImageView imgMapCoordinate = (ImageView) parkView.findViewById(R.id.img_map_coordinate);
    ImageView imgState = (ImageView) parkView.findViewById(R.id.iv_car);

    if (isSelect) {
      imgState.setVisibility(View.VISIBLE);
    } else {
      imgState.setVisibility(View.GONE);
    }
    // Type "3" ignores leftSpaces and always uses the other-park icon with the full overlay.
    if ("3".equals(parkBean.getType())) {
      imgMapCoordinate.setImageResource(R.mipmap.icon_park_other);
      imgState.setBackgroundResource(R.mipmap.icon_park_select_full);
    } else {
      // Bands: above 10 free spaces gives the full images (the over-100 and 11-to-100 branches set
      // the same ones), 1 to 10 gives low, 0 or negative gives the empty images; e.g. 50 is full,
      // 5 is low, 0 is empty.
      if (leftSpaces > 100) {
        imgMapCoordinate.setImageResource(R.mipmap.icon_park_our_full);
        imgState.setBackgroundResource(R.mipmap.icon_park_select_full);
      } else if (leftSpaces <= 100 && leftSpaces > 10) {
        imgMapCoordinate.setImageResource(R.mipmap.icon_park_our_full);
        imgState.setBackgroundResource(R.mipmap.icon_park_select_full);
      } else if (leftSpaces <= 10 && leftSpaces > 0) {
        imgMapCoordinate.setImageResource(R.mipmap.icon_park_our_low);
        imgState.setBackgroundResource(R.mipmap.icon_park_select_low);
      } else {
        imgMapCoordinate.setImageResource(R.mipmap.icon_park_null);
        imgState.setBackgroundResource(R.mipmap.icon_park_select_null);
      }
    }

    return parkView;
  }

  /**
   * Builds one PotInfo and one detail fragment per park, in parkList order, so both keep the
   * marker indexes.
   */
  private List<Fragment> buildParkInfoFragments(LatLng latLng, List<Pot.CarportArrayBean> parkList) {
    // Filled here and assigned once whole, so two queries answered together on io threads never
    // add into the same list.
    List<PotInfo> infos = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    DecimalFormat df = new DecimalFormat("0.0");
    for (Pot.CarportArrayBean parkBean : parkList) {
      PotInfo potInfo = new PotInfo();
      potInfo.setPotName(parkBean.getCCMC());
      potInfo.setPotCode(parkBean.getCCID());
      // The server's DIST value is set here but replaced a few lines below by the locally computed
      // distance.
      potInfo.setDistance(parkBean.getDIST());
      // Meters divided by 1000 give kilometers, formatted with one decimal by the "0.0" pattern;
      // e.g. 1234 m becomes 1.234 and then "1.2".
      float distance = AMapUtils.calculateLineDistance(latLng,
          new LatLng(parkBean.getLOC().getLat(), parkBean.getLOC().getLon())) / 1000;
      potInfo.setDistance(df.format(distance));
      potInfo.setLat(parkBean.getLOC().getLat());
      potInfo.setLng(parkBean.getLOC().getLon());
      potInfo.setPlPicturePath(parkBean.getPlPicturePath());
      potInfo.setTotal(String.valueOf(parkBean.getZCW()));
      potInfo.setLeft(String.valueOf(parkBean.getKCW()));
      potInfo.setAddress(parkBean.getCCTP());
      potInfo.setType(parkBean.getType());
      potInfo.setChargeDetailModels(parkBean.getChargeDetail());

      infos.add(potInfo);
      fragments.add(Frg_PotInfo.newInstance(potInfo,latLng.latitude,latLng.longitude));
    }
    parkInfoList = infos;
    return fragments;
  }

  public void queryParkInfo(String parkCode) {

    String session = PrefsUtils.getSession(context);

    parkInfoSubscription = repository.queryParkInfo(context,session,parkCode)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.functions.Action1() {
          @Override
          public void call(Object result) {
            handleResult((QueryParkInfoBean) result);
          }

          public void handleResult(QueryParkInfoBean queryParkInfoBean) {
            // Only code "0" sends park details to the view; other codes and errors leave the view
            // unchanged.
            if ("0".equalsIgnoreCase(queryParkInfoBean.getCode())){
              view.showParkInfo(queryParkInfoBean.getData());
            }
          }
        }, new rx.functions.Action1() {
          @Override
          public void call(Object error) {
            handleError((Throwable) error);
          }

          public void handleError(Throwable throwable) {

          }
        });
  }
}
