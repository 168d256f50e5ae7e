package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.ShareLocationView;

/**
 * Presenter for renting a shared berth.
 */
public class ShareParkPresenter2 {
    private RentingApi service;
    private Context context;
    private ShareLocationView view;

    public ShareParkPresenter2(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (ShareLocationView) baseView;
    }

    public void detachView() {
        view = null;
    }
}
