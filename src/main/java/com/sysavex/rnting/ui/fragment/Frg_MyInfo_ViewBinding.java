/*
 * Connects Frg_MyInfo to its inflated layout. The constructor looks up each required view, stores
 * four of them into the fragment's fields, and gives twelve clickable views a debouncing listener
 * that forwards to onViewClicked. The twelve click views are also kept in this object's own fields
 * so that unbind can remove their listeners, then clear the fragment's fields and drop the target.
 * Construction runs on the UI thread after inflation, and unbind may be called only once per
 * binding.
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

public class Frg_MyInfo_ViewBinding implements Unbinder  {
	
	private Frg_MyInfo target;
	
	@UiThread
	public Frg_MyInfo_ViewBinding(Frg_MyInfo target, View source) {
		this.target = target;
		
		// findRequiredView throws if the id is absent from the inflated layout; the description
		// string only feeds that error message.
		View header = Utils.findRequiredView(source, R.id.img_header, "field 'mImgHeader' and method 'onViewClicked'");
		// The header serves twice, as the mImgHeader field and as a click source, so it is looked
		// up once and then cast to OvalImageView; a different widget type makes castView throw.
		target.mImgHeader = Utils.castView(header, R.id.img_header, "field 'mImgHeader'", OvalImageView.class);
		headerView = header;
		// DebouncingOnClickListener ignores a click that arrives before the previous click's reset
		// has run, which keeps a quick double tap from starting the same action twice.
		headerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		
		View logout = Utils.findRequiredView(source, R.id.btn_logout, "field 'mButton' and method 'onViewClicked'");
		target.mButton = Utils.castView(logout, R.id.btn_logout, "field 'mButton'", RelativeLayout.class);
		logoutView = logout;
		logoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mWalletText = Utils.findRequiredViewAsType(source, R.id.walletText, "field 'mWalletText'", TextView.class);
		
		// Rows that only take clicks are fetched as plain Views with no cast, since the fragment
		// stores no field for them.
		couponView = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
		couponView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		ticketGetView = Utils.findRequiredView(source, R.id.ll_ticket_get, "method 'onViewClicked'");
		ticketGetView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		yueView = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
		yueView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		shareView = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
		shareView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		parkView = Utils.findRequiredView(source, R.id.ll_park, "method 'onViewClicked'");
		parkView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		aboutView = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
		aboutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		littleCashView = Utils.findRequiredView(source, R.id.rl_little_cash, "method 'onViewClicked'");
		littleCashView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		littleAcctView = Utils.findRequiredView(source, R.id.rl_little_acct, "method 'onViewClicked'");
		littleAcctView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		littleAcctOrderView = Utils.findRequiredView(source, R.id.rl_little_acctorder, "method 'onViewClicked'");
		littleAcctOrderView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		
		resetPayPwdView = Utils.findRequiredView(source, R.id.rl_reset_pay_pwd, "method 'onViewClicked'");
		resetPayPwdView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}
	
	/**
	 * References kept only so that unbind can detach each click listener.
	 */
	private View headerView;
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

	@Override
	@CallSuper
	public void unbind() {
		Frg_MyInfo target = this.target;
		// Calling unbind again after the first call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mImgHeader = null;
		target.mTvName = null;
		target.mButton = null;
		target.mWalletText = null;
		
		// Removing the listeners breaks the link from these views back to the fragment, so a view
		// held elsewhere no longer keeps the fragment reachable.
		headerView.setOnClickListener(null);
		headerView = null;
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
