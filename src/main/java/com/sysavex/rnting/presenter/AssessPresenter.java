package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.AssessView;

/**
 * Presenter of the rating screen. RentingApi of this version has no rating request, so
 * submitAssess sends nothing.
 */
public class AssessPresenter {
    private RentingApi api;
    public Context context;

    private AssessView view;

    public AssessPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (AssessView) baseView;
    }

    public void detachView() {
        view = null;
    }

    public void submitAssess(int reserveRating, int environmentRating, String assess, boolean checked) {
    }
}
