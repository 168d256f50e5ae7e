/*
 * Backs the user center page: it checks the login flag, fetches the user's current info and logs
 * out. Fresh info is saved through UserSession before it is shown. An expired session or a
 * confirmed logout clears that store and switches the view to its logged-out state. The info and
 * logout requests keep separate subscriptions so detachView can cancel both.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.MyInfoView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Loads the signed-in user's summary for the user center page and logs out.
 */
public class UserCenterPresenter {

    private RentingApi api;
    private Context context;
    private UserSession store;
    private MyInfoView view;
    private Subscription subscription;
    private Subscription infoSubscription;

    public UserCenterPresenter(RentingApi api, Context context, UserSession store) {
        this.api = api;
        this.context = context;
        this.store = store;
    }

    /**
     * Reads the login flag from PrefsUtils, not from the UserSession store.
     */
    public boolean isLogin() {
        return PrefsUtils.isLogin(context);
    }

    public void loadUserInfo() {
        // Without a login no request is made, and the view just shows the logged-out state.
        if (!isLogin()) {
            view.showLoggedOut();
            return;
        }
        infoSubscription = api.getUserInfo(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse response) {
                        if ("0".equals(response.getCode())) {
                            // The info is saved before it is shown, so anything that reads the
                            // store after showUserInfo sees the same data.
                            store.saveUserInfo(response.getData());
                            view.showUserInfo(response.getData());
                        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                            //session失效
                            store.logout();
                            // The store is cleared first, and then the view is told the login
                            // expired before it switches to the logged-out state.
                            view.onLoginExpired();
                            view.showLoggedOut();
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

    public void logout() {
        // No login check is made here. The store is cleared only after the server confirms with
        // code "0", so a failed logout keeps the user signed in locally.
        subscription = api.logout(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        if ("0".equals(response.getCode())) {
                            store.logout();
                            view.showLogoutSuccess();
                            view.showLoggedOut();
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

    public void attachView(BaseMarker marker) {
        view = (MyInfoView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (infoSubscription != null && !infoSubscription.isUnsubscribed())
            infoSubscription.unsubscribe();
    }
}
