/*
 * Asks getCarList for the cars tied to the stored session and passes a non-null list to the view
 * on success. Both callbacks return without action once detachView has cleared the view, so a late
 * reply touches nothing.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.ui.contract.BankManagerView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Loads the user's cars for the screens that pick one.
 */
public class BankManagerPresenter {
    private RentingApi service;
    private Context context;

    private BankManagerView view;

    private Subscription subscription;

    public BankManagerPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (BankManagerView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void loadData() {
        // The session is read at call time; each call replaces the stored subscription that
        // detachView cancels.
        subscription = service.getCarList(context, PrefsUtils.getSession(context)).observeOn(mainThread()).subscribe(new Action1<CarQueryResponse>() {
            @Override
            public void call(CarQueryResponse response) {
                // A reply can still arrive after detachView, and this check keeps it from touching
                // the screen.
                if (view == null) {
                    return;
                }
                // A failure code, or success with null data, shows nothing, so the screen keeps
                // whatever it already had.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showCarList(response.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The same guard applies on failure; no message is shown once the view is gone.
                if (view != null) {
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }
}
