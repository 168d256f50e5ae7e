/*
 * Binds the history RecyclerView by id into Frg_Stoprecord_recycle's field, and unbind nulls that
 * field. After unbind the target is null, so a second unbind throws IllegalStateException.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Stoprecord_recycle_ViewBinding implements Unbinder {
    private Frg_Stoprecord_recycle target;

    @UiThread
    public Frg_Stoprecord_recycle_ViewBinding(Frg_Stoprecord_recycle target, View source) {
        this.target = target;

        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.history_recycle, "field 'mRecycleview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Stoprecord_recycle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleview = null;
    }
}
