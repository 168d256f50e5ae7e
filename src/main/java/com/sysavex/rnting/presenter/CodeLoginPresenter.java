/*
 * Drives the SMS-code login screen: getCode asks the server to send a code to the phone, and login
 * exchanges the phone and code for a token that is saved in UserSession before the view hears of
 * it. Both requests deliver their results on the Android main thread and report through the
 * LoginView given to attachView, so attachView must run before either request starts. The one
 * subscription field holds whichever request started last; detachView drops the view and cancels
 * that request if it is still running.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.LoginView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * SMS code login for the code login page: requests a code, then logs in with it and keeps the
 * session.
 */
public class CodeLoginPresenter {

    private RentingApi apiService;
    public Context context;
    private LoginView view;
    private UserSession userStore;
    /**
     * Overwritten by each getCode or login call, so only the most recent request can be cancelled
     * from detachView.
     */
    private Subscription subscription;

    public CodeLoginPresenter(RentingApi apiService, Context context, UserSession userStore) {
        this.context = context;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    public void getCode(String phone) {
        subscription = apiService.sendSmsCode(context, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        // The server's message is shown whether or not the send worked; this
                        // callback does not look at the response code.
                        view.showCodeMessage(response.getMessage());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void login(final String phone, String code) {
        // The fourth argument "1" goes to quickLogin as the same fixed value for every login.
        subscription = apiService.quickLogin(context, phone, code, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuickLoginResponse>() {
                    @Override
                    public void call(QuickLoginResponse response) {
                        // Code "0" means success; the token is saved with the phone before
                        // onLoginSuccess, so the session is already stored when the view reacts.
                        if ("0".equals(response.getCode())) {
                            userStore.saveAccount(response.getData().getToken(), phone);
                            view.onLoginSuccess(response.getMessage());
                        } else {
                            view.showLoginError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public void attachView(BaseMarker view) {
        this.view = (LoginView) view;
    }
}
