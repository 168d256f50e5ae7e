/*
 * Sends two car requests for a RegisterView, each carrying a car number and the session token from
 * preferences, and reports the outcome on the main thread. addCar sends the number through the
 * API's verifyPettyPayPassword call and reports success with showComplete. removeCar sends it
 * through openAccount and reports success with showDone. attachView must be called first, because
 * both methods use the view at once. Here the session-expiry codes only switch the view to its
 * empty state and leave the UserSession untouched.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.RegisterView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CarPresenter {

    private Context context;
    private RentingApi api;
    private RegisterView view;
    private UserSession store;
    private Subscription subscription;


    public CarPresenter(Context context, RentingApi api, UserSession store) {
        this.context = context;
        this.api = api;
        this.store = store;
    }

    public void addCar(String carNo) {
        // The loader is hidden only in the error branches and on network failure; success hands
        // over to showComplete.
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = api.verifyPettyPayPassword(context, session, carNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        // Code "0" means the server accepted the car number.
                        if ("0".equals(normalResponse.getCode())) {
                            view.showComplete();
                        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            //session失效
                            view.showEmpty();
                        } else {
                            // Other codes show the server's message text.
                            view.hideLoading();
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        // The cast throws ClassCastException if the marker is not a RegisterView.
        view = (RegisterView) marker;
    }

    public void removeCar(String carNo) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // Same flow as addCar, but success calls showDone rather than showComplete.
        subscription = api.openAccount(context, session, carNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        if ("0".equals(normalResponse.getCode())) {
                            view.showDone();
                        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            //session失效
                            view.showEmpty();
                        } else {
                            view.hideLoading();
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }
}
