/*
 * Loads one shared berth and its booking by berth number and plate, and reports the result to the
 * view on the main thread. The subscription is not stored, so detachView cannot cancel the
 * request; the callbacks instead return early once the view is null.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.ui.contract.ShareParkView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for a booked shared berth: loads the berth with its booking.
 */
public class SubscribeOkPresenter {
    private RentingApi service;
    private Context context;
    private ShareParkView view;

    public SubscribeOkPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (ShareParkView) baseView;
    }

    public void detachView() {
        view = null;
    }

    /**
     * showLoading runs before the request, so attachView must have run first. The context
     * argument, not the field, supplies the session.
     */
    public void queryBerthInfo(Context context, String berthNo, String plateNo) {
        view.showLoading();
        service.querySharedByBerthNo(context, PrefsUtils.getSession(context), berthNo, plateNo).observeOn(mainThread()).subscribe(new Action1<SharedByBerthNoResponse>() {
            @Override
            public void call(SharedByBerthNoResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // A success code with no data is shown as an error carrying the server's message.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showBerthInfo(response.getData());
                } else {
                    view.showError(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showError("网络繁忙，请稍后再试。。。");
            }
        });
    }
}
