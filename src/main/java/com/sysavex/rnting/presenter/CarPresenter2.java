/*
 * Loads the signed-in user's car list and saves car entries through RentingApi, each time passing
 * the session stored in preferences. Both requests show loading first and report back to the
 * attached CarQueryView on the main thread, where the server code picks the view callback. Each
 * request handle is kept in subscription and also added to the composite, so detachView can cancel
 * all of them and not just the newest.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.CarQueryView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for loading and saving the user's cars. showLoading and hideLoading bracket each
 * request.
 */
public class CarPresenter2 {
    private RentingApi service;
    private Context context;

    /**
     * Null until attachView and after detachView; both requests call it straight away, so
     * attachView must come first.
     */
    private CarQueryView view;

    private Subscription subscription;
    /**
     * Collects every request made here; clear in detachView unsubscribes them all and leaves the
     * composite usable for later requests.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public CarPresenter2(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void loadCars() {
        String session = PrefsUtils.getSession(context);
        view.showLoading();
        subscription = service.getCarList(context, session).observeOn(mainThread()).subscribe(new Action1<CarQueryResponse>() {
            @Override
            public void call(CarQueryResponse carQueryResponse) {
                onResponse(carQueryResponse);
            }

            // For other non-zero codes nothing is shown besides hideLoading.
            public void onResponse(CarQueryResponse response) {
                view.hideLoading();
                // Code "0" shows the data; "-10000" or "-10001" sends the user to login and then
                // replaces the list with an empty one.
                if ("0".equals(response.getCode())) {
                    view.showCarList(response.getData());
                } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                    view.toLogin();
                    view.showCarList(new ArrayList<CarQueryResponse.DataBean>());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showToast("网络繁忙，请稍后再试。。。");
                Log.i("loadCars", String.valueOf(throwable.getMessage()));
            }
        });
        subscriptions.add(subscription);
    }

    //00--保存
    //其他--更新
    public void saveCars(List<CarQueryResponse.DataBean> carBeens, String type) {
        String session = PrefsUtils.getSession(context);
        view.showLoading();
        // type is passed to the server unchanged and also decides which success callback runs
        // below.
        subscription = service.saveCarNumbers(context, session, type, carBeens).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse normalResponse) {
                onResponse(normalResponse);
            }

            public void onResponse(NormalResponse response) {
                view.hideLoading();
                // The checks run in order: "-10000" or "-10001" go to login, "-10004", "-10005"
                // and any code other than "0" and "1002" show the server message, and "1002" only
                // ends loading.
                if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                    view.toLogin();
                } else if ("-10004".equals(response.getCode())) {
                    view.showToast(response.getMessage());
                } else if ("-10005".equals(response.getCode())) {
                    view.showToast(response.getMessage());
                } else if ("0".equals(response.getCode())) {
                    // On success, "00" reports an added car and any other type a deleted one; e.g.
                    // type "01" with code "0" calls onCarDeleted.
                    if ("00".equals(type)) {
                        view.onCarAdded();
                    } else {
                        view.onCarDeleted();
                    }
                } else if (!"1002".equals(response.getCode())) {
                    view.showToast(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showToast("网络繁忙，请稍后再试。。。");
                Log.i("loadCars", String.valueOf(throwable.getMessage()));
            }
        });
        subscriptions.add(subscription);
    }

    public void attachView(BaseMarker baseView) {
        view = (CarQueryView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        // clear rather than unsubscribe, so the composite still accepts requests after a view is
        // attached again.
        subscriptions.clear();
    }


}
