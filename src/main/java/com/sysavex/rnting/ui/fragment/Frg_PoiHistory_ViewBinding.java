/*
 * Binds the list and guide-layout fields of Frg_PoiHistory to views in the inflated layout,
 * throwing if either id is missing or the view is of another type; unbind clears both fields.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_PoiHistory_ViewBinding implements Unbinder {
	
	private Frg_PoiHistory target;
	
	@UiThread
	public Frg_PoiHistory_ViewBinding(Frg_PoiHistory target, View source) {
		this.target = target;
		
		target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerView.class);
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'mLinearLayout'", LinearLayout.class);
	}
	
	@CallSuper
	@Override
	public void unbind() {
		Frg_PoiHistory target = this.target;
		// Unbinding twice throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rv_poi = null;
		target.mLinearLayout = null;
	}
}
