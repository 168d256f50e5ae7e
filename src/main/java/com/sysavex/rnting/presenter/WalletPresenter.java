/*
 * Backs the wallet screen by fetching balance, account details, the petty-pay amount, the balance
 * charge and a system account message, and by sending pay-password, order and Alipay or WeChat
 * recharge requests through RentingApi. Each method reads the session from preferences, calls one
 * API method, and turns the server code into one AccountDepositView callback on the main thread.
 * attachView has to run before any of them, because the callbacks and most of the methods' first
 * lines use the view directly. Request handles go into two fields, and detachView cancels whatever
 * they hold at that moment.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.QuerySysCodeValueBean;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.ui.contract.AccountDepositView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for the wallet screen. Every request shares one pattern: the view's showLoading runs
 * before the call, the result is handled on the Android main thread, and code "0" means success
 * while "-10000" or "-10001" lead only to toLogin.
 */
public class WalletPresenter {
    /**
     * Source of every request here; each method calls exactly one of its methods.
     */
    private RentingApi service;
    private Context context;
    /**
     * Null until attachView and again after detachView; a callback that ran while it is null would
     * throw, which is why detachView also unsubscribes.
     */
    private AccountDepositView view;

    /**
     * Holds the most recent request; the balance summary, which runs beside the balance load, has
     * its own.
     */
    private Subscription subscription;
    private Subscription summarySubscription;

    /**
     * Keeps service and context; the view arrives later through attachView.
     */
    public WalletPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Shows the balance with the first-load callback. The response and error branches both call
     * hideLoading first, so the screen leaves its loading state whatever the outcome.
     */
    public void loadBalance(String ids) {
        // The session is read from preferences on each call, so a new login is picked up without
        // rebuilding the presenter.
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // ids goes to getAccountBalance as given; the handle overwrites any earlier one in
        // subscription, and only the newest is cancelled by detachView.
        subscription = service.getAccountBalance(context, session, ids).observeOn(mainThread()).subscribe(new Action1<AccountBalanceResponse>() {
            @Override
            public void call(AccountBalanceResponse accountBalanceResponse) {
                onResponse(accountBalanceResponse);
            }

            public void onResponse(AccountBalanceResponse response) {
                view.hideLoading();
                // Branch example: code "0" passes the data to showBalance, "-10001" calls toLogin
                // with no failure message, and a code such as "5" shows the server message through
                // showFailure.
                if ("0".equals(response.getCode())) {
                    view.showBalance(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    // A null code also lands here, since each check calls equals on the constant
                    // and not on the code.
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            // Errors show a fixed network-busy message instead of the server's own message.
            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Sends the same getAccountBalance request as loadBalance, but success goes to
     * showBalanceRefresh and the handle to summarySubscription, so running both at once keeps each
     * one cancellable.
     */
    public void loadBalanceSummary(String ids) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        summarySubscription = service.getAccountBalance(context, session, ids).observeOn(mainThread()).subscribe(new Action1<AccountBalanceResponse>() {
            @Override
            public void call(AccountBalanceResponse accountBalanceResponse) {
                onResponse(accountBalanceResponse);
            }

            public void onResponse(AccountBalanceResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    // Same code mapping as loadBalance; only this success callback differs.
                    view.showBalanceRefresh(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Fetches account details with just the session; code "0" passes the data to showDetails and
     * the other codes follow the shared mapping.
     */
    public void loadAccountDetail() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = service.getAccountDetail(context, session).observeOn(mainThread()).subscribe(new Action1<AccountDetailResponse>() {
            @Override
            public void call(AccountDetailResponse accountDetailResponse) {
                onResponse(accountDetailResponse);
            }

            public void onResponse(AccountDetailResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    view.showDetails(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Sends the pay password and its confirmation through setPettyPayPassword and reports success
     * with showEmpty.
     */
    public void requestWithdraw(String amount,String pwd) {
        // amount and pwd go to setPettyPayPassword in that order, right after the session, with no
        // check on either string here.
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = service.setPettyPayPassword(context, session,amount,pwd).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse normalResponse) {
                onResponse(normalResponse);
            }

            public void onResponse(NormalResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    // Success carries no data back, only the showEmpty signal.
                    view.showEmpty();
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Calls getPettyPayAmount with only the session; code "0" hands the data to showPettyPay.
     */
    public void loadPettyPayInfo() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = service.getPettyPayAmount(context, session).observeOn(mainThread()).subscribe(new Action1<PettyPayAmountAndDescResponse>() {
            @Override
            public void call(PettyPayAmountAndDescResponse accountBalanceResponse) {
                onResponse(accountBalanceResponse);
            }

            public void onResponse(PettyPayAmountAndDescResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    view.showPettyPay(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Calls verifyPettyPayPassword with the order id. Unlike the other responses, this one does
     * not call hideLoading before branching, but the error path still does.
     */
    public void cancelOrder(String orderId) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // orderId goes to verifyPettyPayPassword right after the session, and code "0" is reported
        // through showComplete.
        subscription = service.verifyPettyPayPassword(context, session,orderId).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse normalResponse) {
                onResponse(normalResponse);
            }

            public void onResponse(NormalResponse response) {
                if ("0".equals(response.getCode())) {
                    view.showComplete();
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Sends the order id and margin through updatePettyPayState, and success calls showDone.
     */
    public void submitOrder(String orderId,String margin) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // margin is passed as the string received, with no parsing or check here.
        subscription = service.updatePettyPayState(context, session,orderId,margin).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse normalResponse) {
                onResponse(normalResponse);
            }

            public void onResponse(NormalResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    view.showDone();
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * The six strings go to rechargeAliPay by position after the session, so callers must keep the
     * order the API method expects.
     */
    public void requestAliPayOrder(String params1, String param2, String param3,String param4, String param5, String param6) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = service.rechargeAliPay(context, session,params1,param2,param3,param4,param5,param6).observeOn(mainThread()).subscribe(new Action1<AliPayOrderInfoResponse>() {
            @Override
            public void call(AliPayOrderInfoResponse aliPayOrderInfoResponse) {
                onResponse(aliPayOrderInfoResponse);
            }

            public void onResponse(AliPayOrderInfoResponse response) {
                // hideLoading comes before the branch, so loading ends whether the order is
                // issued, login is needed or the server refuses.
                view.hideLoading();
                // Code "0" hands the order data to showAlert; this presenter does not start the
                // payment itself.
                if ("0".equals(response.getCode())) {
                    view.showAlert(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Same shape as requestAliPayOrder, but through rechargeWeChat, and the order data goes to
     * showWeChatPay.
     */
    public void requestWeChatPayOrder(String params1, String param2, String param3,String param4, String param5, String param6) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // Same positional rule as the Alipay call: the six strings follow the session in
        // rechargeWeChat's order.
        subscription = service.rechargeWeChat(context, session,params1,param2,param3,param4,param5,param6).observeOn(mainThread()).subscribe(new Action1<WeChatPayResponse>() {
            @Override
            public void call(WeChatPayResponse weChatPayResponse) {
                onResponse(weChatPayResponse);
            }

            public void onResponse(WeChatPayResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    // The order data goes to showWeChatPay, a different callback from the Alipay
                    // path's showAlert.
                    view.showWeChatPay(response.getData());
                }else if("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())){
                    view.toLogin();
                }else {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }

    /**
     * Runs without showLoading or hideLoading, so it can go alongside other requests without
     * touching the loading state, yet it still writes the shared subscription field and leaves
     * only its own handle there.
     */
    public void loadAccountMessage() {
        String session = PrefsUtils.getSession(context);
        subscription = service.querySysCode(context, session,"RNT_CUST_ACCOUNT_MSG").observeOn(mainThread()).subscribe(new Action1<QuerySysCodeValueBean>() {
            @Override
            public void call(QuerySysCodeValueBean accountBalanceResponse) {
                onResponse(accountBalanceResponse);
            }

            public void onResponse(QuerySysCodeValueBean response) {
                // All three checks must pass before the view is touched; e.g. code "0" with three
                // entries shows the first entry's codeValueName, while an empty or null list shows
                // nothing.
                if ("0".equalsIgnoreCase(response.getCode()) && response.getData()!=null && response.getData().size()>0) {
                    view.showWarning(response.getData().get(0).getCodeValueName());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                // the account message is optional, failures are ignored
            }
        });
    }

    /**
     * Fetches the balance charge with only the session and follows the shared mapping, with code
     * "0" going to showBalanceCharge.
     */
    public void loadBalanceCharge() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = service.getBalanceCharge(context, session).observeOn(mainThread()).subscribe(new Action1<BalanceChargeResponse>() {
            @Override
            public void call(BalanceChargeResponse balanceChargeResponse) {
                onResponse(balanceChargeResponse);
            }

            public void onResponse(BalanceChargeResponse response) {
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    view.showBalanceCharge(response.getData());
                } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                    view.toLogin();
                } else  {
                    view.showFailure(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                view.hideLoading();
                view.showFailure("网络繁忙，请稍后再试。。。");
            }
        });
    }


    /**
     * Throws ClassCastException if the marker is not an AccountDepositView; call it before any
     * request method.
     */
    public void attachView(BaseMarker baseView) {
        view = (AccountDepositView) baseView;
    }

    public void detachView() {
        // Cancels only what the two fields hold now; because each request overwrites subscription,
        // that means the newest request plus the latest summary.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        if (summarySubscription != null && !summarySubscription.isUnsubscribed()) summarySubscription.unsubscribe();
    }

}
