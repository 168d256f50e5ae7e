/*
 * Fetches bicycle locations around a longitude and latitude through RentingApi and turns the
 * returned entries into AMap marker options. A screen attaches itself with attachView and calls
 * loadBicycles. It then receives either the bicycle list or a failure message on the main thread,
 * and can pass that list to buildMarkers with an icon resource. detachView drops the view and
 * cancels the request held in the public subscription field.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.BicycleResponseBean;
import com.sysavex.rnting.ui.contract.BicycleView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

public class BicyclePresenter {
    /**
     * Set by attachView and cleared by detachView; the response callbacks call it, so attachView
     * has to run before loadBicycles.
     */
    private BicycleView view;

    private Context context;
    private RentingApi service;

    public Subscription subscription;

    private final static String TAG = "e";

    public BicyclePresenter(Context context, RentingApi service) {
        this.context = context;
        this.service = service;
    }

    public void loadBicycles(String longtude, String latitude) {
        // Only the newest request is kept here; a second call replaces the handle, and detachView
        // cancels only that one.
        subscription = service.getBicycleLocations(longtude, latitude)
                .observeOn(mainThread())
                .subscribe(new Action1<BicycleResponseBean>() {
                    @Override
                    public void call(BicycleResponseBean bicycleResponseBean) {
                        onResponse(bicycleResponseBean);
                    }

                    public void onResponse(BicycleResponseBean response) {
                        // Status code "200" shows the data; any other code, including a null one,
                        // shows the server message instead.
                        if ("200".equals(response.getStatusCode())) {
                            view.showBicycles(response.getData());
                        } else {
                            view.showFailure(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        view.showFailure("网络繁忙，请稍后再试。。。");
                        Log.i("CODE ERROR", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public List<MarkerOptions> buildMarkers(ArrayList<BicycleResponseBean.DataEntity> bicycles, int resId) {
        List<MarkerOptions> result = new ArrayList<>();

        for (BicycleResponseBean.DataEntity data : bicycles) {
            MarkerOptions option = new MarkerOptions();
            option.title("");
            // AMap's LatLng takes latitude first, so gpsy is used as latitude and gpsx as
            // longitude.
            option.position(new LatLng(data.getGpsy(), data.getGpsx()));
            // Each entry gets its own ImageView, which fromView renders to a bitmap, so icon work
            // grows with the length of the list.
            ImageView iv = new ImageView(context);
            iv.setImageResource(resId);
            option.icon(BitmapDescriptorFactory.fromView(iv));
            result.add(option);
        }

        return result;
    }

    public void attachView(BaseMarker baseView) {
        view = (BicycleView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }
}
