/*
 * Asks the renting API for the latest app release and compares its version number with the
 * installed versionCode, telling an UpdateApkView whether to offer an update. checkUpdate sends
 * the request and, on code "0", passes the data to compareVersion on the main thread. attachView
 * must come before checkUpdate. detachView clears the view and cancels the request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.ui.contract.UpdateApkView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateApkPresenter {

    private Context context;
    private RentingApi api;
    private UpdateApkView view;
    private Subscription subscription;
    private static final String TAG = "aq";

    public UpdateApkPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void checkUpdate(){
        view.showLoading();
        subscription = api.checkAppUpdate(context,"0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateApkResponse>() {
                    @Override
                    public void call(UpdateApkResponse updateApkResponse) {
                        // Loading is hidden on every reply; a code other than "0" then ends with
                        // neither an update prompt nor showNoUpdate.
                        view.hideLoading();
                        if ("0".equals(updateApkResponse.getCode())) {
                           compareVersion(updateApkResponse.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network failures are only logged, and the view gets no update result.
                        view.hideLoading();
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }
    /**
     * Shows the update prompt only when the server's version number is strictly greater than the
     * installed versionCode; an equal number falls through to showNoUpdate.
     */
    private void compareVersion(UpdateApkResponse.DataBean data) {
        PackageInfo packageInfo;
        try {
            // Flag 0 requests no extra package details; only versionCode is read.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            // getVersion must hold a plain integer string: "12" against an installed 11 shows the
            // update, while "11" shows no update. A non-numeric value throws
            // NumberFormatException, which the catch below does not handle.
            int newVersion = Integer.parseInt(data.getVersion());
            if (newVersion > versionCode){
                view.showUpdate(data);
            }else{
                view.showNoUpdate();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }
    public void attachView(BaseMarker marker) {
        view = (UpdateApkView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

}
