/*
 * Binds Frg_My's list, two text views, header row and round head image from its layout. Taps on
 * the header row go to Frg_My.onClick through a debounced listener. unbind reverses this once and
 * throws IllegalStateException if it is called again.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.RoundImageView;

public class Frg_My_ViewBinding implements Unbinder {
    private Frg_My target;

    private View iconView;

    @UiThread
    public Frg_My_ViewBinding(final Frg_My target, View source) {
        this.target = target;

        View view;
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tv_phonenum'", TextView.class);
        // rl_icon is both a field and a click source, so the found view is cast for the field and
        // also kept in iconView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_icon, "field 'rl_icon' and method 'onClick'");
        target.rl_icon = Utils.castView(view, R.id.rl_icon, "field 'rl_icon'", RelativeLayout.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_My target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

target.mRecycle = null;
target.tv_name = null;
target.tv_phonenum = null;
target.rl_icon = null;
target.iv_head = null;

        // rl_icon is the only view given a listener, so it is the only one whose listener is
        // removed.
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
