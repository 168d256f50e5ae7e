/*
 * Binds the phone and code inputs and the two buttons of ResetPayPwdCodeGetFragment, and sends
 * both button clicks to the single onClick, which branches on the view id. The button views are
 * also kept here so unbind can remove their listeners after nulling the fragment's fields. unbind
 * can run once.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ResetPayPwdCodeGetFragment_ViewBinding implements Unbinder {
    private ResetPayPwdCodeGetFragment target;

    private View viewBtnGetcode;
    private View viewBtnNext;

    @UiThread
    public ResetPayPwdCodeGetFragment_ViewBinding(final ResetPayPwdCodeGetFragment target, View source) {
        this.target = target;

        View view;
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // btn_getcode is both a field, whose text and enabled state the countdown changes, and a
        // click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'onClick'");
        target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
        viewBtnGetcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // btn_next also goes to onClick, so the same method handles both buttons by id.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        viewBtnNext = view;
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
        ResetPayPwdCodeGetFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.btn_getcode = null;
        target.et_code = null;
        target.btn_next = null;

        // Listeners are removed as well as fields nulled, so the buttons no longer reach the
        // fragment through the debouncing listeners.
        viewBtnGetcode.setOnClickListener(null);
        viewBtnGetcode = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
