/*
 * Binds HeadActivity's iv_head field to the R.id.iv_head view and nulls it in unbind;
 * findRequiredViewAsType fails if the layout lacks that id or the view is not an ImageView.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class HeadActivity_ViewBinding implements Unbinder {
    private HeadActivity target;

    @UiThread
    public HeadActivity_ViewBinding(HeadActivity target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.iv_head = null;
    }
}
