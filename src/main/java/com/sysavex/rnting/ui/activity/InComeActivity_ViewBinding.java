/*
 * Binds InComeActivity's nine view fields from the given source view and routes clicks on the
 * title, withdraw button and close icon to onViewClicked through debouncing listeners. The three
 * clickable views are kept in fields so that unbind can remove their listeners after nulling every
 * bound field on the activity. Unbind may run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class InComeActivity_ViewBinding implements Unbinder {
    private InComeActivity target;

    /**
     * Held only so unbind can detach the click listeners set on these views.
     */
    private View viewTitle;
    private View viewGet;
    private View viewClose;

    @UiThread
    public InComeActivity_ViewBinding(final InComeActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the activity field, then given its
        // listener.
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView fails with a message naming the field and method if the layout has no
        // such id.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewTitle = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. Then doClick hands the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'mTvMoneyAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_get, "field 'mBtnGet' and method 'onViewClicked'");
        target.mBtnGet = Utils.castView(view, R.id.btn_get, "field 'mBtnGet'", Button.class);
        viewGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSpPsberthNo = Utils.findRequiredViewAsType(source, R.id.sp_psberth_no, "field 'mSpPsberthNo'", Spinner.class);
        target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mTvMoney2'", TextView.class);
        // Plain field lookups with no listeners; the cast checks that pv_pwd really is a
        // PayPsdInputView.
        target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
        target.checklay = Utils.findRequiredViewAsType(source, R.id.checklay, "field 'checklay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onViewClicked'");
        target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InComeActivity target = this.target;
        // A second unbind throws because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mTvMoneyAll = null;
        target.mBtnGet = null;
        target.mSpPsberthNo = null;
        target.mTvMoney2 = null;
        target.pv_pwd = null;
        target.checklay = null;
        target.close_btn = null;

        // Removing the listeners drops the anonymous classes that hold the activity, after the
        // view fields have been nulled.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewGet.setOnClickListener(null);
        viewGet = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
