/*
 * Lists shared berths one page at a time, either nearby ones or those matching a search. Both
 * queries go through load, which cancels any request still running and subscribes to the new one,
 * so only the latest page request can reach the view. Success needs code "0" and non-null data,
 * and then passes the page's items along with the page count. Any other answer, or a failed
 * request, hides the progress and reports both a load error and a message.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SharePageResponse;
import com.sysavex.rnting.ui.contract.ShareParkListView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for the list of shared berths: nearby (or all) berths, or those whose park name
 * matches a search, one page at a time.
 */
public class ShareParkPresenter {
    private RentingApi service;
    private Context context;
    private ShareParkListView view;
    private Subscription subscription;

    public ShareParkPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (ShareParkListView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Uses the context argument rather than the stored one. The coordinates and the page number
     * are passed through unchanged as strings.
     */
    public void getShareParkList(Context context, String longitude, String latitude, String pageNo) {
        load(service.getShareParkList(context, longitude, latitude, pageNo));
    }

    public void searchSharePark(Context context, String plName, String pageNo) {
        load(service.searchSharePark(context, plName, pageNo));
    }

    private void load(Observable<SharePageResponse> request) {
        // Cancelling first stops a slower earlier request, such as a nearby page, from arriving
        // after a search and replacing its results.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscription = request.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SharePageResponse>() {
            @Override
            public void call(SharePageResponse response) {
                view.hideProgress();
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showParkList(response.getData().getDataList(), response.getData().getPages());
                } else {
                    view.onLoadError();
                    view.onError(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.hideProgress();
                view.onLoadError();
                view.onError("网络繁忙，请稍后再试。。。");
            }
        });
    }
}
