/*
 * Second step of setting a payment password: the user re-enters the password in a PayPsdInputView,
 * the fragment keeps the latest value, and the finish button hands it to the host activity.
 * onAttach requires the activity to implement PayPwdConfirmListener and throws otherwise. onDetach
 * drops that listener, so a click after detach sends nothing. initView registers this fragment
 * through setComparePassword, which is what routes onPasswordChanged calls here.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class NewPayPwdConfirmFragment extends BaseFragment implements PayPsdInputView.PayPasswordListener {
    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    private PayPwdConfirmListener listener;
    /**
     * Latest value reported by the input view; null until the first change and passed on
     * unchanged, so a click before any input sends null.
     */
    private String password;

    /**
     * Bound by the generated binding through a debouncing listener; it only forwards the stored
     * value, with no length or match check here.
     */
    @OnClick(R.id.btn_finish)
    public void onClick(View view) {
        if (listener != null) {
            listener.onPasswordConfirmed(password);
        }
    }

    @Override
    public void onPasswordChanged(String password) {
        this.password = password;
    }

    public NewPayPwdConfirmFragment() {
    }

    @Override
    public void initArgs(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_pay_pwd_confirm;
    }

    @Override
    public void initView(View view) {
        pv_pwd.setComparePassword(this);
        // Focus the input and open the keyboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pv_pwd.requestFocus();
                // getSystemService can return null, hence the check; showSoftInput with flag 0
                // requests the keyboard without forcing it, 500 ms after initView.
                InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    pv_pwd.requestFocus();
                    imm.showSoftInput(pv_pwd, 0);
                }
            }
        }, 500);
    }

    @Override
    public void initInjector() {

    }


    /**
     * Takes no arguments, matching initArgs, which ignores the bundle.
     */
    public static NewPayPwdConfirmFragment newInstance() {
        NewPayPwdConfirmFragment fragment = new NewPayPwdConfirmFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity itself must be the listener; any other context fails fast at attach
        // time.
        if (context instanceof PayPwdConfirmListener) {
            listener = (PayPwdConfirmListener) context;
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

    public interface PayPwdConfirmListener {
        void onPasswordConfirmed(String password);
    }
}
