/*
 * Binds Login's username and password fields and attaches a debouncing click listener to nine
 * views, each of which forwards to Login.onClick. Each clickable view is also kept in a field so
 * that unbind can remove its listener. Unbind nulls the two text fields, detaches all nine
 * listeners and can be called only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Login_ViewBinding implements Unbinder {
    private Login target;

    /**
     * One field per clickable view. None of these views is stored in Login itself, so these are
     * the only references unbind can use.
     */
    private View viewBack;
    private View viewLoginPhone;
    private View viewRegister;
    private View viewDis;
    private View viewDiss;
    private View viewLogin;
    private View viewWechat;
    private View viewWeibo;
    private View viewTencent;

    @UiThread
    public Login_ViewBinding(final Login target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if either id is missing
        // from the layout or the view is not an EditText.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_name'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        // The message mentions only the method because no Login field takes this view; the same
        // pattern repeats for the other eight ids.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        // Every listener passes the tapped view straight to onClick, which picks the action by
        // view id, so the nine listeners differ only in which view they are set on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_phone, "method 'onClick'");
        viewLoginPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dis, "method 'onClick'");
        viewDis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_diss, "method 'onClick'");
        viewDiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login button is bound like the rest; the debouncing keeps a quick double tap from
        // reaching onClick twice and sending a second login request.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
        viewWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tencent, "method 'onClick'");
        viewTencent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Login target = this.target;
        // The first unbind nulls the target, so a repeat call throws here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_password = null;

        // Each listener holds the Login instance, so clearing it releases the activity from the
        // view before the field is dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoginPhone.setOnClickListener(null);
        viewLoginPhone = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewDis.setOnClickListener(null);
        viewDis = null;
        viewDiss.setOnClickListener(null);
        viewDiss = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewTencent.setOnClickListener(null);
        viewTencent = null;
    }
}
