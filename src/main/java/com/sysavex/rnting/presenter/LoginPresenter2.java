/*
 * Drives phone verification: sendVerifyCode asks RentingApi to send a code to a number, and
 * quickLogin submits that code with the stored session. Both show loading, handle the reply on the
 * main thread, and report to the attached PhoneBindView, where code "0" means success and any
 * other code shows the server message. getPhone reads the phone saved in UserSession, and the two
 * requests share one subscription field that detachView cancels.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.PhoneBindView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

public class LoginPresenter2 {
    public Context context;
    private RentingApi service;

    private UserSession store;
    private PhoneBindView view;

    /**
     * Holds only the latest of the two requests; starting one replaces the other's handle.
     */
    private Subscription subscription;

    public LoginPresenter2(RentingApi service, Context context, UserSession store) {
        this.context = context;
        this.service = service;
        this.store = store;
    }

    public String getPhone() {
        // The cast throws ClassCastException if the saved value is not a String.
        Object phone = store.getSavedValues().get("phone");
        return (String) phone;
    }


    public void sendVerifyCode(String phone) {
        view.showLoading();
        // Only the phone is sent here; unlike quickLogin, no session is read.
        subscription = service.sendSmsCode(context, phone).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse normalResponse) {
                onResponse(normalResponse);
            }

            public void onResponse(NormalResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    view.onCodeSent();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showToast("网络繁忙，请稍后再试。。。");
            }
        });
    }

    public void quickLogin(String code) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // The last argument is the fixed value "1", sent after the session and the entered code.
        subscription = service.quickLogin(context, session, code, "1").observeOn(mainThread()).subscribe(new Action1<QuickLoginResponse>() {
            @Override
            public void call(QuickLoginResponse quickLoginResponse) {
                onResponse(quickLoginResponse);
            }

            public void onResponse(QuickLoginResponse response) {
                view.hideLoading();
                // Only code "0" calls onCodeVerified; any other value, or a null code, shows
                // response.getMessage().
                if ("0".equals(response.getCode())) {
                    view.onCodeVerified();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showToast("网络繁忙，请稍后再试。。。");
            }
        });
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    public void attachView(BaseMarker baseView) {
        // Throws ClassCastException if the marker is not a PhoneBindView; must run before either
        // request.
        view = (PhoneBindView) baseView;
    }
}
