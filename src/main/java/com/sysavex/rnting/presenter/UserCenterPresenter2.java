/*
 * Drives the user-center screen. It checks the stored login, fetches the user's info and logs out
 * through RentingApi, then reports each outcome to the attached UserCenterView on the main thread.
 * attachView must run before loadUserInfo or logout, because both call into view. detachView drops
 * the view and cancels any request still running. A fetched profile is saved to the UserSession
 * before the view sees it, while a successful logout here only tells the view and leaves the
 * stored session as it was.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.UserCenterView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * UserCenterPresenter for the UserCenterView contract of Frg_MyInfo3; the view clears the login
 * itself after a logout.
 */
public class UserCenterPresenter2 {

    private RentingApi api;
    private Context context;
    private UserSession store;
    private UserCenterView view;
    /**
     * Handles of the two requests, kept so that detachView can cancel whichever one is still
     * running.
     */
    private Subscription subscription;
    private Subscription logoutSubscription;

    public UserCenterPresenter2(RentingApi api, Context context, UserSession store) {
        this.api = api;
        this.context = context;
        this.store = store;
    }

    public void loadUserInfo() {
        // Without a stored login no request is sent, and the view goes straight to the
        // expired-session path.
        if (!PrefsUtils.isLogin(context)) {
            view.onSessionExpired();
            return;
        }
        // The session token from PrefsUtils goes with the request. observeOn moves both callbacks
        // to the main thread so they can touch the view.
        subscription = api.getUserInfo(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse response) {
                        view.hideLoading();
                        // Code "0" is success. The two codes below end the session. Any other code
                        // shows the server's own message.
                        if ("0".equals(response.getCode())) {
                            // Saved first, so the store already holds the fresh data when the view
                            // reads it.
                            store.saveUserInfo(response.getData());
                            view.onUserInfoLoaded(response.getData());
                        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                            //session失效
                            store.logout();
                            // Unlike a user-requested logout, this clears the local login without
                            // asking the server to log out.
                            view.onSessionExpired();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request lands here. The loading state ends through
                        // onLoadFailed, and a generic busy-network message follows.
                        view.onLoadFailed();
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void logout() {
        // Asks the server to end the session. On code "0" only the view is told; nothing is
        // cleared locally in this method.
        logoutSubscription = api.logout(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        if ("0".equals(response.getCode())) {
                            view.onLogout();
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

    public void clearLoginInfo() {
        // Local-only logout of the stored session; no request is sent.
        store.logout();
    }

    public void attachView(BaseMarker marker) {
        view = (UserCenterView) marker;
    }

    public void detachView() {
        // The view is cut and both pending requests are unsubscribed, so RxJava delivers no later
        // result or error to them.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (logoutSubscription != null && !logoutSubscription.isUnsubscribed())
            logoutSubscription.unsubscribe();
    }
}
