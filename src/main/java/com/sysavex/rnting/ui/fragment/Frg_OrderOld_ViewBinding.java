/*
 * Binds Frg_OrderOld's RecyclerView and SwipeRefreshLayout by id and type, failing with the field
 * name if either is absent. unbind nulls both once and throws IllegalStateException on a second
 * call.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_OrderOld_ViewBinding implements Unbinder {
    private Frg_OrderOld target;

    @UiThread
    public Frg_OrderOld_ViewBinding(Frg_OrderOld target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_OrderOld target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were set here, so clearing the two fields releases everything this binding
        // holds.
        target.rv = null;
        target.swipe_refresh = null;

    }
}
