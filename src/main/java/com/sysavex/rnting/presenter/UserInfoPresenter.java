/*
 * Loads the current user's profile and logs the user out through the renting API, storing the
 * profile in UserSession and reporting to a UserInfoView on the main thread. Both requests read
 * the session token from preferences. In both, the codes -10000 and -10001 call
 * UserSession.logout, and code 1002 leads to no view call. clearCache calls UserSession.logout
 * without contacting the server. The view must be attached before either request, and detachView
 * clears it and cancels the pending request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.UserInfoView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserInfoPresenter {

    private Context context;
    private RentingApi api;
    private UserInfoView view;
    private UserSession store;
    private Subscription subscription;

    public UserInfoPresenter(Context context, RentingApi api, UserSession store) {
        this.context = context;
        this.api = api;
        this.store = store;
    }

    public void clearCache() {
        // No request is sent here; logout() asks the server first.
        store.logout();
    }

    public void loadUserInfo() {
        // No loading indicator is shown for this request, and no callback hides one.
        String session = PrefsUtils.getSession(context);
        subscription = api.getUserInfo(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse userInfoNowResponse) {
                        if ("0".equals(userInfoNowResponse.getCode())) {
                            // The profile is stored before it is shown, so the session holds the
                            // same data the view displays.
                            store.saveUserInfo(userInfoNowResponse.getData());
                            view.showUserInfo(userInfoNowResponse.getData());
                        } else if ("-10000".equals(userInfoNowResponse.getCode()) || "-10001".equals(userInfoNowResponse.getCode())) {
                            //session失效
                            store.logout();
                            view.showEmpty();
                        } else if ("1002".equals(userInfoNowResponse.getCode())) {
                            // nothing is shown for this code
                        } else {
                            // Other codes pass the server message to showFailure.
                            view.showFailure(userInfoNowResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showFailure("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void logout() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // Any earlier request is cancelled before its handle is replaced, so detachView can cancel
        // the only pending request.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscription = api.logout(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        // hideLoading runs before the code is checked, so every reply leaves the
                        // indicator off.
                        view.hideLoading();
                        if ("0".equals(normalResponse.getCode())) {
                            // The local session is cleared only after the server confirms; on
                            // codes other than 0, -10000 and -10001 it is kept.
                            store.logout();
                            view.showComplete();
                        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            //session失效
                            store.logout();
                        } else if ("1002".equals(normalResponse.getCode())) {
                            // nothing is shown for this code
                        } else {
                            view.showFailure(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure also hides the loader and keeps the local session.
                        view.hideLoading();
                        view.showFailure("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (UserInfoView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

}
