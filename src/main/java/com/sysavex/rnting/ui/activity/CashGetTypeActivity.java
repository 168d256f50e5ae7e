/*
 * Lets the user choose a withdrawal channel and shows the current account balance. A CashPresenter
 * is built in initUiAndListener and attached in setupActivityComponent, so the base class must
 * call them in that order. Each onResume asks the presenter for the balance with type "4", and the
 * presenter answers through showBalance, which caches the value as a string. Click handling opens
 * the Alipay or WeChat screen only when that cached value passes a 100 threshold.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.presenter.CashPresenter;
import com.sysavex.rnting.ui.contract.CashGetView;
import com.sysavex.rnting.util.MoneyFormatter;

public class CashGetTypeActivity extends BaseActivity implements CashGetView{
    @BindView(R.id.tv_title)
     TextView mTvTitle;
    @BindView(R.id.tv_balance_my)
     TextView mTvBalanceMy;
    @BindView(R.id.ll_wx)
    LinearLayout mLlWx;
    @BindView(R.id.ll_ali)
     LinearLayout mLlAli;

    CashPresenter presenter;
    /**
     * Starts at "0", so a click before the first balance reply parses to 0.0 and is refused
     * instead of throwing.
     */
    String balance="0";
    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_type;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CashPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance refreshes after a withdrawal made in
        // another activity.
        presenter.queryAccountBalance("4");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so a late presenter callback does not reach a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void startWechatAuth() {

    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean bean) {
        // Stored as the formatted string so onViewClicked can parse it later; it must parse as a
        // double or the threshold checks throw NumberFormatException.
        balance= MoneyFormatter.toYuan(bean.getAcctBalance());
        mTvBalanceMy.setText("¥"+ MoneyFormatter.toYuan(bean.getAcctBalance()));
    }

    @OnClick({R.id.tv_title, R.id.ll_wx, R.id.ll_ali, R.id.ll_bank, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, CashGetRecordActivity.class));
                break;
            case R.id.ll_ali:
                // The comparison is inclusive: a parsed balance of exactly 100.0 opens the screen,
                // while 99.99 shows the toast.
                if (Double.parseDouble(balance)>=100.0) {
                    startActivity(new Intent(this, CashGetAliActivity.class));
                } else {
                    showToast2("金额大于¥100才能支持提现");
                }
                break;
            case R.id.ll_wx:
                if (Double.parseDouble(balance)>=100.0) {
                    startActivity(new Intent(this, CashGetWXActivity.class));
                } else {
                    showToast2("金额大于¥100才能支持提现");
                }
                break;
            case R.id.ll_bank:

                break;
        }
    }
}
