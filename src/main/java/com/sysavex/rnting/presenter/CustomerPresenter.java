/*
 * Loads the customer's profile, deposit, wallet balance and the first discount-activity text for
 * an AccountInfoView. Each load method reads the session, calls one RentingApi endpoint and
 * observes the reply on the main thread. It passes data on only when the code is "0", compared
 * ignoring case, and errors are ignored. Every subscription is added to the shared
 * CompositeSubscription, while the subscription field keeps only the latest one. attachView must
 * run before replies arrive, because the handlers call the view directly.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.QuerySysCodeValueBean;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.AccountInfoView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.PriceUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CustomerPresenter {
    private RentingApi api;
    private UserSession repository;
    private Subscription subscription;
    /**
     * Collects every request started here, so that detachView can cancel all four kinds of load at
     * once, not just the latest.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private AccountInfoView view;
    private Context context;

    public CustomerPresenter(Context context, RentingApi api, UserSession repository) {
        this.api = api;
        this.context = context;
        this.repository = repository;
    }

    public void attachView(BaseMarker baseView) {
        // Throws ClassCastException if the view does not implement AccountInfoView.
        view = (AccountInfoView) baseView;
    }

    /**
     * The customer info, deposit, balance and discount loads can run together, so each is also
     * kept in subscriptions, which detachView clears.
     */
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // clear, unlike unsubscribe, unsubscribes the members but keeps the composite open; after
        // unsubscribe, any later add would be cancelled at once, so loads after a new attachView
        // would never report.
        subscriptions.clear();
    }

    public void loadCustomerInfo() {
        String session = PrefsUtils.getSession(context);
        // The field is overwritten by each load; the composite keeps track of all of them for
        // detachView.
        subscription = api.getPersonBaseInfo(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleCustomerInfo((CustPersonBaseInfo) o);
                    }

                    public void handleCustomerInfo(CustPersonBaseInfo result) {
                        if ("0".equalsIgnoreCase(result.getCode())) {
                            view.showCustInfo(result.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    // Failures leave the view unchanged, for this load and for the other three.
                    public void handleError(Throwable throwable) {

                    }
                });
        subscriptions.add(subscription);
    }


    public void loadAccountDeposit() {
        String session = PrefsUtils.getSession(context);
        subscription = api.getDepositAccount(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleDepositResponse((AccoutDepositResponse) o);
                    }
                    public void handleDepositResponse(AccoutDepositResponse result) {
                        // Deposit data is passed to showDeposit as it comes, with no conversion.
                        if ("0".equalsIgnoreCase(result.getCode())) {
                            view.showDeposit(result.getData());
                        }
                    }

                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Balance of the wallet account (acctType "1", as BalanceActivity asks for it), shown in yuan
     * through showToast.
     */
    public void loadBalance() {
        String session = PrefsUtils.getSession(context);
        subscription = api.getAccountBalance(context, session, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBalanceResponse((AccountBalanceResponse) o);
                    }

                    public void handleBalanceResponse(AccountBalanceResponse result) {
                        if ("0".equalsIgnoreCase(result.getCode())) {
                            // The balance goes through PriceUtils.fenToYuan and gets the ¥ sign in
                            // front before being shown as a toast.
                            view.showToast("¥" + PriceUtils.fenToYuan(result.getData().getAcctBalance()));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadDiscountActivity() {
        String session = PrefsUtils.getSession(context);
        subscription = api.querySysCode(context, session, "RNT_CUST_DISCOUNT_ACTIVITY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleActivityResponse((QuerySysCodeValueBean) o);
                    }

                    public void handleActivityResponse(QuerySysCodeValueBean result) {
                        if ("0".equalsIgnoreCase(result.getCode())) {
                            // Null or empty data shows nothing; with several entries only the
                            // first entry's name is shown, so a list of three shows entry 0 alone.
                            if (result.getData() != null && result.getData().size() > 0) {
                                view.showToast(result.getData().get(0).getCodeValueName());
                            }
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                    }
                });
        subscriptions.add(subscription);
    }
}
