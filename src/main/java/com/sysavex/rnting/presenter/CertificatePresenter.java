/*
 * Lists the user's certificates and deletes one by id and type through RentingApi, reading the
 * session from preferences for each call. Results come back on the main thread to the attached
 * CertificateView, and only code "0", compared ignoring case, triggers a result callback. The list
 * load and the delete keep separate handles, so both can be in flight at once and detachView
 * cancels both before dropping the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.bean.CertificateMyDeleteBean;
import com.sysavex.rnting.ui.contract.CertificateView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for listing and deleting the user's certificates. showLoading starts each request and
 * hideLoading ends it on every path.
 */
public class CertificatePresenter {
    private RentingApi service;
    private Context context;

    /**
     * Must be set through attachView before either request, since each one calls showLoading on it
     * right away.
     */
    private CertificateView view;
    private Subscription subscription;
    private Subscription deleteSubscription;

    public CertificatePresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        view = (CertificateView) baseView;
    }

    public void detachView() {
        // Cancelling first stops further deliveries from either request before view is set to null
        // below.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed())
            deleteSubscription.unsubscribe();
        view = null;
    }

    public void loadCertificates() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // The third argument is the fixed value "2"; the session is read from preferences on every
        // call.
        subscription = service.getMyCertificates(context, session,"2")
                .observeOn(mainThread())
                .subscribe(new Action1<CertificateMyBean>() {
                    @Override
                    public void call(CertificateMyBean certificateResponse) {
                        onResponse(certificateResponse);
                    }

                    public void onResponse(CertificateMyBean response) {
                        view.hideLoading();
                        // Any other code shows nothing beyond hideLoading.
                        if ("0".equalsIgnoreCase(response.getCode())) {
                            view.showCertificates(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    // Errors only end loading; no message is shown.
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * id and type are sent as given; success only calls onCertificateDeleted, so refreshing the
     * list is left to the view.
     */
    public void deleteCertificate(String id,String type){
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // Stored apart from subscription, so a delete does not replace the list request's handle.
        deleteSubscription = service.deleteCertificate(context, session,id,type)
                .observeOn(mainThread())
                .subscribe(new Action1<CertificateMyDeleteBean>() {
                    @Override
                    public void call(CertificateMyDeleteBean certificateResponse) {
                        onResponse(certificateResponse);
                    }

                    public void onResponse(CertificateMyDeleteBean response) {
                        view.hideLoading();
                        // Only a successful delete removes the row; failures only end the
                        // loading.
                        if ("0".equalsIgnoreCase(response.getCode())) {
                            view.onCertificateDeleted();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    // As with the list load, an error ends loading without a message.
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }
}
