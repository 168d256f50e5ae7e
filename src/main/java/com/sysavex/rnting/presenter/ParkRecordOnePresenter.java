/*
 * Loads the user's parking records for one record tab and deletes single records. The server list
 * is split by orderState, and listsFinished picks the side: false here for the unfinished records,
 * true in ParkRecordTwoPresenter for the rest, so both tabs share loadRecords and deleteRecord.
 * Results come back on the main thread to the ParkRecordView given to attachView, and the
 * subscription field keeps the latest request for detachView to cancel.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.contract.ParkRecordView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter of the 未完成 record tab. The records endpoint is not paged, so page 1 holds every
 * record of the tab and later pages are empty.
 */
public class ParkRecordOnePresenter {
	private Subscription subscription;

	private RentingApi api;
	private ParkRecordView view;

	public Context context;

	public ParkRecordOnePresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	public void loadRecords(int pageIndex) {
		// Pages after the first get an empty list at once, with no request, which tells a paging
		// list that nothing more is left; a pageIndex of 1 or lower fetches.
		if (pageIndex > 1) {
			view.showRecords(new ArrayList<ParkingRecordResponse.DataEntity>());
			return;
		}
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.queryParkingRecords(context, session).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<ParkingRecordResponse>() {
				@Override public void call(ParkingRecordResponse response) {
					if ("0".equals(response.getCode())) {
						List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
						for (ParkingRecordResponse.DataEntity record : response.getData()) {
							// orderState "2" (in the park, unpaid) and "5" (arrears) are not finished
							if (("2".equals(record.getOrderState()) || "5".equals(record.getOrderState())) != listsFinished()) {
								records.add(record);
							}
						}
						view.showRecords(records);
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.closePage();
					} else {
						view.showMessage(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.showMessage("网络繁忙，请稍后再试。。。");
				}
			});
	}

	protected boolean listsFinished() {
		return false;
	}

	/**
	 * position is the row index in the view; it is handed back to removeItem only once the server
	 * confirms the delete.
	 */
	public void deleteRecord(final int position, String orderId, String delType) {
		view.showLoading();
		String userId = PrefsUtils.getSession(context);
		this.subscription = api.deleteOrderRecord(context, userId, orderId, delType).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<NormalResponse>() {
				@Override public void call(NormalResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						view.removeItem(position);
					} else {
						view.showMessage(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					view.showMessage("网络繁忙，请稍后再试。。。");
				}
			});
	}

	public void attachView(BaseMarker view) {
		this.view = (ParkRecordView) view;
	}

	public void detachView() {
		this.view = null;
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
	}
}
