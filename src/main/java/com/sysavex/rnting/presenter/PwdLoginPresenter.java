/*
 * Logs in with phone and password: on code "0" the server's token is saved in UserSession with the
 * phone, then the PwdLoginView hears of success or error. attachView must come before login, since
 * the callbacks use the view directly; detachView drops the view and cancels the request if it is
 * still running.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.PwdLoginView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Logs in with phone and password and keeps the session it gets.
 */
public class PwdLoginPresenter {

    private RentingApi apiService;
    public Context context;
    private PwdLoginView view;
    private UserSession userStore;
    private Subscription subscription;

    public PwdLoginPresenter(RentingApi apiService, Context context, UserSession userStore) {
        this.context = context;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    public void login(final String phone, String password) {
        subscription = apiService.pwdLogin(context, phone, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuickLoginResponse>() {
                    @Override
                    public void call(QuickLoginResponse response) {
                        // Any code other than "0" shows the server's message through onError, the
                        // same callback used for network failures.
                        if ("0".equals(response.getCode())) {
                            // The token is stored before onSuccess, so it is already saved when
                            // the view reacts.
                            userStore.saveAccount(response.getData().getToken(), phone);
                            view.onSuccess(response.getMessage());
                        } else {
                            view.onError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public void attachView(BaseMarker view) {
        this.view = (PwdLoginView) view;
    }
}
