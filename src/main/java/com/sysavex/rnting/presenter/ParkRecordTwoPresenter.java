package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;

/**
 * Presenter of the second record tab; it loads and deletes like the first.
 */
public class ParkRecordTwoPresenter extends ParkRecordOnePresenter {

	public ParkRecordTwoPresenter(RentingApi api, Context context) {
		super(api, context);
	}
}
