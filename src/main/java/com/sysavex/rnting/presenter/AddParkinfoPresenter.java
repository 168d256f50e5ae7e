/*
 * Sends the eight form values, in order, with the current session to submitParkInfo, and moves the
 * reply to the main thread. A "0" code calls onSubmitSuccess with no message; any other code, or a
 * failed request, shows a message. attachView must come before submitParkInfo, and detachView
 * clears the view and cancels a submission still in flight.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.AddParkinfoView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for offering a berth: sends the form and reports whether it was taken.
 */
public class AddParkinfoPresenter {
    private RentingApi service;
    private Context context;
    private AddParkinfoView view;
    private Subscription subscription;

    public AddParkinfoPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (AddParkinfoView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * No value is checked here; empty or null strings reach the service exactly as given.
     */
    public void submitParkInfo(String addrcode, String city, String adcode, String address, String addressDetial,
                               String contactPhone, String contactName, String berthNo) {
        // The service takes the values by position, so swapping two string arguments still
        // compiles but sends each under the wrong name.
        subscription = service.submitParkInfo(context, PrefsUtils.getSession(context), addrcode, city, adcode, address,
                addressDetial, contactPhone, contactName, berthNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        // Compared as text, so a null code is treated as failure.
                        if ("0".equals(response.getCode())) {
                            view.onSubmitSuccess();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any transport or parse error gives this one fixed message.
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }
}
