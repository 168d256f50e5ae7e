/*
 * Wraps three sign-related requests for the attached CustSignView: querySign fetches details for
 * showSignInfo, loadSign fetches status for showStatus, and saveSign posts a sign code and value
 * and then calls showComplete. Each reads the session token from preferences, shows loading, and
 * on the main thread hides loading and then branches on the response code: "0" takes the success
 * path, "-10000" or "-10001" lead to showEmpty, and any other code shows the server message as a
 * toast. Transport errors show a fixed busy message and are logged. All three share one
 * subscription field, which detachView cancels.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.GetCustSignBean;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.SaveCustSignBean;
import com.sysavex.rnting.ui.contract.CustSignView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SignPresenter {

    /**
     * Log tag shared by the three error handlers.
     */
    private static final String TAG = "an";
    private RentingApi apiService;
    private CustSignView view;
    private Context context;
    /**
     * Only the latest request's handle is kept, so detachView cancels just that one.
     */
    private Subscription subscription;

    public SignPresenter(RentingApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * querySign ends in showSignInfo; loadSign passes the day's sign status to showStatus, which
     * then calls querySign.
     */
    public void querySign() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.querySign(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<QueryCustSignBean>() {
                    @Override
                    public void call(QueryCustSignBean bean) {
                        view.hideLoading();
                        // Unlike SharePresenter, the session codes here lead to showEmpty rather
                        // than a login prompt.
                        if("0".equals(bean.getCode())) {
                            view.showSignInfo(bean.getData());
                        } else if("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            view.showEmpty();
                        } else {
                            view.showToast(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    // On network errors the loading state is ended and a busy message is shown.
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void loadSign() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        // Uses getSignInfo, a different endpoint from querySign, with the same token.
        subscription = apiService.getSignInfo(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCustSignBean>() {
                    @Override
                    public void call(GetCustSignBean bean) {
                        view.hideLoading();
                        if("0".equals(bean.getCode())) {
                            // Only the data payload is passed on, not the code or message.
                            view.showStatus(bean.getData());
                        } else if("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            view.showEmpty();
                        } else {
                            view.showToast(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    /**
     * signCode and signValue are passed through unchanged, so null or empty values reach the API
     * as given.
     */
    public void saveSign(String signCode, String signValue) {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.saveSign(context, token, signCode, signValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveCustSignBean>() {
                    @Override
                    public void call(SaveCustSignBean bean) {
                        view.hideLoading();
                        if("0".equals(bean.getCode())) {
                            // showComplete takes no data; apart from its code, the response is not
                            // used.
                            view.showComplete();
                        } else if("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            view.showEmpty();
                        } else {
                            view.showToast(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void attachView(BaseMarker view) {
        // The cast throws ClassCastException if the marker does not implement CustSignView.
        this.view = (CustSignView)view;
    }

    public void detachView() {
        this.view = null;
        // Unsubscribing keeps a pending response from reaching the cleared view; the guard skips
        // finished or absent requests.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
