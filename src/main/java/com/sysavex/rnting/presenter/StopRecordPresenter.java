/*
 * Finds the user's current shared-berth booking and either navigates to its park or cancels it.
 * currentBooking chains the requests: the car list, then the unpaid-order check for each car in
 * turn, keeping the first answer that carries data. startNavigation takes that booking to a
 * one-shot AMap location fix and opens SimpleNaviActivity from there to the park; cancelReserve
 * passes the booking's berth and park numbers to cancelSharedOrder. Results reach the
 * StopRecordView from attachView on the main thread, and each callback returns early when the view
 * is null.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.ui.contract.StopRecordView;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter of the reservation record page: the user's current shared-berth booking is the one
 * shareBerth/checkUnpayOrder finds for one of the user's cars, as the booking screens find it.
 */
public class StopRecordPresenter {
    private RentingApi api;
    public Context context;

    private StopRecordView view;

    public StopRecordPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (StopRecordView) baseView;
    }

    /** The booking of the first of the user's cars that has one; empty when none has. */
    private Observable<SharedCheckUnpayOrderBean.DataEntity> currentBooking() {
        // One token read serves the car list and every per-car check.
        final String token = PrefsUtils.getSession(context);
        // Only a null data list is guarded, and it yields no cars; the car list's response code is
        // not looked at.
        return api.getCarList(context, token).concatMap(new Func1<CarQueryResponse, Observable<CarQueryResponse.DataBean>>() {
            @Override
            public Observable<CarQueryResponse.DataBean> call(CarQueryResponse response) {
                return Observable.from(response.getData() == null ? new ArrayList<CarQueryResponse.DataBean>() : response.getData());
            }
        }).concatMap(new Func1<CarQueryResponse.DataBean, Observable<SharedCheckUnpayOrderBean>>() {
            @Override
            public Observable<SharedCheckUnpayOrderBean> call(CarQueryResponse.DataBean car) {
                // concatMap runs the checks one car at a time in list order, so with take(1) below
                // no further car is checked once a booking is found.
                return api.checkSharedUnpayOrder(context, token, car.getCarNumber());
            }
        }).filter(new Func1<SharedCheckUnpayOrderBean, Boolean>() {
            @Override
            public Boolean call(SharedCheckUnpayOrderBean response) {
                // A car counts as booked only with code "0" and non-null data; a failing code is
                // skipped like a car without a booking, while a network error ends the whole chain
                // in NetworkError.
                return "0".equals(response.getCode()) && response.getData() != null;
            }
        }).map(new Func1<SharedCheckUnpayOrderBean, SharedCheckUnpayOrderBean.DataEntity>() {
            @Override
            public SharedCheckUnpayOrderBean.DataEntity call(SharedCheckUnpayOrderBean response) {
                return response.getData();
            }
        }).take(1);
    }

    /** Navigates from the current location to the booking's park, as the booking screens' navi buttons do. */
    public void startNavigation() {
        // toList turns the zero or one booking into a list, so the no-booking case still reaches
        // the callback, as an empty list.
        currentBooking().toList().observeOn(mainThread()).subscribe(new Action1<List<SharedCheckUnpayOrderBean.DataEntity>>() {
            @Override
            public void call(List<SharedCheckUnpayOrderBean.DataEntity> bookings) {
                if (view == null) {
                    return;
                }
                if (bookings.isEmpty()) {
                    view.onError("您当前没有预约的车位");
                } else {
                    navigate(bookings.get(0));
                }
            }
        }, new NetworkError());
    }

    private void navigate(final SharedCheckUnpayOrderBean.DataEntity booking) {
        final AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix is enough; the listener destroys the client on its first callback.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is released before anything else, including when the view is gone or
                // the fix failed.
                client.onDestroy();
                if (view == null) {
                    return;
                }
                // A null location or a non-zero error code ends here with a message and no
                // navigation.
                if (location == null || location.getErrorCode() != 0) {
                    view.onError("定位异常，请稍后再试");
                    return;
                }
                Intent intent = new Intent(context, SimpleNaviActivity.class);
                // REORDER_TO_FRONT brings an already running SimpleNaviActivity forward instead of
                // stacking another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("locLat", location.getLatitude());
                intent.putExtra("locLng", location.getLongitude());
                // The destination coordinates come from the booking's getLatId and getLonId.
                intent.putExtra("desLat", booking.getLatId());
                intent.putExtra("desLng", booking.getLonId());
                context.startActivity(intent);
                view.onSuccess("正在导航到" + booking.getPlName());
            }
        });
        client.startLocation();
    }

    /** Cancels the current booking through shareBerth/cancelOrder. */
    public void cancelReserve() {
        final String token = PrefsUtils.getSession(context);
        currentBooking().toList().concatMap(new Func1<List<SharedCheckUnpayOrderBean.DataEntity>, Observable<NormalResponse>>() {
            @Override
            public Observable<NormalResponse> call(List<SharedCheckUnpayOrderBean.DataEntity> bookings) {
                // An empty list yields a single null response, which tells the subscriber below
                // that there was no booking; otherwise only the first booking is cancelled.
                return bookings.isEmpty() ? Observable.<NormalResponse>just(null)
                        : api.cancelSharedOrder(context, token, bookings.get(0).getPsBerthNo(), bookings.get(0).getPlNo());
            }
        }).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                // A null here can only come from the no-booking branch above.
                if (response == null) {
                    view.onError("您当前没有预约的车位");
                } else if ("0".equals(response.getCode())) {
                    view.onSuccess(response.getMessage());
                } else {
                    view.onError(response.getMessage());
                }
            }
        }, new NetworkError());
    }

    /**
     * Shared network-error handler of both chains; it reads the view field when the failure
     * arrives and shows nothing while the view is null.
     */
    private class NetworkError implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            if (view != null) {
                view.onError("网络繁忙，请稍后再试。。。");
            }
        }
    }
}
