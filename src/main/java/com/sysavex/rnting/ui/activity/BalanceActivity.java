/*
 * Shows the account balance and its transaction list, and links to the charge screen. Each
 * onResume asks WalletPresenter for the balance. A showBalance reply fires the account-detail
 * request, and its list arrives in showDetails to fill the injected adapter; showBalanceRefresh
 * fills a second balance label. Injection in initUiAndListener must run before
 * setupActivityComponent, which attaches the presenter and wires the list, and onDestroy detaches
 * it. Tapping the add row opens BalanceChargeActivity, and the instruction icon opens a tips
 * dialog.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.WalletPresenter;
import com.sysavex.rnting.adapter.AccountDetailAdapter2;
import com.sysavex.rnting.ui.contract.AccountDepositView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;
import com.sysavex.rnting.util.PriceUtils;

import java.util.List;

import javax.inject.Inject;

public class BalanceActivity extends BaseActivity implements AccountDepositView {

    /**
     * Injected in initUiAndListener and null until then.
     */
    @Inject
    WalletPresenter presenter;

    @BindView(R.id.iv_account_instruction)
    ImageView iv_account_instruction;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.rv_detials)
    RecyclerView rv;
    @BindView(R.id.ll_detials)
    LinearLayout mLlDetials;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.tv_balance_my)
    TextView mTvBalanceMy;
    @BindView(R.id.ll_balance_my)
    LinearLayout mLlBalanceMy;

    /**
     * Injected along with the presenter; setupActivityComponent hands it to the RecyclerView, and
     * showDetails replaces its items.
     */
    @Inject
    AccountDetailAdapter2 adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_balance;
    }

    /**
     * Reloads on every resume, not only on create, so the figures are requested again after
     * returning from the charge screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadBalance("1");
        presenter.loadBalanceSummary("4");
    }

    /**
     * Builds the activity component and injects presenter and adapter. Both fields stay null until
     * this runs, so setupActivityComponent, which uses them, depends on it having run first.
     */
    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attaching before any request lets the presenter's callbacks reach this view; detachView
        // in onDestroy undoes it.
        presenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.addItemDecoration(new DividerItemDecoration2(this, 1));
        rv.setAdapter(adapter);
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls the whole page.
        rv.setNestedScrollingEnabled(false);
    }

    /**
     * One handler serves all the listed ids and branches on the view id; the title closes the
     * screen.
     */
    @OnClick({R.id.tv_title, R.id.tv_content, R.id.tv_content2, R.id.img_content, R.id.iv_account_instruction, R.id.ll_balance_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_content:
            case R.id.img_content: {

            }
            break;
            case R.id.iv_account_instruction: {
                // The dialog body is inflated from dialog_balance_tips and its text comes from a
                // string resource; the positive button has no listener, so it only dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(BalanceActivity.this);
                View view1 = LayoutInflater.from(BalanceActivity.this).inflate(R.layout.dialog_balance_tips, null);
                TextView tv_info = (TextView) view1.findViewById(R.id.tv_info);
                tv_info.setText(getString(R.string.dialog_balance_tips));
                builder.setView(view1).setPositiveButton("确定", null).create().show();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this activity, pairing with attachView in
        // setupActivityComponent.
        presenter.detachView();
    }

    protected String[] permissions = {Manifest.permission.CAMERA};

    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {
        //获取账户明细
        presenter.loadAccountDetail();
        // The balance is formatted by PriceUtils.fenToYuan and prefixed with the yuan sign. The
        // detail request above is sent on each balance reply, so every resume also refreshes the
        // list.
        mTvBalance.setText("¥" + PriceUtils.fenToYuan(data.getAcctBalance()));
        // The add row gets its listener only once a balance has arrived, so it does nothing before
        // the first reply; later replies replace it with an identical one.
        mLlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BalanceActivity.this, BalanceChargeActivity.class));
            }
        });
    }

    @Override
    public void showDetails(List<AccountDetailResponse.DataBean> data) {
        adapter.setItems(data);
    }

    /**
     * Fills mTvBalanceMy with the same formatting that showBalance uses.
     */
    @Override
    public void showBalanceRefresh(AccountBalanceResponse.DataBean data) {
        mTvBalanceMy.setText("¥" + PriceUtils.fenToYuan(data.getAcctBalance()));
    }

    /**
     * Warnings are shown as the same toast as failures.
     */
    @Override
    public void showWarning(String msg) {
        showFailure(msg);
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

    @Override
    public void showFailure(String msg) {
        showToast2(msg);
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
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> data) {

    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    /**
     * Loading state maps to the base class's spot dialog, and hideLoading dismisses it.
     */
    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

}
