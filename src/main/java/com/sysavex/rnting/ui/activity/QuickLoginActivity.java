/*
 * Validates a phone number and asks the presenter for an SMS code. The next screen opens only when
 * the presenter reports that the code was sent. The number that passed validation is kept in the
 * phone field for onCodeSent. A successful result from the next screen is passed on to this
 * screen's caller before this screen finishes.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LoginPresenter;
import com.sysavex.rnting.ui.contract.StatusView;
import com.sysavex.rnting.util.PhoneUtils;

/**
 * First step of SMS-code login: checks the phone number, requests a code and opens
 * QuickLoginNextActivity with the number in the "phone" extra.
 */
public class QuickLoginActivity extends BaseActivity implements StatusView {

    private static final int REQUEST_LOGIN = 1;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;

    @Inject
    LoginPresenter presenter;

    /**
     * The last number that passed validation; it stays empty until the first valid request.
     */
    String phone = "";

    @Override
    public int getLayout() {
        return R.layout.activity_quick_login;
    }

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
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_getcode)
    public void OnClick(View view) {
        // This local shadows the field. The field is overwritten only once the number passes both
        // checks, so a rejected entry never replaces the number that onCodeSent passes on.
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast2("请输入手机号！");
        } else if (!PhoneUtils.isPhoneNumber(phone)) {
            showToast2("手机号异常");
        } else {
            this.phone = phone;
            presenter.requestSmsCode(phone);
        }
    }

    /**
     * The code was sent: the next screen takes the number and starts its own countdown.
     */
    @Override
    public void onCodeSent() {
        Intent intent = new Intent(this, QuickLoginNextActivity.class);
        intent.putExtra("phone", phone);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the next screen counts. This screen then reports RESULT_OK to its
        // own caller and closes, so whoever opened it sees the login finish in one step.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void showToast(String text) {
        showToast2(text);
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
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
