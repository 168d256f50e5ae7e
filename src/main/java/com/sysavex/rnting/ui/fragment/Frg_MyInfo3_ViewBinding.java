/*
 * Connects Frg_MyInfo3 to its inflated layout: it finds four views for the fragment's fields and
 * attaches click listeners to twelve views, each forwarding to onViewClicked. The constructor runs
 * on the UI thread once the layout exists, and unbind must run exactly once afterwards to drop
 * every reference it set. The private View fields keep the clickable views so that unbind can
 * remove their listeners. Two of those views, the header image and the logout row, are also stored
 * in the fragment's own fields.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.OvalImageView;

public class Frg_MyInfo3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private Frg_MyInfo3 target;

    /**
     * Kept only so unbind can detach this view's listener; the other eleven View fields below play
     * the same role.
     */
    private View imgHeaderView;

    private View logoutView;

    private View couponView;

    private View ticketGetView;

    private View yueView;

    private View shareView;

    private View parkView;

    private View aboutView;

    private View littleCashView;

    private View littleAcctView;

    private View littleAcctOrderView;

    private View resetPayPwdView;

    @UiThread
    public Frg_MyInfo3_ViewBinding(final Frg_MyInfo3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description in its message, if
        // the id is not in the layout. A renamed id therefore fails at bind time rather than on
        // first use.
        view = Utils.findRequiredView(source, R.id.img_header, "field 'mImgHeader' and method 'onViewClicked'");
        // castView checks that the found view is an OvalImageView and fails with the field name
        // otherwise.
        target.mImgHeader = Utils.castView(view, R.id.img_header, "field 'mImgHeader'", OvalImageView.class);
        imgHeaderView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
        // handled the previous one, so a double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name and wallet texts take no clicks, so they are found and cast in one step with no
        // listener.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.btn_logout, "field 'mButton'", RelativeLayout.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWalletText = Utils.findRequiredViewAsType(source, R.id.walletText, "field 'mWalletText'", TextView.class);
        // Views that only have a click handler are not stored on the fragment, so this binding's
        // field is their only reference.
        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ticket_get, "method 'onViewClicked'");
        ticketGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
        yueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_park, "method 'onViewClicked'");
        parkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_little_cash, "method 'onViewClicked'");
        littleCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_little_acct, "method 'onViewClicked'");
        littleAcctView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_little_acctorder, "method 'onViewClicked'");
        littleAcctOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reset_pay_pwd, "method 'onViewClicked'");
        resetPayPwdView = view;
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
        Frg_MyInfo3 target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call fails
        // here before it reaches the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment instance lives on.
        target.mImgHeader = null;
        target.mTvName = null;
        target.mButton = null;
        target.mWalletText = null;

        // Removing each listener breaks the link from the views back to the fragment that runs
        // through the anonymous listener classes.
        imgHeaderView.setOnClickListener(null);
        imgHeaderView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        ticketGetView.setOnClickListener(null);
        ticketGetView = null;
        yueView.setOnClickListener(null);
        yueView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        parkView.setOnClickListener(null);
        parkView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        littleCashView.setOnClickListener(null);
        littleCashView = null;
        littleAcctView.setOnClickListener(null);
        littleAcctView = null;
        littleAcctOrderView.setOnClickListener(null);
        littleAcctOrderView = null;
        resetPayPwdView.setOnClickListener(null);
        resetPayPwdView = null;
    }
}
