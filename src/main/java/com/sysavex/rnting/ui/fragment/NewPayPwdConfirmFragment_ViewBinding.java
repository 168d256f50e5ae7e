/*
 * Binds the password input of NewPayPwdConfirmFragment and routes the finish button to its
 * onClick. The button is kept here only so unbind can detach its listener, and unbind can run
 * once.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class NewPayPwdConfirmFragment_ViewBinding implements Unbinder {
    private NewPayPwdConfirmFragment target;

    private View viewBtnFinish;

    @UiThread
    public NewPayPwdConfirmFragment_ViewBinding(final NewPayPwdConfirmFragment target, View source) {
        this.target = target;

        View view;
        target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
        // The finish button has no field on the fragment, so it is found but not cast.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
        viewBtnFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPayPwdConfirmFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv_pwd = null;

        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
