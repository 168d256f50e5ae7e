/*
 * Fetches activities through queryActivityByOrgId, which needs only the context, not the session.
 * On the main thread it hands either the list or the server's message to the view. attachView must
 * come before queryActivityList, and detachView clears the view and cancels a query that is still
 * running.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.ui.contract.ActivityListView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Loads the park operator's activities for the activity list screen.
 */
public class ActivityListPresenter {
    private RentingApi api;
    private Context context;
    private ActivityListView view;
    private Subscription subscription;

    public ActivityListPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void queryActivityList() {
        // Each call replaces the stored subscription, so detachView cancels only the most recent
        // query.
        subscription = api.queryActivityByOrgId(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QueryActivityByOrgIdRespnse>() {
                    @Override
                    public void call(QueryActivityByOrgIdRespnse response) {
                        // A "0" code passes the data through as it is, which may be null or empty;
                        // any other code shows the server's text.
                        if ("0".equals(response.getCode())) {
                            view.showList(response.getData());
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every failure, whatever its cause, shows the same fixed message.
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (ActivityListView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
