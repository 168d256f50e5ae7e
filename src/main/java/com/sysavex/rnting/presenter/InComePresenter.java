/*
 * Fetches the data of the income screen, sending the stored session from PrefsUtils.getSession as
 * the user key: loadBerthList gets the shared berths with their earnings, loadShareLogs gets the
 * rentals of one berth, and checkPayPassword checks a pay password. Each request is observed on
 * the main thread and answers through the InComeView set by attachView, which must run first. The
 * presenter keeps no subscription, so detachView only drops the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.ShareBerthListAndPayTotalBean;
import com.sysavex.rnting.ui.contract.InComeView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for the income of shared berths: the berths with their earnings, the rentals of one
 * berth, and the pay password check before a bank card is added.
 */
public class InComePresenter {
    private RentingApi service;
    private Context context;
    private InComeView view;

    public InComePresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (InComeView) baseView;
    }

    public void detachView() {
        view = null;
    }

    public void loadBerthList() {
        // The spinner is hidden on every outcome, in the result callback and in the error callback
        // alike.
        view.showLoading();
        service.getShareBerthList(context, PrefsUtils.getSession(context)).observeOn(mainThread()).subscribe(new Action1<ShareBerthListAndPayTotalBean>() {
            @Override
            public void call(ShareBerthListAndPayTotalBean response) {
                view.hideLoading();
                // Code "0" with a null or empty list falls through both branches: the spinner goes
                // away, but neither a list nor a message is shown.
                if ("0".equals(response.getCode()) && response.getData() != null && !response.getData().isEmpty()) {
                    view.showBerthList(response.getData());
                } else if (!"0".equals(response.getCode())) {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.hideLoading();
                view.showMessage("网络繁忙，请稍后再试。。。");
            }
        });
    }

    public void loadShareLogs(String psBerthNo, String plNo) {
        service.getShareLogs(context, PrefsUtils.getSession(context), psBerthNo, plNo).observeOn(mainThread()).subscribe(new Action1<ParkingShareLogLisBean>() {
            @Override
            public void call(ParkingShareLogLisBean response) {
                // Unlike loadBerthList, a "0" response is passed on even when its data is null or
                // empty, leaving that case to the view.
                if ("0".equals(response.getCode())) {
                    view.showShareLogs(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.showMessage("网络繁忙，请稍后再试。。。");
            }
        });
    }

    public void checkPayPassword(String password) {
        service.verifyPettyPayPassword(context, PrefsUtils.getSession(context), password).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                // Only a confirmed password, code "0", moves the user on to adding a bank card;
                // any other code shows the server's message and the screen stays.
                if ("0".equals(response.getCode())) {
                    view.toAddBankCard();
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.showMessage("网络繁忙，请稍后再试。。。");
            }
        });
    }
}
