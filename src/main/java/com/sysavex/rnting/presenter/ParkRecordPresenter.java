/*
 * Drives the parking-record screen: it loads the user's parking records and car list and deletes a
 * record. Each request is sent with the session from PrefsUtils and observed on the Android main
 * thread. Every request's subscription goes into one CompositeSubscription, while subscription
 * points only at the latest one. attachView must come first, because every callback, and the start
 * of queryParkRecords and deleteRecord, use view. detachView cancels all pending requests.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.contract.ParkingRecordView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ParkRecordPresenter {
	private Subscription subscription;
	/**
	 * Collects every request so detachView can cancel all of them; clear() unsubscribes and
	 * empties it but leaves it usable after a later attachView.
	 */
	private CompositeSubscription subscriptions = new CompositeSubscription();

	private RentingApi api;
	private ParkingRecordView view;

	public Context context;

	public ParkRecordPresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	/**
	 * Loads parking records.
	 */
	public void queryParkRecords() {
		view.showLoading();
		// The stored session identifies the user for the record query.
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.queryParkingRecords(context, session).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<ParkingRecordResponse>() {
				@Override public void call(ParkingRecordResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						view.showRecords(response.getData());
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.showEmpty();
						view.closePage();
					} else {
						view.showEmpty();
						view.showFailure(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					Log.i("ParkRecordPresenter", String.valueOf(throwable.getMessage()));
					// A network error empties the list, hides the indicator and shows a fixed
					// busy-network message.
					view.showEmpty();
					view.hideLoading();
					view.showFailure("网络繁忙，请稍后再试。。。");
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Runs silently: it shows no loading indicator, ignores non-zero codes and drops errors.
	 */
	public void queryCarInfo() {
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.getCarList(context, session).observeOn(AndroidSchedulers.mainThread())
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
		subscriptions.add(this.subscription);
	}

	/**
	 * index is the list position removed on success; the session value is sent as the user id.
	 */
	public void deleteRecord(final int index, final String orderId, String carCode) {
		view.showLoading();
		String userId = PrefsUtils.getSession(context);
		this.subscription = api.deleteOrderRecord(context, userId, orderId, carCode).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<NormalResponse>() {
				@Override public void call(NormalResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						// An empty orderId leads to reloadData; otherwise the view is asked to
						// remove the item at the given index. A null orderId would throw here.
						if (orderId.isEmpty()) {
							view.reloadData();
						} else {
							view.removeItem(index);
						}
					} else {
						view.showFailure(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					Log.i("ParkRecordPresenter", String.valueOf(throwable.getMessage()));
					view.hideLoading();
					view.showFailure("网络繁忙，请稍后再试。。。");
				}
			});
		subscriptions.add(this.subscription);
	}

	public void attachView(BaseMarker view) {
		this.view = (ParkingRecordView) view;
	}

	public void detachView() {
		// The view is dropped before unsubscribing; since results arrive on the main thread, no
		// callback can run between these steps when detachView is also called there.
		this.view = null;
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
		subscriptions.clear();
	}
}
