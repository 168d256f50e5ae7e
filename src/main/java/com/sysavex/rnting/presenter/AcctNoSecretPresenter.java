/*
 * Presenter that loads, filters, reorders and updates account entries for an AccountListView, and
 * reads and changes direct-debit state, through RentingApi calls that use the session id stored in
 * preferences. attachView must come before any request, since every request calls back into the
 * view, and detachView nulls the view and unsubscribes the tracked requests. Each response is
 * observed on the Android main thread: code "0" is success, two other codes trigger
 * sessionHandler.logout(), and any other code shows the server message. A thrown error shows a
 * fixed network-busy toast.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.bean.DirectDebitOpenOrCloseBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.SortAcctNoSecretBean;
import com.sysavex.rnting.bean.SortAcctNoSecretListBean;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.AccountListView;
import com.sysavex.rnting.util.ListSorter;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AcctNoSecretPresenter {

    private Context context;
    private RentingApi model;
    private AccountListView view;
    /**
     * Shared by sortAcctOrder, cancelDirectDebit and loadDirectDebitStatus, so it only holds
     * whichever of those requests started last, and detachView can cancel only that one.
     */
    private Subscription subscription;
    private Subscription listSubscription;
    private UserSession sessionHandler;

    /**
     * No view is set here, so attachView has to run before any load or update method, because they
     * use view right away or in their callbacks.
     */
    public AcctNoSecretPresenter(Context context, RentingApi model, UserSession sessionHandler) {
        this.context = context;
        this.model = model;
        this.sessionHandler = sessionHandler;
    }

    public void attachView(BaseMarker view) {
        // The cast throws ClassCastException unless the passed object also implements
        // AccountListView.
        this.view = (AccountListView) view;
    }

    /**
     * Unsubscribing stops later results of the two tracked requests from reaching callbacks that
     * would now see a null view.
     */
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }
    }

    /**
     * Requests the account list and, on code "0", hands only the open accounts, sorted, to
     * view.showAccounts.
     */
    public void loadAcctNoSecret() {
        String sessionId = PrefsUtils.getSession(context);
        // Each call replaces the list subscription without unsubscribing the previous one, so
        // earlier requests still deliver their results.
        listSubscription = model.getAcctNoSecretList(context, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AcctNoSecretBean>() {
                    @Override
                    public void call(AcctNoSecretBean bean) {
                        // The constant goes first in equals, so a null code falls through to the
                        // final branch and shows the message instead of throwing.
                        if ("0".equals(bean.getCode())) {
                            view.showAccounts(filterOpenAccts(bean.getData()));
                        } else if ("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            // Neither logout code shows a toast; the session handler takes over.
                            sessionHandler.logout();
                        } else {
                            view.showToast(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // String.valueOf passes the text "null" to Log.i when the throwable has no
                        // message.
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    /**
     * Builds a new list and leaves the input untouched; only entries whose isOpen is exactly 1 are
     * kept. For isOpen values [1, 0, 1] the result holds the first and third entries. Lists of
     * zero or one entry are returned without calling the sorter.
     */
    public List<AcctNoSecretBean.DataEntity> filterOpenAccts(List<AcctNoSecretBean.DataEntity> accounts) {
        List<AcctNoSecretBean.DataEntity> openAccts = new ArrayList<>();
        AcctNoSecretBean.DataEntity entity;
        for (int i = 0; i < accounts.size(); i++) {
            entity = accounts.get(i);
            if (entity.getIsOpen() == 1) {
                openAccts.add(entity);
            }
        }
        // order the open accounts by their saved position, 1 first
        if (openAccts.size() > 1)
            new ListSorter<AcctNoSecretBean.DataEntity>().sort(openAccts, "getAcctOrder", true);
        return openAccts;
    }

    /**
     * Sends the list's current order to the server as 1-based positions paired with each account's
     * type, so the caller must pass the accounts already in the order the user wants.
     */
    public void sortAcctOrder(List<AcctNoSecretBean.DataEntity> accounts) {
        view.showLoading();
        AcctNoSecretBean.DataEntity entity;
        List<SortAcctNoSecretListBean> sortList = new ArrayList<>();
        SortAcctNoSecretListBean bean;
        // Positions run from 1 upward with the loop, so three accounts A, B, C become orders "1",
        // "2", "3"; the empty string concatenation turns both order and type into strings.
        int order = 1;
        for (int i = 0; i < accounts.size(); i++) {
            entity = accounts.get(i);
            bean = new SortAcctNoSecretListBean();
            bean.setAcctOrder(order + "");
            bean.setAcctType(entity.getAcctType() + "");
            sortList.add(bean);
            order++;
        }
        String sessionId = PrefsUtils.getSession(context);
        subscription = model.sortAccountNumbers(context, sessionId, sortList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SortAcctNoSecretBean>() {
                    @Override
                    public void call(SortAcctNoSecretBean bean) {
                        // Called before any branch, so every server response clears the loading
                        // state.
                        view.hideLoading();
                        if ("0".equals(bean.getCode())) {
                            // When the code is "0" but isData() is false, no further view call is
                            // made after hiding the loading state.
                            if (bean.isData())
                                view.showComplete();
                        } else if ("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            sessionHandler.logout();
                        } else {
                            view.showToast(bean.getMessage());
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

    /**
     * Sends the account number to change its direct-debit state; on code "0" the view switches to
     * its empty state through showEmpty.
     */
    public void cancelDirectDebit(String acctNo) {
        view.showLoading();
        String sessionId = PrefsUtils.getSession(context);
        subscription = model.updateDirectDebitState(context, sessionId, acctNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        // hideLoading is called in every branch, so the loading state started by
                        // showLoading is always cleared once a response or error arrives.
                        if ("0".equals(normalResponse.getCode())) {
                            view.hideLoading();
                            view.showEmpty();
                        } else if ("-10000".equals(normalResponse.getCode()) || "-10001".equals(normalResponse.getCode())) {
                            view.hideLoading();
                            sessionHandler.logout();
                        } else {
                            view.hideLoading();
                            view.showToast(normalResponse.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");

                    }
                });
    }

    /**
     * Fetches the current direct-debit state and passes the response's data straight to
     * view.showStatus on success.
     */
    public void loadDirectDebitStatus() {
        view.showLoading();
        String sessionId = PrefsUtils.getSession(context);
        // Overwrites the shared subscription field, replacing the reference to any sort or cancel
        // request still running.
        subscription = model.getDirectDebitState(context, sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DirectDebitOpenOrCloseBean>() {
                    @Override
                    public void call(DirectDebitOpenOrCloseBean bean) {
                        if ("0".equals(bean.getCode())) {
                            view.hideLoading();
                            view.showStatus(bean.getData());
                        } else if ("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
                            view.hideLoading();
                            sessionHandler.logout();
                        } else {
                            view.hideLoading();
                            view.showToast(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        Log.i("userInfo", String.valueOf(throwable.getMessage()));
                        view.showToast("网络繁忙，请稍后再试。。。");

                    }
                });
    }
}
