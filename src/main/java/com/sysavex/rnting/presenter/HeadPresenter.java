package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.HeadView;

/**
 * Holds only the view binding of the head picture screen; it starts no request.
 */
public class HeadPresenter {
    private RentingApi api;
    public Context context;

    private HeadView view;

    public HeadPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        // The marker must be a HeadView, or this cast throws ClassCastException. No request reads
        // view.
        this.view = (HeadView) baseView;
    }

    public void detachView() {
        view = null;
    }
}
