/*
 * Verifies a phone number with a one-time code and completes a login through CheckPhonePresenter.
 * The number arrives as the "phone" intent extra, is shown masked, and goes to sendCode when the
 * get-code button is tapped. Once the presenter calls onCodeSent, a 60-second timer locks that
 * button and counts down. Typing six characters into the code field calls login, and
 * onLoginSuccess hides the keyboard, returns RESULT_OK, posts a "reFreshShare" event and closes
 * the screen. The presenter is built in initUiAndListener, attached in setupActivityComponent and
 * detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.presenter.CheckPhonePresenter;
import com.sysavex.rnting.ui.contract.CheckPhoneView;
import com.sysavex.rnting.ui.view.PassWordEditText;

public class AddBankCardCheckPhoneActivity extends BaseActivity implements TextWatcher,CheckPhoneView {

    @BindView(R.id.btn_getcode)
    TextView btn_getcode;

    CheckPhonePresenter presenter;

    @BindView(R.id.et_code)
    PassWordEditText et_code;

    @BindView(R.id.et_phone)
    TextView et_phone;

    CodeCountDownTimer codeTimer;//计时

    String phone = "";

    @Override
    public void onCodeSent() {
        // The timer is created once and then reused; calling start() again on the same instance
        // restarts the full 60 seconds at one tick per second.
        if(codeTimer==null){
            codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
        }
        codeTimer.start();
        showToast2("验证码已发送！");
    }

    @Override
    public void onLoginSuccess(boolean result) {
        showToast2("登录成功！");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_code.getWindowToken(),0);
        // The result is set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new EventBean("reFreshShare"));
        finish();
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setEnabled(false);
            // Integer division truncates, so with 4500 ms left the button shows "4 S".
            btn_getcode.setText(millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            btn_getcode.setText("重新获取");
        }
    }

    @OnClick({R.id.btn_getcode,R.id.img_info, R.id.tv_title})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.btn_getcode:
                presenter.sendCode(phone);
                break;
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.img_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View layout = inflater.inflate(R.layout.layout_dialog_check_phone_bank, null);
                TextView tv_info = (TextView) layout.findViewById(R.id.tv_info);
                String str =getString(R.string.bank_phone_info);
                SpannableStringBuilder style= new SpannableStringBuilder(str);
                // Tints the last ten characters, so the resource must be at least ten characters
                // long; a shorter string gives a negative start and setSpan throws.
                int start=str.length()-10;
                style.setSpan(new ForegroundColorSpan(0xFF79CBBF),start,str.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_info.setText(style);
                builder.setView((layout))
                        .setPositiveButton("知道了",null)
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public void initUiAndListener() {
        // setupActivityComponent calls presenter.attachView, so this method has to run before it
        // or that call dereferences null.
        presenter = new CheckPhonePresenter(getApplicationComponent().getRentingApi(), this, getApplicationComponent().getUserSession());
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        et_code.addTextChangedListener(this);
        phone=getIntent().getStringExtra("phone");
        String value = phone;
        // TextUtils.isEmpty treats null as empty, so a missing extra leaves the field blank.
        // Otherwise any run of eleven digits is masked, e.g. 12345678901 becomes 123****8901, and
        // text without such a run is shown unchanged.
        if(!TextUtils.isEmpty(phone)){
            // Mask the middle four digits of the phone number
            et_phone.setText(value.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }else{
            et_phone.setText("");
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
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
    public int getLayout() {
        return R.layout.activity_add_bank_check_phone;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = s.toString();
        // Every change that leaves six or more characters calls login. Typing past six, or editing
        // a complete code, sends another request, and the length test counts any characters, not
        // only digits.
        if(code.length()>=6){
            code = et_code.getText().toString();
            presenter.login(this.phone,code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in setupActivityComponent.
        presenter.detachView();
    }
}
