/*
 * Lists the account's detail records in a vertical RecyclerView. setupActivityComponent attaches
 * the WalletPresenter, wires the injected adapter and calls loadAccountDetail right away; the
 * records come back through showDetails. The class implements the broad AccountDepositView
 * contract, but only the detail, failure, login and loading callbacks do anything here. The
 * balance, charge, payment, alert and status callbacks are left empty.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.AccountDetailAdapter2;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.WalletPresenter;
import com.sysavex.rnting.ui.contract.AccountDepositView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;

import java.util.List;

import javax.inject.Inject;

/**
 * Account detail list on its own screen, the same list BalanceActivity shows below the balance.
 */
public class AccountdetailActivity extends BaseActivity implements AccountDepositView {

    @Inject
    WalletPresenter presenter;

    @Inject
    AccountDetailAdapter2 adapter;

    RecyclerView rv;

    @Override
    public int getLayout() {
        return R.layout.activity_accountdetail;
    }

    @Override
    public void initUiAndListener() {
        // Must run before setupActivityComponent, which uses the injected presenter and adapter.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        rv = (RecyclerView) findViewById(R.id.rv_detials);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration2(this, 1));
        // The injected adapter is set before any data arrives, so later results only need to hand
        // it their rows.
        rv.setAdapter(adapter);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title works as a back button and closes only this screen.
                finish();
            }
        });
        // Requested once, right after the list is wired up.
        presenter.loadAccountDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showDetails(List<AccountDetailResponse.DataBean> data) {
        // Hands the received records to the adapter that the RecyclerView already shows.
        adapter.setItems(data);
    }

    @Override
    public void showFailure(String msg) {
        // Failure messages from the presenter appear as a toast.
        showToast2(msg);
    }

    @Override
    public void toLogin() {
        // Sends the user to the quick-login flow.
        openQuickLogin();
    }

    @Override
    public void showLoading() {
        // The spot dialog covers the screen while a request runs; hideLoading dismisses it.
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * This and the following callbacks of the shared contract do nothing on this screen, whatever
     * the presenter passes in.
     */
    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {

    }

    @Override
    public void showBalanceCharge(BalanceChargeResponse.DataBean data) {

    }

    @Override
    public void showWeChatPay(WeChatPayResponse.DataBean data) {

    }

    @Override
    public void showAlert(String msg) {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showBalanceRefresh(AccountBalanceResponse.DataBean data) {

    }

    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showComplete() {

    }

    @Override
    public void showDone() {

    }
}
