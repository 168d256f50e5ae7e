/*
 * Fills the account section of the profile screen from independent requests: base info, deposit
 * account, wallet balance and a deposit refund. Each load method stores its subscription in the
 * shared field and also adds it to a CompositeSubscription, so detachView can cancel every load at
 * once. refundDeposit sets only the field. The callbacks call the view directly, so they rely on
 * detachView having cancelled them before the view goes away.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.ui.contract.AccountView;
import com.sysavex.rnting.util.MoneyFormatter;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the account part of the profile screen: base info, deposit account and balance.
 */
public class DepositPresenter {
    private RentingApi api;
    private Context context;
    private AccountView view;
    private Subscription subscription;
    /**
     * Collects the load subscriptions. clear() in detachView unsubscribes them all and leaves the
     * composite usable if a view is attached again later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public DepositPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Only code "0" updates the view; any other code and any request error leave the screen
     * unchanged.
     */
    public void loadAccountInfo() {
        subscription = api.getPersonBaseInfo(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustPersonBaseInfo>() {
                    @Override
                    public void call(CustPersonBaseInfo response) {
                        if ("0".equals(response.getCode())) {
                            view.showUserInfo(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // The field is overwritten by the next load, so adding the subscription to the composite
        // is what lets detachView still reach this request.
        subscriptions.add(subscription);
    }

    public void loadDeposit() {
        subscription = api.getDepositAccount(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccoutDepositResponse>() {
                    @Override
                    public void call(AccoutDepositResponse response) {
                        if ("0".equals(response.getCode())) {
                            view.onDepositInfoLoaded(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadBalance() {
        subscription = api.getUserInfo(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoNowResponse>() {
                    @Override
                    public void call(UserInfoNowResponse response) {
                        if ("0".equals(response.getCode())) {
                            // The raw acctBalance goes through MoneyFormatter before it is
                            // displayed. Unlike the first two loads, a failed request here tells
                            // the user.
                            view.showWalletBalance(MoneyFormatter.format(response.getData().getAcctBalance()));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * A successful refund only shows a notice; no deposit reload is started here.
     */
    public void refundDeposit() {
        subscription = api.refundDeposit(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        if ("0".equals(response.getCode())) {
                            view.showDepositRefundNotice();
                        } else {
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (AccountView) marker;
    }

    /**
     * The field is checked on its own because refundDeposit's subscription is held only there.
     * Clearing the composite then cancels any load that is still running.
     */
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        subscriptions.clear();
    }
}
