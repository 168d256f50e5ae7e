/*
 * Collects a WeChat withdrawal amount, checks it against the account balance, and asks for the pay
 * password before handing off to WeChat authorization. The balance comes from CashPresenter
 * through showBalance after each onResume query. btn_commit checks, in order, that WeChat is
 * installed, a pay password is set, an amount is entered, a balance is known and the amount is
 * within it in fen, and only then opens the password panel. When PayPsdInputView reports a full
 * entry, onPasswordCompared sends it to the presenter. The startWechatAuth view callback stores
 * the amount, sends a SendAuth request and finishes this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.CashGetBean;
import com.sysavex.rnting.presenter.CashPresenter;
import com.sysavex.rnting.ui.contract.CashGetView;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.MoneyFormatter;

import java.util.List;

public class CashGetWXActivity extends BaseActivity implements CashGetView, PayPsdInputView.PasswordCompareCallback {
    @BindView(R.id.tv_title)
     TextView mTvTitle;
    @BindView(R.id.edt_money)
     EditText mEdtMoney;
    @BindView(R.id.tv_money)
     TextView mTvMoney;
    @BindView(R.id.btn_commit)
     Button mBtnCommit;
    CashPresenter presenter;
    String payPassFlag="";
    /**
     * Null until the first showBalance, and both get-all and commit return early while it is null.
     */
    AccountBalanceResponse.DataBean accountBalance ;
    @BindView(R.id.tv_get_all)
     TextView mTvGetAll;
    @BindView(R.id.pv_pwd)
     PayPsdInputView pv_pwd;
    @BindView(R.id.checklay)
     LinearLayout checklay;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    /**
     * Created and registered in setupActivityComponent, but isWeChatInstalled assigns a new
     * instance on each commit, and startWechatAuth then sends through that instance.
     */
    private IWXAPI wxApi;

    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_wx;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CashPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.queryAccountBalance("4");
    }

    @Override
    public void setupActivityComponent() {
        // initUiAndListener must already have created the presenter; setComparePassword makes this
        // activity the receiver of onPasswordCompared.
        presenter.attachView(this);
        pv_pwd.setComparePassword(this);

        // createWXAPI and registerApp are given the same app id string.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void showBalance(AccountBalanceResponse.DataBean bean) {
        accountBalance=bean;
        mTvMoney.setText("¥" + MoneyFormatter.toYuan(bean.getAcctBalance()));
    }

    @Override
    public void startWechatAuth() {
        checklay.setVisibility(View.GONE);
        // The amount is read again from the edit text, converted with toFen and stored through the
        // static CashGetBean setter, so it is still available after finish below.
        CashGetBean.setTotalFee(MoneyFormatter.toFen(mEdtMoney.getText().toString().trim()));
        SendAuth.Req req = new SendAuth.Req();
        // scope and state travel with the authorization request, and the state value is returned
        // in WeChat's response.
        req.scope = "snsapi_userinfo";
        req.state = "KEY_STATE_CASH_GET";
        wxApi.sendReq(req);
        finish();
    }

    @OnClick({R.id.tv_title, R.id.btn_commit, R.id.tv_get_all,R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.tv_get_all:
                if (accountBalance == null) {
                    break;
                }
                // Fills the amount field with the whole balance, formatted the same way as the
                // label.
                mEdtMoney.setText(MoneyFormatter.toYuan(accountBalance.getAcctBalance()));
                break;
            case R.id.close_btn:
                // Closing clears any partly typed password and hides the keyboard, so reopening
                // the panel starts from an empty entry.
                checklay.setVisibility(View.GONE);
                pv_pwd.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pv_pwd.getWindowToken(), 0);
                break;
            case R.id.btn_commit:
                // Each failing check returns before checklay is shown, so the password panel
                // appears only for an amount that passed every check.
                if (!isWeChatInstalled()){
                    showToast2("没有安装微信");
                    return;
                }
                payPassFlag = LoginUtil.getLoginInfo(CashGetWXActivity.this).get("isPettyPayPass");//0:未设置卡券密码
                if ("0".equalsIgnoreCase(payPassFlag)) {
                    Intent intent = new Intent(this, ResetPayPwdActivity.class);
                    intent.putExtra("setPwd", true);
                    startActivity(intent);
                    return;
                }
                if (mEdtMoney.getText().toString().trim().isEmpty()) {
                    showToast2("请输入提现金额");
                    return;
                }
                if (accountBalance == null) {
                    return;
                }
                // The raw acctBalance string is compared against the typed amount after toFen, as
                // whole numbers: a balance of "10000" against an amount converting to "15000"
                // shows the error. Both strings must be plain integers or Long.parseLong throws.
                if (Long.parseLong(accountBalance.getAcctBalance()) <  Long.parseLong(MoneyFormatter.toFen(mEdtMoney.getText().toString().trim()))) {
                    showToast2("提现金额错误");
                    return;
                }
                checklay.setVisibility(View.VISIBLE);
                // Delay so the password panel is laid out before the keyboard is requested
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pv_pwd.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) pv_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getSystemService can return null, so the keyboard is requested only when
                        // a manager exists.
                        if (inputManager != null) {
                            pv_pwd.requestFocus();
                            inputManager.showSoftInput(pv_pwd, 0);

                        }
                    }
                }, 500);


                break;
        }
    }

    @Override
    public void onPasswordCompared(String pwd) {
        // Clears and hides the panel before verifying, so a failed verification needs a new commit
        // tap to show the panel again.
        pv_pwd.setText("");
        checklay.setVisibility(View.GONE);
        presenter.verifyPayPassword(pwd);
    }

    // Falls back to scanning installed packages when the SDK check fails
    public boolean isWeChatInstalled() {
        // The SDK check runs first, and the loop over getInstalledPackages(0) runs only when that
        // check reports false.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (wxApi.isWXAppInstalled()) {

            return true;
        }
        PackageManager pm = getPackageManager();
        List<PackageInfo> packinfos = pm.getInstalledPackages(0);
        if (packinfos != null) {
            for (int i = 0; i < packinfos.size(); i++) {
                String packName = packinfos.get(i).packageName;
                // Matches the package name without regard to case, and returns on the first match.
                if (packName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

}
