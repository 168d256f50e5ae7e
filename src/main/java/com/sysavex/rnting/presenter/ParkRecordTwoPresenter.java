package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;

/**
 * Presenter of the 已完成 record tab; it loads the finished orders and deletes like the first.
 */
public class ParkRecordTwoPresenter extends ParkRecordOnePresenter {

	/**
	 * The only difference from ParkRecordOnePresenter is this override; construction, loading and
	 * deleting are inherited unchanged.
	 */
	public ParkRecordTwoPresenter(RentingApi api, Context context) {
		super(api, context);
	}

	/**
	 * Returning true marks this tab as the one that lists finished orders.
	 */
	@Override
	protected boolean listsFinished() {
		return true;
	}
}
