/*
 * Shows the bank-card withdrawal screen and runs a pay-password panel over it, talking to a
 * CashPresenter through the CashGetView callbacks. The presenter is built in initUiAndListener,
 * attached in setupActivityComponent and detached in onDestroy. Tapping commit reveals the
 * checklay panel and raises the keyboard on pv_pwd. A password reported through onPasswordEntered
 * goes to presenter.verifyPayPassword, and submitWithdraw hides the panel again. Progress and
 * errors go to the base class's spot dialog and toast.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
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

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.presenter.CashPresenter;
import com.sysavex.rnting.ui.contract.CashGetView;
import com.sysavex.rnting.ui.view.PayPsdInputView;

//提现
public class CashGetActivity extends BaseActivity implements CashGetView, PayPsdInputView.PasswordCompareCallback {

    /**
     * Created in initUiAndListener, so setupActivityComponent and every later use rely on that
     * method having run first.
     */
    CashPresenter presenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_info)
    ImageView mImgInfo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_card_type)
    TextView mTvCardType;
    @BindView(R.id.tv_card_nbr)
    TextView mTvCardNbr;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edt_money)
    EditText mEdtMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_get_all)
    TextView mTvGetAll;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    @BindView(R.id.checklay)
    LinearLayout checklay;
    @BindView(R.id.close_btn)
    ImageView close_btn;

    @Override
    public void initUiAndListener() {
        presenter = new CashPresenter(getApplicationComponent().getRentingApi(), this);
    }


    @Override
    public void setupActivityComponent() {
        // Registers this activity as the presenter's view and as pv_pwd's callback, so pv_pwd can
        // report entered passwords through onPasswordEntered.
        presenter.attachView(this);
        pv_pwd.setComparePassword(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in setupActivityComponent.
        presenter.detachView();
    }

    @OnClick({R.id.tv_title, R.id.btn_commit, R.id.close_btn, R.id.tv_right,R.id.tv_get_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_all:
                break;
            case R.id.tv_right:
                // tv_right has no field on this activity; tapping it only opens the withdrawal
                // record list.
                Intent intent = new Intent(this, CashGetRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_commit:

                checklay.setVisibility(View.VISIBLE);
                // The 500 ms delay gives the just-shown panel time to lay out before focus and the
                // soft keyboard are requested. Focus is requested again inside the null check,
                // right before showSoftInput.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //输入框显示键盘
                        pv_pwd.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) pv_pwd.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            pv_pwd.requestFocus();
                            inputManager.showSoftInput(pv_pwd, 0);
                        }
                    }
                }, 500);


                break;
            case R.id.close_btn:

                // Hiding the panel also empties pv_pwd, so a half-typed password does not survive
                // to the next open. The keyboard is closed using pv_pwd's window token.
                checklay.setVisibility(View.GONE);
                pv_pwd.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pv_pwd.getWindowToken(), 0);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_get;
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onWithdrawSuccess() {

    }


    @Override
    public void onPasswordEntered(String password) {
        // The digits are already held in password, so the boxes are cleared before verification
        // and the input is empty for another try.
        pv_pwd.setText("");
        presenter.verifyPayPassword(password);
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void submitWithdraw() {
        // Only hides the panel; no withdrawal request is sent from this screen.
        checklay.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToast2(message);
    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {

    }


}
