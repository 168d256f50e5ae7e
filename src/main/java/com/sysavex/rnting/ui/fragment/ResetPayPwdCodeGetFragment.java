/*
 * First step of resetting the payment password: the user confirms a phone number, requests an SMS
 * code and enters it. The fragment hands off to the host once the presenter reports the code
 * verified. Clicks validate input locally and then call LoginPresenter2. The presenter answers
 * through the PhoneBindView callbacks: a sent code starts a 60-second resend countdown, and
 * verification calls onGoBack2. initInjector must fill presenter before initView attaches the
 * view, and onDestroy cancels the countdown and detaches the presenter. The host activity must
 * implement ResetPayPwdListener.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LoginPresenter2;
import com.sysavex.rnting.ui.contract.PhoneBindView;
import com.sysavex.rnting.util.PhoneUtils;
import com.sysavex.rnting.util.PrefsUtils;

public class ResetPayPwdCodeGetFragment extends BaseFragment implements PhoneBindView {
    /**
     * Filled by initInjector and null before it; every click and the attach/detach calls go
     * through it.
     */
    LoginPresenter2 presenter;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Created on the first successful send and reused for later sends.
     */
    ResetCodeCountDownTimer timer;

    private ResetPayPwdListener listener;
    /**
     * Saved in onAttach so initView can read the stored phone from preferences.
     */
    private Context context;

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // Empty input is checked before format, so an empty field shows only the first
                // message and never reaches PhoneUtils.
                String phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                } else if (!PhoneUtils.isPhoneNumber(phone)) {
                    toast("手机号异常");
                } else {
                    presenter.sendVerifyCode(phone);
                }
                break;

            case R.id.btn_next:
                // Reuses the phone local declared in the other case, since both cases share the
                // switch block's scope.
                phone = et_phone.getText().toString();
                String code = et_code.getText().toString();
                // Both fields must be non-empty; unlike the send path, the phone format is not
                // checked again here.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号！");
                } else if (TextUtils.isEmpty(code)) {
                    toast("验证码不能为空！");
                } else {
                    presenter.quickLogin(code);
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onCodeSent() {
        // start on the existing timer restarts the countdown from 60 s on a repeated send.
        if (timer == null) {
            timer = new ResetCodeCountDownTimer(60000, 1000);
        }
        timer.start();
        toast("验证码发送成功");
    }

    /**
     * The presenter calls this once verification succeeds; it moves to the next step
     * through onGoBack2.
     */
    @Override
    public void onCodeVerified() {
        if (listener != null) {
            listener.onGoBack2();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void initArgs(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pay_pwd_code_get;
    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        // Pre-fills the phone from preferences using the context saved in onAttach; the field
        // stays editable.
        String phone = PrefsUtils.getPhone(context);
        et_phone.setText(phone);
    }

    @Override
    public void initInjector() {
        // Builds a component from the host activity and the app component, then injects presenter;
        // getActivity is cast to AppCompatActivity, so the host must be one.
        FragmentComponentImpl.builder()
                .activityModule(new ActivityModule(((AppCompatActivity) getActivity())))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to btn_getcode after the fragment is
        // destroyed; timer is null if no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
        presenter.detachView();
    }

    public static ResetPayPwdCodeGetFragment newInstance() {
        ResetPayPwdCodeGetFragment fragment = new ResetPayPwdCodeGetFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ResetPayPwdListener) {
            listener = (ResetPayPwdListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Inner class, not static, so its callbacks can reach btn_getcode on the enclosing fragment.
     */
    class ResetCodeCountDownTimer extends CountDownTimer {
        public ResetCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setEnabled(false);
            // Whole seconds by integer division: with 59432 ms left the button reads "59 S", and
            // it stays disabled on every tick.
            btn_getcode.setText(millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            // Re-enables the button and switches its text to the resend label once the 60 s have
            // run out.
            btn_getcode.setText("重新获取");
        }

    }

    public interface ResetPayPwdListener {
        void onGoBack2();
    }

}
