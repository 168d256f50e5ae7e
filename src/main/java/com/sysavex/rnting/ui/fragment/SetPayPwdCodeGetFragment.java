/*
 * SMS verification step before setting a payment password, for a phone the presenter already
 * holds. initView reads that phone with presenter.getPhone(), the get-code button sends a code to
 * it, and the next button submits the typed code. The presenter answers through PhoneBindView. A
 * sent code starts a 60-second countdown on the button and shows the target phone in tv_phone, and
 * a verified code calls onGoBack on the host. initInjector must fill presenter before initView,
 * and the host activity must implement SetPayPwdListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LoginPresenter2;
import com.sysavex.rnting.ui.contract.PhoneBindView;

public class SetPayPwdCodeGetFragment extends BaseFragment implements PhoneBindView {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;
    @BindView(R.id.et_code)
    EditText et_code;

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // The number is not validated here; it is whatever presenter.getPhone() returned
                // in initView.
                presenter.sendVerifyCode(phone);
                break;

            case R.id.btn_next:
                String code = et_code.getText().toString();
                // An empty code shows a message and skips the presenter call.
                if (TextUtils.isEmpty(code)) {
                    toast("验证码不能为空！");
                } else {
                    presenter.quickLogin(code);
                }
                break;
        }
    }


    SetCodeCountDownTimer timer;

    /**
     * Read from the presenter in initView; used both as the send target and in the tv_phone
     * message.
     */
    String phone;

    private SetPayPwdListener listener;
    LoginPresenter2 presenter;

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onCodeSent() {
        if (timer == null) {
            // Created on the first successful send; later sends restart the same timer from 60 s.
            timer = new SetCodeCountDownTimer(60000, 1000);
        }
        timer.start();
        // The message embeds the phone the code went to.
        tv_phone.setText("已向" + phone + "发送验证码，请输入验证码");
        toast("验证码发送成功");
    }

    @Override
    public void onCodeVerified() {
        if (listener != null) {
            listener.onGoBack();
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
        return R.layout.fragment_set_pay_pwd_code_get;
    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        phone = presenter.getPhone();
    }

    @Override
    public void initInjector() {
        // Uses the activity-level component, unlike the reset step's fragment component;
        // getActivity is cast to AppCompatActivity, so the host must be one.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(((AppCompatActivity) getActivity())))
                .applicationComponent(getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public static SetPayPwdCodeGetFragment newInstance() {
        SetPayPwdCodeGetFragment fragment = new SetPayPwdCodeGetFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SetPayPwdListener) {
            listener = (SetPayPwdListener) context;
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

    class SetCodeCountDownTimer extends CountDownTimer {
        public SetCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setEnabled(false);
            // Integer division to whole seconds: with 30500 ms left the button reads "30 S" and
            // stays disabled.
            btn_getcode.setText(millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            // Re-enables the button with the resend label when the countdown ends.
            btn_getcode.setText("重新获取");
        }

    }

    public interface SetPayPwdListener {
        /**
         * Called only from onCodeVerified, and only while the fragment is attached.
         */
        void onGoBack();
    }
}
