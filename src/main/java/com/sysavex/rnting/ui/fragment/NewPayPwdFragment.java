/*
 * First step of setting a payment password: the fragment shows a PayPsdInputView and forwards each
 * value it reports straight to the host activity through PayPwdEnteredListener, keeping nothing
 * itself. onAttach requires the activity to implement that interface and throws otherwise.
 * onDetach clears it, so later changes are dropped. initView registers the fragment with the input
 * view, then focuses it and opens the keyboard after 1000 ms.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class NewPayPwdFragment extends BaseFragment implements PayPsdInputView.PayPasswordListener {


    @BindView(R.id.pv_pwd)
    PayPsdInputView pv_pwd;
    private PayPwdEnteredListener listener;

    /**
     * Forwards each reported value at once, with no button in between; how often it fires depends
     * on when PayPsdInputView reports changes.
     */
    @Override
    public void onPasswordChanged(String password) {
        if (listener != null) {
            listener.onPasswordEntered(password);
        }
    }

    public NewPayPwdFragment() {
    }

    @Override
    public void initArgs(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_pay_pwd;
    }

    @Override
    public void initView(View view) {
        pv_pwd.setComparePassword(this);
        // Focus the input and open the keyboard after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pv_pwd.requestFocus();
                // getSystemService can return null; without an input service the keyboard is
                // simply not shown.
                InputMethodManager imm = (InputMethodManager) pv_pwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    pv_pwd.requestFocus();
                    imm.showSoftInput(pv_pwd, 0);
                }
            }
        }, 1000);

    }

    @Override
    public void initInjector() {

    }


    /**
     * No arguments are set, and initArgs ignores the bundle.
     */
    public static NewPayPwdFragment newInstance() {
        NewPayPwdFragment fragment = new NewPayPwdFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PayPwdEnteredListener) {
            listener = (PayPwdEnteredListener) context;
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

    public interface PayPwdEnteredListener {
        void onPasswordEntered(String password);
    }

}
