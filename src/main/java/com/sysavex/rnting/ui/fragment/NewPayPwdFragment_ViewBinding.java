/*
 * Binds only the password input of NewPayPwdFragment, with no click handlers, and nulls it on
 * unbind; a second unbind throws because target is already cleared.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class NewPayPwdFragment_ViewBinding implements Unbinder {
    private NewPayPwdFragment target;

    @UiThread
    public NewPayPwdFragment_ViewBinding(NewPayPwdFragment target, View source) {
        this.target = target;

        // Throws if pv_pwd is missing from the layout or is not a PayPsdInputView.
        target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPayPwdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv_pwd = null;
    }
}
