/*
 * Binds the share-park fragment's views by id into its fields and routes taps on the delete icon
 * to onViewClicked through a debouncing listener. unbind reverses this: it nulls every bound
 * field, removes the listener and makes a second unbind throw.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;

public class Frg_SharePark_ViewBinding implements Unbinder {
    private Frg_SharePark target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View imgDeleteView;

    @UiThread
    public Frg_SharePark_ViewBinding(final Frg_SharePark target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_my_park = Utils.findRequiredViewAsType(source, R.id.tv_my_park, "field 'tv_my_park'", TextView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", ASwipeRefreshLayout.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        // A single lookup serves both the mImgDelete field and the click binding; castView then
        // checks the type.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
        target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_SharePark target = this.target;
        // The target is cleared first, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_my_park = null;
        target.swipe_refresh = null;
        target.mIvSearch = null;
        target.mEdtSearch = null;
        target.mImgDelete = null;

        // The listener is removed so the view no longer calls back into the fragment.
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
