/*
 * Loads a points balance and a paged points history for an IntegralView, each through RentingApi
 * with the stored session token and callbacks on the main thread. The two requests are held in
 * separate subscriptions, so loading a history page never replaces the handle to the balance
 * request, and detachView cancels both. attachView must come first, because both paths call the
 * view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.IntegralBean;
import com.sysavex.rnting.bean.IntegralHistory;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.ui.contract.IntegralView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class IntegralPresenter{

    private RentingApi apiService;

    /**
     * Latest history page request; each loadIntegralHistory call replaces it, so only the last
     * page requested can be cancelled.
     */
    private Subscription subscription;
    /**
     * Balance request from loadIntegral, kept apart from the history handle.
     */
    private Subscription integralSubscription;

    private IntegralView view;

    private Context context;

    public IntegralPresenter(RentingApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * The cast throws ClassCastException for a marker that is not an IntegralView.
     */
    public void attachView(BaseMarker baseMarker) {
        view = (IntegralView) baseMarker;
    }

    /**
     * Unsubscribes the points load and the last history load.
     */
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (integralSubscription != null && !integralSubscription.isUnsubscribed()) {
            integralSubscription.unsubscribe();
        }
        view = null;
    }

    /**
     * Unlike loadIntegralHistory, it never touches the loading indicator, so it can run alongside
     * a page load without ending that load's indicator.
     */
    public void loadIntegral() {

        String session = PrefsUtils.getSession(context);

        integralSubscription = apiService.getIntegral(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralBean>() {
                    @Override
                    public void call(IntegralBean integralBean) {
                        handleResponse(integralBean);
                    }

                    // The balance goes to showIntegral on success (code "0"). Other codes and
                    // errors do nothing.
                    public void handleResponse(IntegralBean integralBean) {
                        if ("0".equalsIgnoreCase(integralBean.getCode())) {
                            view.showIntegral(integralBean.getData());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                    }

                }, new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    public void loadIntegralHistory(int page) {
        // showLoading runs before the request, and hideLoading runs on both the success and error
        // paths to end it.
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = apiService.getIntegralHistory(context,session,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralHistory>() {
                    @Override
                    public void call(IntegralHistory integralHistory) {
                        handleResponse(integralHistory);
                    }

                    public void handleResponse(IntegralHistory integralHistory) {
                        view.hideLoading();
                        // pageTotals arrives as a string and is parsed with Integer.parseInt, so
                        // "3" reaches showHistory as 3 along with that page's list; a non-numeric
                        // value throws NumberFormatException here. Codes other than "0" only hide
                        // the loading indicator.
                        if("0".equalsIgnoreCase(integralHistory.getCode())){
                            view.showHistory(integralHistory.getData().getDataList(),
                                    Integer.parseInt(integralHistory.getData().getPageTotals()));
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }
}
