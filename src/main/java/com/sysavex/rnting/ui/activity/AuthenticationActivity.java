/*
 * Asks the user for the payment password and sends it to the injected WalletPresenter, which
 * answers through the AccountDepositView callbacks. On showComplete the screen either returns
 * RESULT_OK to a caller that set isFromPaycheck or moves on to LittleCashWithoutPwdActivity,
 * closing itself in both cases. The forgot-password button opens ResetPayPwdActivity, and onResume
 * refreshes its text from the stored user info. Injection happens in initUiAndListener and must
 * come before setupActivityComponent, which attaches the view to the presenter.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.BindView;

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
import com.sysavex.rnting.ui.contract.AccountDepositView;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.List;

public class AuthenticationActivity extends BaseActivity implements AccountDepositView, PayPsdInputView.PayPasswordListener {

    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    @BindView(R.id.btn_forget_pwd)
    Button btn_forget_pwd;

    @Inject
    WalletPresenter presenter;

    /**
     * Defaults to false when the caller omits the extra, which sends showComplete down the
     * LittleCashWithoutPwdActivity path.
     */
    boolean isFromPaycheck = false;

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        // Registers this activity so pv_pwd delivers the entered password to submitPassword.
        pv_pwd.setComparePassword(this);
        isFromPaycheck = getIntent().getBooleanExtra("isFromPaycheck", false);
        // Give the screen a moment before focusing the field and showing the keyboard
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pv_pwd.requestFocus();
                InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    pv_pwd.requestFocus();
                    imm.showSoftInput(pv_pwd, 0);
                }
            }
        }, 500);
        btn_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AuthenticationActivity.this, ResetPayPwdActivity.class));
            }
        });

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reread on every resume, so a value changed while another screen was in front shows when the
     * user returns.
     */
    String pettyPayPass = "";

    @Override
    protected void onResume() {
        super.onResume();
        pettyPayPass = PrefsUtils.getUserInfo(this).get("isPettyPayPass");
        // The literal is on the left, so a null value does not throw and falls to the else branch.
        if("0".equalsIgnoreCase(pettyPayPass)){
            btn_forget_pwd.setText("重置密码");
        }else{
            btn_forget_pwd.setText("忘记密码");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }


    @Override
    public void showFailure(String code) {
        showToast2(code);
    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }

    /**
     * With isFromPaycheck the caller gets RESULT_OK and decides what follows; otherwise
     * LittleCashWithoutPwdActivity replaces this screen, so back does not return here.
     */
    @Override
    public void showComplete() {
        if (isFromPaycheck) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, LittleCashWithoutPwdActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showAlert(String msg) {

    }


    /**
     * Used by toLogin; starts QuickLoginActivity without finishing this screen.
     */
    @Override
    public void openQuickLogin() {
        Intent intent = new Intent(this, QuickLoginActivity.class);
        startActivity(intent);
    }


    /**
     * The balance, charge, pay, details and petty-pay callbacks belong to AccountDepositView but
     * show nothing on this screen.
     */
    @Override
    public void showBalance(AccountBalanceResponse.DataBean balance) {

    }


    @Override
    public void showBalanceCharge(BalanceChargeResponse.DataBean balanceCharge) {

    }

    @Override
    public void showWeChatPay(WeChatPayResponse.DataBean weChatPay) {

    }

    @Override
    public void showDetails(List<AccountDetailResponse.DataBean> details) {

    }

    @Override
    public void showBalanceRefresh(AccountBalanceResponse.DataBean balance) {

    }

    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> pettyPayAmountAndDescResponse) {

    }


    @Override
    public void showEmpty() {

    }

    /**
     * The loading and done callbacks are empty as well, so no progress indicator appears while the
     * presenter works.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDone() {

    }


    @Override
    public void showWarning(String name) {

    }


    /**
     * The entered password goes unchanged to the presenter's cancelOrder; the outcome comes back
     * through the view callbacks above.
     */
    @Override
    public void submitPassword(String psd) {
        presenter.cancelOrder(psd);
    }

}
