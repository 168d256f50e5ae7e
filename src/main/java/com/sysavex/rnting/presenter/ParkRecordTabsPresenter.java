/*
 * Loads the parking records and the user's cars side by side for the record tabs, and deletes
 * records. loadData sends both requests with the same session. The records request drives the
 * loading indicator and the error messages, while the car list updates silently and ignores
 * failures. After a successful delete the view refreshes its fragments and loadData runs again,
 * which replaces the subscription field with the new records request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.contract.ParkRecordTabsView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter of ParkRecordActivity2: the records decide the delete-all action, the cars the
 * examine prompt.
 */
public class ParkRecordTabsPresenter {
	private Subscription subscription;
	private Subscription carSubscription;

	private RentingApi api;
	private ParkRecordTabsView view;

	public Context context;

	public ParkRecordTabsPresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	public void loadData() {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		// This field is shared with deleteParkRecords, so detachView cancels only whichever of the
		// two requests was started last.
		this.subscription = api.queryParkingRecords(context, session).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<ParkingRecordResponse>() {
				@Override public void call(ParkingRecordResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						view.showRecords(response.getData());
					} else {
						view.onMessage(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					view.onMessage("网络繁忙，请稍后再试。。。");
				}
			});
		// Kept in its own field so the car request can be cancelled independently of the records
		// request.
		this.carSubscription = api.getCarList(context, session).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<CarQueryResponse>() {
				@Override public void call(CarQueryResponse response) {
					if ("0".equals(response.getCode())) {
						view.showCarList(response.getData());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
				}
			});
	}

	/**
	 * Deletes records; on success both tabs reload.
	 */
	public void deleteParkRecords(int index, String orderId, String delType) {
		view.showLoading();
		// The session value is what is passed as the user id for the delete.
		String userId = PrefsUtils.getSession(context);
		this.subscription = api.deleteOrderRecord(context, userId, orderId, delType).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<NormalResponse>() {
				@Override public void call(NormalResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						view.refreshFragments();
						// loadData is called from inside the delete callback, so loading is shown
						// again right after the hideLoading above.
						loadData();
					} else {
						view.onMessage(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					view.onMessage("网络繁忙，请稍后再试。。。");
				}
			});
	}

	public void attachView(BaseMarker view) {
		this.view = (ParkRecordTabsView) view;
	}

	public void detachView() {
		this.view = null;
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
		if (this.carSubscription != null && !this.carSubscription.isUnsubscribed()) {
			this.carSubscription.unsubscribe();
		}
	}
}
