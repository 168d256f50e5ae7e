/*
 * Manages settings for a petty-pay feature. It loads the user profile into UserSession, reads
 * saved switch states and the amount back from UserSession to set up the PettyPayView, and sends
 * updates for the message-push and petty-pay settings. Response code "0" is success; "-10000" or
 * "-10001" makes loadUserInfo call userStore.logout and the other requests call view.toLogin; any
 * other code shows the server message as a toast. A successful updatePettyPayAccount chains into
 * loadUserInfo. attachView must come before any method that touches the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.PettyPayView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PettyPayPresenter {

    private RentingApi apiService;
    private Context context;
    private PettyPayView view;
    private UserSession userStore;
    /**
     * Shared by all requests; the chained loadUserInfo call replaces the handle of the update
     * request that started it.
     */
    private Subscription subscription;

    public PettyPayPresenter(Context context, RentingApi apiService, UserSession userStore) {
        this.context = context;
        this.apiService = apiService;
        this.userStore = userStore;
    }

    /**
     * Unlike the other requests, this does not show or hide loading; on success it only stores the
     * profile, and the view is touched only on other codes or on errors.
     */
    public void loadUserInfo() {
        String token = PrefsUtils.getSession(context);

        subscription = apiService.getUserInfo(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse response) {
                        if("0".equals(response.getCode())){
                            userStore.saveUserInfo(response.getData());
                        } else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                            userStore.logout();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void refreshMsgPushSwitch() {
        // The entry is cast to String, so a stored value of another type would throw
        // ClassCastException.
        Map<String, ?> savedValues = userStore.getSavedValues();
        String msgPushState = (String) savedValues.get("msgPushState");
        // Only the exact string "0" disables the switch; a missing key or any other value enables
        // it. For example "1" and null both lead to setEnabled(true).
        if("0".equals(msgPushState)) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
        }
    }

    public void refreshPettyPaySwitch() {
        Map<String, ?> savedValues = userStore.getSavedValues();
        // Same rule as refreshMsgPushSwitch, applied to the "pettyPayState" entry.
        String pettyPayState = (String) savedValues.get("pettyPayState");
        if("0".equals(pettyPayState)) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
        }
    }

    public void refreshPettyPayAmount() {
        Map<String, ?> savedValues = userStore.getSavedValues();
        String pettyPayAmount = (String) savedValues.get("pettyPayAmount");
        // The value is passed on as read, so the view receives null when nothing is stored under
        // this key.
        view.showPettyPayAmount(pettyPayAmount);
    }

    /**
     * Sends its argument through updateMsgPushState; on code "0" the only effect is hiding the
     * loading indicator.
     */
    public void submitPettyPay(String msgPushState) {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.updateMsgPushState(context, token, msgPushState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equals(normalResponse.getCode())) {

                        } else if("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            view.toLogin();
                        } else {
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void updatePettyPayAccount(String pettyPayState, String pettyPayPassword) {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.updatePettyPayState(context, token, pettyPayState, pettyPayPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equals(normalResponse.getCode())) {
                            // On success the profile is reloaded so that UserSession holds the
                            // data returned after the change.
                            loadUserInfo();
                        } else if("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            view.toLogin();
                        } else {
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void loadPettyPayAmount() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.getPettyPayAmount(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PettyPayAmountAndDescResponse>() {
                    @Override
                    public void call(PettyPayAmountAndDescResponse response) {
                        view.hideLoading();
                        if("0".equals(response.getCode())) {
                            // The response data reaches the view only on code "0".
                            view.showPettyPay(response.getData());
                        } else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                            view.toLogin();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker view) {
        this.view = (PettyPayView)view;
    }
}
