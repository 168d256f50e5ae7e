/*
 * Runs the Alipay withdrawal screen. It loads the account balance each time the screen resumes,
 * then validates the payee name, phone and amount against that balance. It collects a pay password
 * in a panel and asks CashPresenter to withdraw. The presenter is created in initUiAndListener,
 * attached in setupActivityComponent and detached in onDestroy; results come back through the
 * CashGetView callbacks. showBalance caches the balance in balanceData, which both the get-all
 * shortcut and the amount check read. onPasswordEntered sends the password for verification,
 * submitWithdraw issues the withdrawal from the current field contents, and onWithdrawSuccess
 * swaps this screen for the record list.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.MoneyFormatter;

//提现 支付宝
public class CashGetAliActivity extends BaseActivity implements CashGetView, PayPsdInputView.PasswordCompareCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.img_name_delete)
    ImageView mImgNameDelete;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.img_phone_delete)
    ImageView mImgPhoneDelete;
    CashPresenter presenter;

    /**
     * Holds the isPettyPayPass login flag, re-read on every commit tap.
     */
    String pettyPayPass = "";
    /**
     * Null until the first showBalance call. While it is null, get-all does nothing and commit
     * reports an amount error.
     */
    AccountBalanceResponse.DataBean balanceData;

    @Override
    public void initUiAndListener() {
        presenter = new CashPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume refreshes the balance every time the screen returns to the front,
        // including after the pay-password setup screen closes.
        presenter.queryAccountBalance("4");
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        pv_pwd.setComparePassword(this);

        // Each delete icon shows only while its field has text. An empty field hides the icon with
        // INVISIBLE, which keeps the icon's space in the layout.
        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    mImgNameDelete.setVisibility(View.INVISIBLE);
                } else {
                    mImgNameDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    mImgPhoneDelete.setVisibility(View.INVISIBLE);
                } else {
                    mImgPhoneDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.tv_title, R.id.btn_commit, R.id.close_btn, R.id.tv_get_all, R.id.img_name_delete, R.id.img_phone_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_all:
                if (balanceData != null) {
                    // Fills the amount field with the whole cached balance, formatted the same way
                    // as the balance label.
                    mEdtMoney.setText(MoneyFormatter.format(balanceData.getAcctBalance()));
                }
                break;
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_commit:

                pettyPayPass = LoginUtil.getLoginInfo(this).get("isPettyPayPass");
                //未设置支付密码时先去设置
                if ("0".equalsIgnoreCase(pettyPayPass)) {
                    Intent intent = new Intent(this, ResetPayPwdActivity.class);
                    intent.putExtra("setPwd", true);
                    startActivity(intent);
                } else {

                    // Checks run in the order name, phone, amount, balance, and stop at the first
                    // failure with one toast.
                    if (mEdtName.getText().toString().trim().isEmpty()) {
                        showToast2("请输入用户名");
                    } else {
                        if (mEdtPhone.getText().toString().trim().isEmpty()) {
                            showToast2("请输入手机号码");
                        } else {
                            if (mEdtMoney.getText().toString().trim().isEmpty()) {
                                showToast2("请输入提现金额");
                            } else {
                                // The entered amount goes through MoneyFormatter.parse and is
                                // compared as a long with the raw balance string, so both must be
                                // whole-number strings in the same unit. With a balance of 5000, a
                                // parsed amount of 5001 shows the error and 5000 passes.
                                if (balanceData == null || Long.parseLong(balanceData.getAcctBalance()) < Long.parseLong(MoneyFormatter.parse(mEdtMoney.getText().toString().trim()))) {
                                    showToast2("提现金额错误");
                                } else {
                                    checklay.setVisibility(View.VISIBLE);
                                    // As on the bank-card screen, the 500 ms wait lets the
                                    // now-visible panel lay out before pv_pwd asks for focus and
                                    // the soft keyboard.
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
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.close_btn:

                // Closing clears pv_pwd and hides the keyboard by window token, so the next open
                // starts fresh.
                checklay.setVisibility(View.GONE);
                pv_pwd.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pv_pwd.getWindowToken(), 0);
                break;
            case R.id.img_name_delete:
                // Emptying the field triggers its text watcher, which hides this icon again.
                mEdtName.setText("");
                break;
            case R.id.img_phone_delete:
                mEdtPhone.setText("");
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_get_ali;
    }

    @Override
    public void onDataEmpty() {

    }


    @Override
    public void onPasswordEntered(String password) {
        // The panel is hidden as soon as the password arrives. After the boxes are cleared, the
        // digits exist only in password.
        pv_pwd.setText("");
        checklay.setVisibility(View.GONE);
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
        checklay.setVisibility(View.GONE);
        // Reads the amount, phone and name from the fields at this moment, so any edit made after
        // validation is what gets sent. The amount passes through MoneyFormatter.parse, as in the
        // balance check.
        presenter.withdrawAli(MoneyFormatter.parse(mEdtMoney.getText().toString().trim()),mEdtPhone.getText().toString().trim(),mEdtName.getText().toString().trim(),"1","YOUR_ALIPAY_APP_ID");
    }

    @Override
    public void showError(String message) {
        showToast2(message);
    }

    @Override
    public void showBalance(AccountBalanceResponse.DataBean data) {
        balanceData = data;
        // The raw balance is kept for comparisons, while the label gets the formatted value behind
        // a yuan sign.
        mTvMoney.setText("¥" + MoneyFormatter.format(data.getAcctBalance()));
    }

    @Override
    public void onWithdrawSuccess() {
        // Calling finish before startActivity leaves the record list in place of this screen, so
        // Back from the list does not return to the filled-in form.
        finish();
        startActivity(new Intent(CashGetAliActivity.this, CashGetRecordActivity.class));
    }


}
