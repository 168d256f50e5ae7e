/*
 * Loads the user's no-password accounts from the renting API and cancels one on request, passing
 * results to a SecretAccountView on the main thread. attachView must run before loadAccounts or
 * removeAccount, because removeAccount and the callbacks of both use the view field. Each request
 * reads the session token from preferences. The codes -10000 and -10001 are both handled by
 * calling UserSession.logout. loadAccounts reorders the server list through filterAccounts before
 * the view sees it.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.SecretAccountView;
import com.sysavex.rnting.util.ListSorter;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AccountPresenter {
    private Context context;
    private RentingApi api;
    /**
     * Set only by attachView and null until then.
     */
    private SecretAccountView view;
    private UserSession store;
    /**
     * Holds the handle of the latest request; each new call overwrites it.
     */
    private Subscription subscription;


    public AccountPresenter(Context context, RentingApi api, UserSession store) {
        this.context = context;
        this.api = api;
        this.store = store;
    }


    public void loadAccounts() {
        String session = PrefsUtils.getSession(context);
        // observeOn moves both callbacks to the main thread so they can touch the view.
        subscription = api.getAcctNoSecretList(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AcctNoSecretBean>() {
                    @Override
                    public void call(AcctNoSecretBean acctNoSecretBean) {
                        // Code "0" is success; the list is regrouped and sorted before display.
                        if ("0".equals(acctNoSecretBean.getCode())) {
                            view.showSecretAccounts(filterAccounts(acctNoSecretBean.getData()));
                        } else if ("-10000".equals(acctNoSecretBean.getCode()) || "-10001".equals(acctNoSecretBean.getCode())) {
                            //session失效
                            store.logout();
                        } else {
                            // Any other code shows the server's own message text.
                            view.showToast(acctNoSecretBean.getMessage());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // String.valueOf turns a null message into the text "null" for the log.
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    /**
     * Open accounts (isOpen 1) come first, sorted by getAcctOrder in ascending order (the saved
     * positions 1..n) if there is more than one. Closed accounts (isOpen -1) follow in their
     * original order. Any other isOpen value is dropped. For example, isOpen values [-1, 1, 0, 1] give the two open accounts
     * followed by the closed one.
     */
    public List<AcctNoSecretBean.DataEntity> filterAccounts(List<AcctNoSecretBean.DataEntity> dataEntityList) {
        // accounts1 collects open accounts and accounts2 closed ones, and both keep the input
        // order.
        List<AcctNoSecretBean.DataEntity> accounts1 = new ArrayList<>();
        List<AcctNoSecretBean.DataEntity> accounts2 = new ArrayList<>();
        for (AcctNoSecretBean.DataEntity account : dataEntityList) {
            if (account.getIsOpen() == 1)
                accounts1.add(account);
            else if (account.getIsOpen() == -1) {
                accounts2.add(account);
            }
        }
        // A list of zero or one open accounts is already in order, so the sort is skipped.
        if (accounts1.size() > 1) {
            ListSorter<AcctNoSecretBean.DataEntity> sorter = new ListSorter<>();
            sorter.sort(accounts1, "getAcctOrder", true);
        }
        // The closed accounts are appended after the sorted open ones, and the open list itself is
        // returned as the result.
        accounts1.addAll(accounts2);
        return accounts1;
    }


    public void removeAccount(String accountNo) {
        // Only the error branches call hideLoading; success goes to showComplete and session
        // expiry to showEmpty instead.
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = api.cancelAccount(context, session, accountNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        if ("0".equals(normalResponse.getCode())) {
                            view.showComplete();
                        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            //session失效
                            store.logout();
                            // After the local session is cleared, the view switches to its empty
                            // state.
                            view.showEmpty();
                        } else {
                            view.hideLoading();
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (SecretAccountView) marker;
    }
}
