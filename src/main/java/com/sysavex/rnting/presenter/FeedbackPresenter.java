/*
 * Drives a feedback screen: loadSuggestions fetches suggestions for the attached SuggestView, and
 * submitFeedback sends a message using the stored session token. attachView must run before either
 * request method, because both call into the view before the request starts. Both requests store
 * their handle in one subscription field, so each call replaces the earlier handle and detachView
 * can cancel only the newest one. Results are observed on the Android main thread before the view
 * is touched.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.ui.contract.SuggestView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FeedbackPresenter {

    private static final String TAG = "ao";
    private RentingApi apiService;
    private SuggestView view;
    private Context context;
    /**
     * Holds only the most recent request; each load or submit call overwrites it.
     */
    private Subscription subscription;

    public FeedbackPresenter(RentingApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void loadSuggestions() {
        view.showLoading();

        subscription = apiService.getSuggestions(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SuggestResponse>() {
                    @Override
                    public void call(SuggestResponse response) {
                        // Loading is cleared on both the success and error paths, pairing with the
                        // showLoading call made before the request.
                        view.hideLoading();
                        view.showSuggest(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        // Errors are only logged here; the view gets no message, so the screen
                        // just stops loading.
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void submitFeedback(String msg, String contract) {
        view.showLoading();
        // The token is read from preferences at call time, so a session saved after construction
        // is used.
        String token = PrefsUtils.getSession(context);

        subscription = apiService.submitFeedback(context, token, msg, contract)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveFeedbackAndSuggestResponse>() {
                    @Override
                    public void call(SaveFeedbackAndSuggestResponse response) {
                        view.hideLoading();
                        // The response is not inspected: any emitted response, whatever its code,
                        // leads to showEmpty.
                        view.showEmpty();
                    }
                }, new Action1<Throwable>() {
                    // Submit failures are logged and the loading state begun by showLoading is
                    // cleared.
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void attachView(BaseMarker view) {
        // The cast throws ClassCastException if the marker does not implement SuggestView.
        this.view = (SuggestView)view;
    }

    public void detachView() {
        this.view = null;
        // Unsubscribing stops a pending response from reaching the view that was just cleared; the
        // guard skips the call when no request was made or it has already ended.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
