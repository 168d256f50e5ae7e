/*
 * Sends six order- and card-related requests, each with the session token from preferences and
 * fixed argument values written into the call. Every method follows the same pattern: showLoading
 * on the attached LoadingView, call RentingApi, observe on the main thread, then hideLoading in
 * both the success and error callbacks. Result codes are compared with "0" ignoring case, and
 * apart from ending the loading state the callbacks change nothing on the view. attachView must be
 * called first, since every method calls into the view before sending its request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.LoadingView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrderPresenter {

    private RentingApi apiService;
    private LoadingView view;
    private Context context;
    /**
     * Holds the handle of the most recently started request; each method overwrites it.
     */
    private Subscription subscription;

    public OrderPresenter(RentingApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseMarker view) {
        this.view = (LoadingView)view;
    }

    /**
     * Sends cancelSign with only the token; the loading indicator is the only visible effect.
     */
    public void cancelSign() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.cancelSign(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors produce no message or log; the only effect is hiding the loading
                        // indicator.
                        view.hideLoading();
                    }
                });
    }

    /**
     * The request actually issued is returnInvoice, with three fixed values after the token.
     */
    public void createOrder() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.returnInvoice(context, token, "700000000000000000001", 0, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Issues unbindPersonCard with the same fixed identifier string that createOrder passes.
     */
    public void cancelOrder() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.unbindPersonCard(context, token, "700000000000000000001")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Issues unbindCustCard with a fixed identifier string that is also used by refundOrder and
     * bindVehicle.
     */
    public void payOrder() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.unbindCustCard(context, token, "700000000000000000002")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Issues unlockCustCard with the same identifier string as payOrder.
     */
    public void refundOrder() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.unlockCustCard(context, token, "700000000000000000002")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Issues bindCustCard with five fixed values after the token, the last being the identifier
     * shared with payOrder and refundOrder.
     */
    public void bindVehicle() {
        view.showLoading();
        String token = PrefsUtils.getSession(context);

        subscription = apiService.bindCustCard(context, token, "1", "667",
                "京A12345", "700000000000000000002")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(normalResponse.getCode())){

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }
}
