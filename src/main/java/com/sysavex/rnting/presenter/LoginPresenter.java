/*
 * Handles phone login in three network steps, each bracketed by showLoading and hideLoading on the
 * attached StatusView: requestSmsCode asks for a verification code, quickLogin exchanges phone and
 * code for a token, and fetchUserInfo loads the profile with the token read from preferences. A
 * response code of "0" is success; any other code shows the server's message as a toast, and
 * transport errors show a fixed busy message. quickLogin stores the account through UserSession,
 * posts an EventBus event and disables the view, while fetchUserInfo stores the profile and
 * enables it. All three requests share one subscription field.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.StatusView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginPresenter {

    private RentingApi apiService;
    public Context context;
    private StatusView view;
    private UserSession userStore;
    private Subscription subscription;
    /**
     * Keeps the last successful login response; within this class it is written only in
     * quickLogin.
     */
    private QuickLoginResponse loginResponse;

    public LoginPresenter(RentingApi apiService, Context context, UserSession userStore) {
        this.context = context;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    public void requestSmsCode(String phone) {
        view.showLoading();

        // Results are observed on the scheduler given by AndroidSchedulers.mainThread() before touching the view.
        subscription = apiService.sendSmsCode(context, phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        view.hideLoading();
                        // The literal is on the left of equals, so a null code falls into the else
                        // branch instead of throwing.
                        if("0".equals(response.getCode())){
                            view.onCodeSent();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                        // getMessage may return null, so it is passed through String.valueOf
                        // before reaching Log.i.
                        Log.i("CODE ERROR", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void quickLogin(String phone, String vCode) {
        view.showLoading();

        subscription = apiService.quickLogin(context, phone, vCode, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QuickLoginResponse>() {
                    @Override
                    public void call(QuickLoginResponse response) {
                        view.hideLoading();
                        if("0".equals(response.getCode())) {
                            loginResponse = response;
                            // The account is saved before the setAlias event is posted, so the
                            // token is already stored when the event goes out.
                            userStore.saveAccount(response.getData().getToken(), phone);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean("setAlias"));
                            // setEnabled(false) here and setEnabled(true) after a successful
                            // fetchUserInfo are the two states this presenter sets on the view.
                            view.setEnabled(false);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        // Unlike the other two error handlers in this class, this one does not log
                        // the throwable.
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void fetchUserInfo() {
        view.showLoading();
        // The token comes from preferences rather than from loginResponse, so this call does not
        // need a quickLogin in the same presenter instance.
        String token = PrefsUtils.getSession(context);

        subscription = apiService.getUserInfo(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse response) {
                        view.hideLoading();
                        if("0".equals(response.getCode())){
                            // The profile is persisted before the view is enabled.
                            userStore.saveUserInfo(response.getData());
                            view.setEnabled(true);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void detachView() {
        // Clearing the view and unsubscribing together keep a pending response from calling into a
        // detached view; the guard skips finished or absent requests.
        this.view = null;
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public void attachView(BaseMarker view) {
        // The cast throws ClassCastException if the marker does not implement StatusView.
        this.view = (StatusView)view;
    }
}
