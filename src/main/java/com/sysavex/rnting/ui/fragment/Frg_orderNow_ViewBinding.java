/*
 * Binds Frg_orderNow's RecyclerView, TextView and SwipeRefreshLayout by id into its fields, and
 * unbind nulls all three. Once unbind has cleared the target, calling unbind again throws
 * IllegalStateException.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_orderNow_ViewBinding implements Unbinder {
    private Frg_orderNow target;

    @UiThread
    public Frg_orderNow_ViewBinding(Frg_orderNow target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_orderNow target = this.target;
        // The target is cleared before the fields, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tv = null;
        target.swipe_refresh = null;
    }
}
