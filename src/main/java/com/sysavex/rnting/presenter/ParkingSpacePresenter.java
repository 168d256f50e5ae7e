/*
 * Queries free parking spaces for a car and loads the details of one parking lot for a
 * PotInfoView. queryFreeParkingSpace and loadPotInfo each read the session, optionally show
 * loading, and handle their reply on the main thread. They keep separate subscriptions so one does
 * not cancel the other, and detachView clears the view and cancels both. loadPotInfo converts the
 * detail reply into a PotInfo, adding the distance from the caller's location in kilometres.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.PotInfoDetials;
import com.sysavex.rnting.ui.contract.PotInfoView;
import com.sysavex.rnting.util.PrefsUtils;

import java.text.DecimalFormat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ParkingSpacePresenter {
    private static final String TAG = "l";
    private Context context;
    private RentingApi api;
    private PotInfoView view;
    private Subscription subscription;
    /**
     * Held apart from subscription so a detail load and a free-space query can be pending at the
     * same time.
     */
    private Subscription freeSpaceSubscription;

    /**
     * No UserSession is taken here; the session string is read from PrefsUtils on each call.
     */
    public ParkingSpacePresenter(RentingApi api, Context context) {
        this.context = context;
        this.api = api;
    }
    public void queryFreeParkingSpace(String CarNo,String equipmentCode,String lat,String lng){

        String session = PrefsUtils.getSession(context);
        // The view may not be attached yet, so the loading indicator is skipped when it is null;
        // the handlers below check for it as well.
        if (view!=null){
            view.showLoading();
        }
        // The field is replaced without cancelling an earlier free-space query, so detachView
        // reaches only the newest one.
        freeSpaceSubscription = api.queryFreeParkingSpace(context,session,CarNo,equipmentCode,lat,lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleFreeSpaceResponse((FreeParkingSpace) o);
                    }

                    public void handleFreeSpaceResponse(FreeParkingSpace result) {
                        if (view == null) return;
                        view.hideLoading();
                        // The whole reply is logged as JSON through Gson before its code is
                        // checked.
                        com.orhanobut.logger.Logger.json(new Gson().toJson(result));
                        Log.i(TAG, "code: " + result.getCode());
                        // Only code "0" reaches showFreeSpace; other codes just end loading with
                        // nothing shown.
                        if ("0".equals(result.getCode())) {
                            Log.i(TAG, "title: " + result.getData().getMsgTitle());
                            Log.i(TAG, "content: " + result.getData().getMsgContent());
                            Log.i(TAG, "parkName: " + result.getData().getParkName());
                            Log.i(TAG, "parkCode: " + result.getData().getParkCode());
                            view.showFreeSpace(result.getData());
                        }
                    }

                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        if (view != null) view.hideLoading();
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }



    /**
     * needLoading lets callers refresh silently: with false the indicator is not shown, though the
     * reply handler still calls hideLoading.
     */
    public void loadPotInfo(String potId, String lat, String lng,
                            final LatLng currentLocation, boolean needLoading) {
        String session = PrefsUtils.getSession(context);

        if (view!=null&&needLoading){
            view.showLoading();
        }
        // An earlier detail load still pending is cancelled first, so only the reply for the
        // newest potId can reach the view.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = api.queryParkingSpaceDetail(context,session, potId, lat, lng).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleDetailsResponse((PotInfoDetials) o);
                    }

                    public void handleDetailsResponse(PotInfoDetials result) {
                        view.hideLoading();
                        Log.i(TAG, "code: " + result.getCode());
                        if ("0".equals(result.getCode())) {
                            PotInfo potInfo = new PotInfo();
                            potInfo.setPotName(result.getData().getName());
                            potInfo.setPotCode(result.getData().getPklNo());

                            LatLng location = new LatLng(result.getData().getLatitude(),
                                    result.getData().getLongitude());
                            DecimalFormat df = new DecimalFormat("0.0");
                            // AMap returns the distance in metres, which is divided by 1000 for
                            // kilometres; the "0.0" format keeps one decimal, so 1234 m becomes
                            // 1.234 and is shown as "1.2".
                            float distance = AMapUtils.calculateLineDistance(currentLocation, location) / 1000;
                            String formatDistance = df.format(distance);

                            potInfo.setDistance(formatDistance);
                            potInfo.setLat(result.getData().getLatitude());
                            potInfo.setLng(result.getData().getLongitude());
                            potInfo.setPlPicturePath(result.getData().getPlPicturePath());
                            // The total and idle berth counts are turned into strings with
                            // String.valueOf before going into PotInfo.
                            potInfo.setTotal(String.valueOf(result.getData().getTotalberths()));
                            potInfo.setLeft(String.valueOf(result.getData().getIdleberths()));
                            potInfo.setAddress(result.getData().getAddress());
                            potInfo.setType(result.getData().getType());
                            potInfo.setChargeDetailModels(result.getData().getChargeDetail());

                            potInfo.setSharedList(result.getData().getSharedList());
                            potInfo.setUnRentSize(result.getData().getUnRentSize());
                            potInfo.setSharedSize(result.getData().getSharedSize());
                            potInfo.setPlBusiTimeStart(result.getData().getPlBusiTimeStart());
                            potInfo.setPlBusiTimeEnd(result.getData().getPlBusiTimeEnd());

                            view.showPotInfo(potInfo);
                        } else {
                            // Any code other than "0" passes the server message to showFailure.
                            view.showFailure(result.getMessage());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        // Errors only end loading and are logged; the view gets no failure call.
                        if (view != null) view.hideLoading();
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });

    }


    public void attachView(BaseMarker baseView) {

        // Throws ClassCastException if the view does not implement PotInfoView.
        this.view = (PotInfoView) baseView;
    }


    /**
     * The view is cleared before unsubscribing; the latest detail load and free-space query are
     * cancelled.
     */
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (freeSpaceSubscription != null && !freeSpaceSubscription.isUnsubscribed()) {
            freeSpaceSubscription.unsubscribe();
        }
    }
}
