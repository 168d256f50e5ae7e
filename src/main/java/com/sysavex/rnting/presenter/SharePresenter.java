/*
 * Loads share information for the current session and passes it to the attached ShareInfoView.
 * loadShareInfo reads the token, shows loading, and on the main thread hides loading and then
 * routes by response code: "0" to showShareInfo, "-10000" or "-10001" to onSessionExpired, and
 * anything else to showFailure with the server's message. detachView drops the view and cancels
 * the pending request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.ui.contract.ShareInfoView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SharePresenter {

    private RentingApi apiService;
    private ShareInfoView view;
    private Context context;
    private Subscription subscription;

    public SharePresenter(Context context, RentingApi apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void loadShareInfo() {
        // The token is read without any check, so an empty or missing session is still sent and
        // the server's code decides the outcome.
        String token = PrefsUtils.getSession(context);
        // Network failures and server error codes both reach showFailure, but expired-session
        // codes go to onSessionExpired instead, which sends the user to log in.
        view.showLoading();

        subscription = apiService.getShareInfo(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareInfoResponse>() {
                    @Override
                    public void call(ShareInfoResponse shareInfoResponse) {
                        view.hideLoading();
                        // A null code matches none of the literal checks and falls through to
                        // showFailure.
                        if("0".equals(shareInfoResponse.getCode())) {
                            view.showShareInfo(shareInfoResponse.getData());
                        } else if("-10000".equals(shareInfoResponse.getCode()) || "-10001".equals(shareInfoResponse.getCode())) {
                            view.onSessionExpired();
                        } else {
                            view.showFailure(shareInfoResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showFailure("网络繁忙，请稍后再试。。。");
                        // The view is notified first; String.valueOf turns a null message into a
                        // printable value for the log.
                        Log.i("shareInfo", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void attachView(BaseMarker view) {
        // The cast throws ClassCastException if the marker does not implement ShareInfoView.
        this.view = (ShareInfoView)view;
    }

    public void detachView() {
        this.view = null;
        // Unsubscribing keeps a pending response from reaching the cleared view; the guard skips
        // finished or absent requests.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
