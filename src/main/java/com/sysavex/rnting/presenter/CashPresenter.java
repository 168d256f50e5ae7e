/*
 * Runs three requests that share one loading path and one message path: the balance query, the
 * pay-password check and the withdrawal. Each shows loading first. A reply is dropped if the view
 * has gone; otherwise loading is hidden and the reply branches on its code. No subscription is
 * kept, so detachView cannot cancel a request, and the callbacks rely on the view check instead.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.CashGetView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter of the withdrawal screens: the balance, the pay password, and the withdrawal itself.
 */
public class CashPresenter {
    private RentingApi service;
    private Context context;
    private CashGetView view;

    public CashPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (CashGetView) baseView;
    }

    /**
     * Only clears the view; requests in flight still finish, and their callbacks return early on
     * the null view.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Drives both loading hooks of the view and assumes a view is attached.
     */
    private void showLoading() {
        view.showLoading();
        view.showProgress();
    }

    private void hideLoading() {
        view.hideLoading();
        view.hideProgress();
    }

    /**
     * Sends the same text to both showMessage and showError.
     */
    private void showMessage(String msg) {
        view.showMessage(msg);
        view.showError(msg);
    }

    /**
     * The guard makes a failure after detachView do nothing. Loading is hidden before
     * onNetworkError and the message are shown.
     */
    private void onError() {
        if (view != null) {
            hideLoading();
            view.onNetworkError();
            showMessage("网络繁忙，请稍后再试。。。");
        }
    }

    public void queryAccountBalance(String acctType) {
        // Called before the request is made, so the view must already be attached.
        showLoading();
        service.getAccountBalance(context, PrefsUtils.getSession(context), acctType).observeOn(mainThread()).subscribe(new Action1<AccountBalanceResponse>() {
            @Override
            public void call(AccountBalanceResponse response) {
                if (view == null) {
                    return;
                }
                hideLoading();
                // There are three outcomes: "0" with data shows the balance, "0" without data
                // calls onDataEmpty, and any other code shows the server's message.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showBalance(response.getData());
                } else if ("0".equals(response.getCode())) {
                    view.onDataEmpty();
                } else {
                    showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError();
            }
        });
    }

    public void verifyPayPassword(String password) {
        showLoading();
        service.verifyPettyPayPassword(context, PrefsUtils.getSession(context), password).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                hideLoading();
                if ("0".equals(response.getCode())) {
                    // On a "0" reply, both calls run in this order.
                    view.submitWithdraw();
                    view.startWechatAuth();
                } else {
                    showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError();
            }
        });
    }

    /**
     * totalFee and the payer fields go to withdraw exactly as given; no amount or format is
     * checked here.
     */
    public void withdrawAli(String totalFee, String payerId, String payerName, String transferType, String appId) {
        showLoading();
        service.withdraw(context, PrefsUtils.getSession(context), totalFee, payerId, payerName, transferType, appId).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                hideLoading();
                // Only a "0" code counts as success; the server's message is shown for every other
                // code.
                if ("0".equals(response.getCode())) {
                    view.onWithdrawSuccess();
                } else {
                    showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError();
            }
        });
    }
}
