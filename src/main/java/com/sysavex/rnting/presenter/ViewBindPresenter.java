/*
 * Holds a BlankView between attachView and detachView, along with the RentingApi and Context given
 * to the constructor. detachView drops the view and cancels the held subscription when one is set
 * and still active.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.BlankView;

import rx.Subscription;

public class ViewBindPresenter {
    private Subscription subscription;
    private RentingApi api;
    public Context context;

    private BlankView view;

    public ViewBindPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (BlankView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
