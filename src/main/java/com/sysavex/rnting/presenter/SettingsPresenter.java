/*
 * Holds a WeChatApi and a UserSession and keeps a PlaceholderView between attachView and
 * detachView; it sends no requests of its own. detachView cancels any stored subscription before
 * it clears the view.
 */
package com.sysavex.rnting.presenter;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.api.WeChatApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.PlaceholderView;

import rx.Subscription;

public class SettingsPresenter {

    private static final String TAG = "au";
    private WeChatApi api;
    private PlaceholderView view;
    private UserSession store;
    private Subscription subscription;

    public SettingsPresenter(WeChatApi api, UserSession store) {
        this.api = api;
        this.store = store;
    }

    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        this.view = null;
    }

    public void attachView(BaseMarker marker) {
        this.view = (PlaceholderView) marker;
    }
}
