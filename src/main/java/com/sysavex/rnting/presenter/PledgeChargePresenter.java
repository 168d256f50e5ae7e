/*
 * Runs the pledge payment for a shared-berth order, from fee lookup to payment. queryPreActFee
 * loads the amount due and queryAccountBalance loads the balance. aliPay and weChatPay ask the
 * server for an order whose data the view uses to start that payment. balancePay pays directly,
 * checkPayPassword checks the pay password, and checkPledgeTimeout asks about the order when the
 * countdown ends. Every non-success result passes through loggedOut before any error is shown.
 * Apart from the balance request, every call shares one subscription field, so starting a request
 * replaces the handle of the previous one.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PreActFeeForShareBerthBean;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.ui.contract.PledgeChargeView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for paying the pledge of a shared-berth order: the fee due, the balance, the three
 * ways to pay, the pay password and the timeout check. "-10000"/"-10001" send the user to login.
 */
public class PledgeChargePresenter {
    private RentingApi api;
    private Context context;
    private PledgeChargeView view;
    private Subscription subscription;
    /**
     * Kept apart from subscription so the balance handle is not overwritten when a fee or payment
     * request takes the shared field; detachView cancels both.
     */
    private Subscription balanceSubscription;

    public PledgeChargePresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker marker) {
        view = (PledgeChargeView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (balanceSubscription != null && !balanceSubscription.isUnsubscribed())
            balanceSubscription.unsubscribe();
    }

    /**
     * Returns true after sending the view to login, so callers show nothing else. For any other
     * code, including null, it returns false and the caller shows its own error.
     */
    private boolean loggedOut(String code) {
        if ("-10000".equals(code) || "-10001".equals(code)) {
            view.toLogin();
            return true;
        }
        return false;
    }

    public void queryPreActFee(String psOrderId) {
        view.showLoading();
        subscription = api.queryPreActFee(context, PrefsUtils.getSession(context), psOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PreActFeeForShareBerthBean>() {
                    @Override
                    public void call(PreActFeeForShareBerthBean response) {
                        view.hideLoading();
                        // A success code with null data falls into the else branch. There
                        // loggedOut returns false for "0", so the server's message is shown as an
                        // error.
                        if ("0".equals(response.getCode()) && response.getData() != null) {
                            view.showPreActFee(response.getData());
                        } else if (!loggedOut(response.getCode())) {
                            view.showError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void queryAccountBalance(String acctType) {
        balanceSubscription = api.getAccountBalance(context, PrefsUtils.getSession(context), acctType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccountBalanceResponse>() {
                    @Override
                    public void call(AccountBalanceResponse response) {
                        if ("0".equals(response.getCode())) {
                            // No loading indicator is used here, so the balance can load while the
                            // fee query holds the spinner.
                            view.showAccountBalance(response.getData());
                        } else if (!loggedOut(response.getCode())) {
                            view.showError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void aliPay(String orderId, String paySrcType, String couponPersonId, String appId) {
        view.showLoading();
        subscription = api.createAliPayOrder(context, PrefsUtils.getSession(context), orderId, paySrcType, couponPersonId, appId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AliPayOrderInfoResponse>() {
                    @Override
                    public void call(AliPayOrderInfoResponse response) {
                        view.hideLoading();
                        // When the server refuses the order, onPayFailed is called with no
                        // message. When the request itself fails, onPayError is called, so the
                        // view can tell the two cases apart.
                        if ("0".equals(response.getCode())) {
                            view.startAliPay(response.getData());
                        } else if (!loggedOut(response.getCode())) {
                            view.onPayFailed();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.onPayError();
                    }
                });
    }

    public void weChatPay(String orderId, String paySrcType, String couponPersonId, String appId) {
        view.showLoading();
        subscription = api.createWeChatOrder(context, PrefsUtils.getSession(context), orderId, paySrcType, couponPersonId, appId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WeChatPayResponse>() {
                    @Override
                    public void call(WeChatPayResponse response) {
                        view.hideLoading();
                        if ("0".equals(response.getCode())) {
                            // Same branching as aliPay: onPayFailed for a refused order,
                            // onPayError for a failed request.
                            view.startWeChatPay(response.getData());
                        } else if (!loggedOut(response.getCode())) {
                            view.onPayFailed();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.onPayError();
                    }
                });
    }

    /**
     * Pays the pledge from the balance; payType "5" is the balance account.
     */
    public void balancePay(String payType, String orderId, String payFee, String paySrcType, String couponPersonId) {
        view.showLoading();
        // payFee is sent exactly as given, with no amount check here. Success calls onPaySuccess
        // directly because the server has already taken the payment.
        subscription = api.payOrder(context, PrefsUtils.getSession(context), payType, orderId, payFee, paySrcType, couponPersonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        view.hideLoading();
                        if ("0".equals(response.getCode())) {
                            view.onPaySuccess();
                        } else if (!loggedOut(response.getCode())) {
                            view.showError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.onPayError();
                    }
                });
    }

    public void checkPayPassword(String password) {
        view.showLoading();
        // This only checks the password and pays nothing. onPasswordVerified leaves the next step
        // to the view.
        subscription = api.verifyPettyPayPassword(context, PrefsUtils.getSession(context), password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        view.hideLoading();
                        if ("0".equals(response.getCode())) {
                            view.onPasswordVerified();
                        } else if (!loggedOut(response.getCode())) {
                            view.showError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    /**
     * Asked when the countdown ends; code "0" means the unpaid order has timed out and is cancelled.
     */
    public void checkPledgeTimeout(Context context, String psBerthNo, String plNo) {
        // Uses the context argument, not the field, both to call the API and to read the session.
        // No loading indicator is shown for this check.
        subscription = api.checkPledgeTimeout(context, PrefsUtils.getSession(context), psBerthNo, plNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        if ("0".equals(response.getCode())) {
                            view.onPledgeTimeout();
                        } else if (!loggedOut(response.getCode())) {
                            view.showError(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError("网络繁忙，请稍后再试。。。");
                    }
                });
    }
}
