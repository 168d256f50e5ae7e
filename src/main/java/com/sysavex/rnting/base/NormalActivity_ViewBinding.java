/*
 * Connects a NormalActivity to its title view: the constructor finds the required tv_title view,
 * stores it in the target and routes its clicks to onBack through a debouncing listener, and
 * unbind reverses both steps.
 */
package com.sysavex.rnting.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class NormalActivity_ViewBinding implements Unbinder {
    private NormalActivity target;

    private View sourceView;

    @UiThread
    public NormalActivity_ViewBinding(final NormalActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onBack'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;

        sourceView.setOnClickListener(null);
        sourceView = null;

    }
}
