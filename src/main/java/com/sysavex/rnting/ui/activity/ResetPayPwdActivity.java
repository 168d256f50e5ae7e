/*
 * Runs the set-or-reset payment password flow by swapping fragments inside R.id.content.
 * setupActivityComponent reads the "setPwd" extra to choose the title and the first, code-step
 * fragment; that fragment's onGoBack or onGoBack2 callback swaps in NewPayPwdFragment, whose
 * onPasswordEntered keeps the first entry in firstPassword and shows the confirm fragment.
 * onPasswordConfirmed submits matching entries through WalletPresenter.requestWithdraw, and the
 * presenter answers through the AccountDepositView callbacks: showEmpty ends the flow, showFailure
 * shows a toast, toLogin opens quick login. firstPassword must be set by onPasswordEntered before
 * onPasswordConfirmed runs.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.sysavex.rnting.ui.fragment.NewPayPwdConfirmFragment;
import com.sysavex.rnting.ui.fragment.NewPayPwdFragment;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.List;

public class ResetPayPwdActivity extends BaseActivity implements AccountDepositView, NewPayPwdConfirmFragment.PayPwdConfirmListener, NewPayPwdFragment.PayPwdEnteredListener, ResetPayPwdCodeGetFragment.ResetPayPwdListener, SetPayPwdCodeGetFragment.SetPayPwdListener {

    @Inject
    WalletPresenter presenter;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tv_title2)
    TextView mTvTitle;


    /**
     * Taken once when the activity object is created and used for every fragment swap.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the first entry between the new-password and confirm steps; null until
     * onPasswordEntered runs.
     */
    String firstPassword;
    /**
     * Defaults to false, so an intent without "setPwd" opens the reset variant.
     */
    boolean setPwdMode = false;

    @Override
    public void showBalanceRefresh(AccountBalanceResponse.DataBean dataBean) {

    }
    @Override
    public void showBalanceCharge(BalanceChargeResponse.DataBean dataBean) {

    }
    @Override
    public void showDetails(List<AccountDetailResponse.DataBean> list) {

    }
    @Override
    public void showWeChatPay(WeChatPayResponse.DataBean dataBean) {

    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean dataBean) {

    }




    /**
     * Only the failure, loading and login callbacks act on this screen; the remaining
     * AccountDepositView methods are left empty.
     */
    @Override
    public void showFailure(String text) {
        showToast2(text);

    }

    @Override
    public void showAlert(String text) {

    }

    @Override
    public void showWarning(String text) {

    }



    @Override
    public void showComplete() {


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
    public void showDone() {
    }

    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> list) {

    }

    @Override
    public void toLogin() {
        openQuickLogin();
    }


    /**
     * On this screen showEmpty signals the saved password: it records the petty-pay flag in
     * preferences, shows a toast and closes.
     */
    @Override
    public void showEmpty() {
        PrefsUtils.setPettyPayPassed(this);
        showToast2("支付密码设置成功");
        finish();
    }

    /**
     * onGoBack2 and onGoBack both leave the code step for the same new-password fragment,
     * whichever code fragment was shown.
     */
    @Override
    public void onGoBack2() {
        //隐藏软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        NewPayPwdFragment newPayPwdFragment = NewPayPwdFragment.newInstance();
        FragmentTransaction trasaction = fragmentManager.beginTransaction();

        // replace removes the fragment in R.id.content, and nothing is added to the back stack, so
        // Back leaves the activity instead of returning to the previous step.
        trasaction.replace(R.id.content, newPayPwdFragment);
        trasaction.commit();
    }

    @Override
    public void onGoBack() {

        //隐藏软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        NewPayPwdFragment newPayPwdFragment = NewPayPwdFragment.newInstance();
        FragmentTransaction trasaction = fragmentManager.beginTransaction();

        trasaction.replace(R.id.content, newPayPwdFragment);
        trasaction.commit();
    }

    @Override
    public void onPasswordEntered(String pwd) {

        //隐藏软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Stored before switching fragments so the confirm step can compare against it.
        firstPassword = pwd;
        NewPayPwdConfirmFragment newPayPwdConfirmFragment = NewPayPwdConfirmFragment.newInstance();

        FragmentTransaction trasaction = fragmentManager.beginTransaction();

        trasaction.replace(R.id.content, newPayPwdConfirmFragment);
        trasaction.commit();
    }

    @Override
    public void onPasswordConfirmed(String pwd) {
        // E.g. "123456" then "123465" shows the mismatch toast and stays on the confirm fragment
        // with firstPassword unchanged.
        if (firstPassword.equals(pwd)) {
            //提交
            presenter.requestWithdraw(firstPassword, pwd);
        } else {
            showToast2("密码不一致,请重新输入");
        }
    }


    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {

        // Read before any fragment is shown, since it picks both the title and the first fragment.
        setPwdMode = getIntent().getBooleanExtra("setPwd", false);
        presenter.attachView(this);
        if (setPwdMode) {
            //如果是设置支付密码
            mTvTitle.setText(getResources().getString(R.string.set_pay_pwd));
            SetPayPwdCodeGetFragment setPayPwdCodeGetFragment = SetPayPwdCodeGetFragment.newInstance();
            FragmentTransaction trasaction = fragmentManager.beginTransaction();
            trasaction.replace(R.id.content, setPayPwdCodeGetFragment);
            trasaction.commit();
        } else {
            mTvTitle.setText(getResources().getString(R.string.reset_pay_pwd));
            ResetPayPwdCodeGetFragment resetPayPwdCodeGetFragment = ResetPayPwdCodeGetFragment.newInstance();
            FragmentTransaction trasaction = fragmentManager.beginTransaction();
            trasaction.replace(R.id.content, resetPayPwdCodeGetFragment);
            trasaction.commit();
        }

        // The plain title view acts as a back button; it is looked up here because the binding
        // class does not bind it.
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pay_pwd;
    }
}
