package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.StopRecordView;

/**
 * Presenter of the reservation record page. RentingApi of this version has no reservation
 * request, so navigation and cancel send nothing and call the view back with nothing.
 */
public class StopRecordPresenter {
    private RentingApi api;
    public Context context;

    private StopRecordView view;

    public StopRecordPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (StopRecordView) baseView;
    }

    public void startNavigation() {
    }

    public void cancelReserve() {
    }
}
