/*
 * Wires the navigation and cancel buttons of Frg_Stoprecord_reserve to its onClick through
 * debouncing listeners. The clicked view is passed on, so the fragment can tell the buttons apart
 * by id. No fields are bound, so unbind only clears the target and removes both listeners.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Stoprecord_reserve_ViewBinding implements Unbinder {
    private Frg_Stoprecord_reserve target;

    /**
     * Both button views are kept only so that unbind can remove their listeners.
     */
    private View btnNavigationView;
    private View btnCancelView;

    @UiThread
    public Frg_Stoprecord_reserve_ViewBinding(final Frg_Stoprecord_reserve target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_stoprecord_navigation, "method 'onClick'");
        btnNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_stoprecord_cancel, "method 'onClick'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unlike field bindings, there are no target fields to null here, so only the listeners
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnNavigationView.setOnClickListener(null);
        btnNavigationView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
