/*
 * Requests the usable certificates for an order and hands them to a CertListView.
 * sendAlipayOrderInfo reads the saved session and calls getUsableCertificates with the given
 * types, order number and business type. It handles the reply on the main thread, and only code
 * "0" reaches the view; other codes and errors leave the view as it was. attachView must run
 * before a reply arrives, because the handler calls the view directly, and detachView cancels the
 * request held in subscription.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.CertListView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AlipayOrderPresenter {
    private Context context;
    private UserSession repository;
    private RentingApi api;
    private CertListView view;
    private Subscription subscription;

    public AlipayOrderPresenter(Context mContext, RentingApi api, UserSession repository) {
        this.context = mContext;
        this.api = api;
        this.repository = repository;
    }

    public void attachView(BaseMarker baseView) {
        // Throws ClassCastException if the view passed in does not implement CertListView.
        view = (CertListView) baseView;
    }

    /**
     * Like the other presenters this unsubscribes, so a pending payment request no longer
     * runs its handlers after detach.
     */
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        view = null;
    }


    /**
     * Each call replaces subscription, so detachView cancels only the latest request.
     */
    public void sendAlipayOrderInfo(String types, String orderNo,String bizType) {
        String session = PrefsUtils.getSession(context);
        subscription = api.getUsableCertificates(context,session,types,orderNo,bizType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleOrderResponse((CertificateMyBean)o);
                    }

                    public void handleOrderResponse(CertificateMyBean result) {
                        // The message is logged on every reply, whatever its code; String.valueOf
                        // turns a null message into the text null.
                        Log.i("sendAlipayOrderInfo", String.valueOf(result.getMessage()));
                        if("0".equals(result.getCode()))
                        {
                            // The view is not null-checked; detachView unsubscribes, so no
                            // response arrives here after it.
                            view.showCertificates(result.getData());
                        }

                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    // A failed request produces no view update, so the view keeps whatever it
                    // showed before.
                    public void handleError(Throwable throwable) {

                    }
                });
    }
}
