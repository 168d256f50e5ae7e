/*
 * Checks both fields locally, then calls pwdLogin. On the main thread it either saves the token
 * with the phone number and reports success, or shows the server's message. attachView must be
 * called before login, because every step writes to view. detachView drops the view and
 * unsubscribes the pending request, so its callbacks are not delivered after that.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.LoginView2;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Account and password login for the Login screen. QQ, WeChat and Weibo sign-in are not part of
 * this build; those buttons only say so.
 */
public class AccountLoginPresenter {

    private RentingApi apiService;
    public Context context;
    private LoginView2 view;
    private UserSession userStore;
    /**
     * Only the latest login is held, so detachView can cancel only the most recent request.
     */
    private Subscription subscription;

    public AccountLoginPresenter(RentingApi apiService, Context context, UserSession userStore) {
        this.context = context;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    public void login(final String username, String password) {
        // TextUtils.isEmpty treats null and "" alike, and no request is made. The account is
        // checked first, so when both fields are empty only the account error shows.
        if (TextUtils.isEmpty(username)) {
            view.showAccountError("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showPasswordError("请输入密码");
            return;
        }
        view.showLoading();
        // observeOn moves the callbacks to the main thread so they can touch the view; the thread
        // the request itself runs on is not chosen here.
        subscription = apiService.pwdLogin(context, username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuickLoginResponse>() {
                    @Override
                    public void call(QuickLoginResponse response) {
                        view.hideLoading();
                        // Compared as text, so a null code falls to the error branch.
                        if ("0".equals(response.getCode())) {
                            // Reads getData() without a null check, so a "0" reply must carry
                            // data. The token is saved before onLoginSuccess is called.
                            userStore.saveAccount(response.getData().getToken(), username);
                            view.onLoginSuccess(response.getMessage());
                        } else {
                            view.showLoginError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        // Every transport or parse failure ends here with the same fixed busy
                        // message, and the cause is not shown.
                        view.showLoginError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void clearUsername() {
        view.clearUsername();
    }

    public void clearPassword() {
        view.clearPassword();
    }

    public void loginByQq() {
        view.showQqLoginMessage("暂不支持QQ登录");
    }

    public void loginByWechat() {
        view.showWechatLoginMessage("暂不支持微信登录");
    }

    public void loginByWeibo() {
        view.showWeiboLoginMessage("暂不支持微博登录");
    }

    /**
     * No third-party sign-in is started here, so no result belongs to it.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Also empty; no authorisation flow is started in this class.
     */
    public void handleAuthorizeResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Clears the view and stops the pending login, if there is one; calling it twice is harmless.
     */
    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * The cast throws ClassCastException unless the marker implements LoginView2.
     */
    public void attachView(BaseMarker view) {
        this.view = (LoginView2) view;
    }
}
