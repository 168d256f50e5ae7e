/*
 * Runs a two-step phone check. sendCode asks the server for an SMS code and tells the view when it
 * has gone out. login then sends the phone and the code to quickLogin and reports success or the
 * server's message. Every result arrives on the main thread and is dropped once detachView has
 * cleared the view. No subscription is held, so a request already in flight runs to its end after
 * detach and its callbacks just return early.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.CheckPhoneView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Checks a phone number by SMS code: sends the code, then checks it by logging in with it; the
 * app's own session stays as it was.
 */
public class CheckPhonePresenter {

    private RentingApi apiService;
    private Context context;
    private UserSession userStore;
    private CheckPhoneView view;

    public CheckPhonePresenter(RentingApi apiService, Context context, UserSession userStore) {
        this.apiService = apiService;
        this.context = context;
        this.userStore = userStore;
    }

    public void attachView(BaseMarker view) {
        this.view = (CheckPhoneView) view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Only result code "0" counts as sent. Any other code shows the server's message so the user
     * can try again, and a failed request shows the fixed busy-network message.
     */
    public void sendCode(String phone) {
        apiService.sendSmsCode(context, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        if (view == null) return;
                        if ("0".equals(response.getCode())) {
                            view.onCodeSent();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view == null) return;
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    /**
     * attachView must have run first, since showLoading is called on the view directly before the
     * request starts. Loading is hidden on every outcome that reaches an attached view, and the
     * "1" is passed to quickLogin as it stands.
     */
    public void login(final String phone, String code) {
        view.showLoading();
        apiService.quickLogin(context, phone, code, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuickLoginResponse>() {
                    @Override
                    public void call(QuickLoginResponse response) {
                        if (view == null) return;
                        view.hideLoading();
                        if ("0".equals(response.getCode())) {
                            // Success is reported with true, and the response's data is not read
                            // here.
                            view.onLoginSuccess(true);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }
}
