/*
 * Sends a user's rating of a stay to the server and shows whatever message comes back. attachView
 * must run before submitAssess can show anything, because both callbacks read the view field and
 * stay silent once detachView has cleared it. The session is read from PrefsUtils on every call.
 * Only the latest request's subscription is kept, so detachView cancels just that one.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.AssessView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter of the rating screen: sends the two ratings, the text and the anonymous flag through
 * RentingApi.submitAssess and shows the answer's message.
 */
public class AssessPresenter {
    private RentingApi api;
    public Context context;

    private AssessView view;
    private Subscription subscription;

    public AssessPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Casts the marker to AssessView, so a marker of any other type throws ClassCastException here
     * rather than in a later callback.
     */
    public void attachView(BaseMarker baseView) {
        this.view = (AssessView) baseView;
    }

    public void detachView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        view = null;
    }

    public void submitAssess(int reserveRating, int environmentRating, String assess, boolean checked) {
        // No result code is checked, so the answer's message is shown whether or not the server
        // accepted the rating. observeOn moves both callbacks onto the main thread, where they can
        // touch the view.
        subscription = api.submitAssess(context, PrefsUtils.getSession(context), reserveRating, environmentRating, assess, checked)
                .observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view != null) {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }
}
