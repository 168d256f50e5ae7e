/*
 * Holds a context, RentingApi and UserSession for the profile screen and keeps the attached view;
 * it makes no requests of its own.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.EmptyListView;

public class ProfilePresenter {
    private Context context;
    private RentingApi service;
    private UserSession store;

    private EmptyListView view;

    public ProfilePresenter(Context context, RentingApi service, UserSession store) {
        this.context = context;
        this.service = service;
        this.store = store;
    }

    public void attachView(BaseMarker baseView) {
        // Throws ClassCastException if the marker is not an EmptyListView.
        view = (EmptyListView) baseView;
    }
}
