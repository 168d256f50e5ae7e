/*
 * Runs the second step of SMS-code login: it takes the phone number from the "phone" intent extra,
 * shows it masked, and lets the user enter the received code. setupActivityComponent attaches the
 * injected LoginPresenter, greys out the login button and starts a resend countdown; the presenter
 * then reports back through the StatusView callbacks. A code of six or more characters triggers
 * quickLogin by itself, while the login button submits the field contents after empty checks. The
 * inner ResendCodeTimer shares btn_getcode with the activity, disabling it while counting and
 * enabling it at the end. presenter is set only by the injection in initUiAndListener, so that
 * must run before setupActivityComponent uses it.
 */
package com.sysavex.rnting.ui.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LoginPresenter;
import com.sysavex.rnting.ui.contract.StatusView;
import com.sysavex.rnting.ui.view.PassWordEditText;

public class QuickLoginNextActivity extends BaseActivity implements TextWatcher, StatusView {


    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.btn_getcode)
    TextView btn_getcode;
    @BindView(R.id.et_code)
    PassWordEditText et_code;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Created lazily by whichever of onCodeSent or setupActivityComponent runs first, then reused
     * for every later start.
     */
    ResendCodeTimer codeTimer;
    @Inject
    LoginPresenter presenter;

    /**
     * Raw, unmasked number; starts empty but becomes null if the intent has no "phone" extra,
     * since getStringExtra returns null then.
     */
    String phone = "";

    @Override
    public int getLayout() {
        return R.layout.activity_quick_login_next;
    }


    @Override
    public void showToast(String text) {
        showToast2(text);
    }

    @Override
    public void onCodeSent() {
        if (null == codeTimer) {
            // 60 * 1000 ms total with 1000 ms ticks, so the resend button counts down for about 60
            // seconds.
            codeTimer = new ResendCodeTimer(60 * 1000, 1000);
        }
        codeTimer.start();
        showToast2("验证码已发送！");
    }

    /**
     * A true flag means the login finished: toast and close. A false flag hides the keyboard,
     * returns RESULT_OK to the caller, broadcasts a "reFreshShare" event and asks the presenter to
     * load the user's profile.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            showToast2("登录成功！");
            finish();
            return;
        }
        //隐藏软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.et_code.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new EventBean("reFreshShare"));
        presenter.fetchUserInfo();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Fires on every edit once the text reaches six characters, so typing a seventh character
        // calls quickLogin again; deleting back to five stops it. The listener is only on et_code,
        // so s and et_code hold the same text.
        if (s.toString().length() >= 6) {


            String code = this.et_code.getText().toString();
            // Uses the raw number from the intent, not the masked text shown in et_phone.
            presenter.quickLogin(this.phone, code);
        }


    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @OnClick({R.id.btn_getcode, R.id.btn_login})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.btn_getcode:
                // Requests a code for the raw intent number; the presenter answers through
                // onCodeSent, which restarts the countdown.
                presenter.requestSmsCode(this.phone);
                break;
            case R.id.btn_login:
                // Reads the text shown in et_phone, which setup filled with the masked form.
                String phone = this.et_phone.getText().toString();
                String code = this.et_code.getText().toString();

                // Phone is checked before code, so with both empty only the phone message appears
                // and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    showToast2("请输入手机号！");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast2("验证码不能为空！");
                    return;
                }
                presenter.quickLogin(phone, code);

                break;
        }

    }

    @Override
    public void initUiAndListener() {
        // Builds the activity's injection component from the module and the application component
        // and fills the @Inject presenter field.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        btn_login.setEnabled(false);


        et_code.addTextChangedListener(this);

        btn_login.setTextColor(ContextCompat.getColor(this, R.color.line));
        if (null == codeTimer) {
            codeTimer = new ResendCodeTimer(60 * 1000, 1000);
        }
        codeTimer.start();
        this.phone = getIntent().getStringExtra("phone");
        String phone = this.phone;
        if (!TextUtils.isEmpty(phone)) {

            // Keeps the first three and last four digits of any run of eleven digits, e.g.
            // "13812345678" becomes "138****5678"; a number with fewer digits is shown unchanged.
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            this.et_phone.setText(phone);
        } else {
            this.et_phone.setText("");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }


    class ResendCodeTimer extends CountDownTimer {

        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setEnabled(false);
            // Whole seconds left, rounded down: 59400 ms remaining shows "59 S".
            btn_getcode.setText(millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            btn_getcode.setText("重新获取");


        }
    }

}
