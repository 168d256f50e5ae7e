/*
 * Loads nearby parking lots and free-space notices through the renting API and hands each result
 * to an attached view. It also turns one lot record into a PotInfo that carries the straight-line
 * distance from a given point. attachView must be called before either query, because both use
 * view. Both results are observed on the Android main thread. The two requests keep separate
 * subscriptions, and detachView unsubscribes both before dropping the view, so no callback runs
 * against it afterwards. buildPotInfo is a pure mapping and needs no view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.ui.contract.FreeSpaceView;
import com.sysavex.rnting.util.PrefsUtils;

import java.text.DecimalFormat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 附近停车场信息list Presenter
 */
public class ParkInfoPresenter {

	private static final String TAG = "ag";

	/**
	 * Holds the nearby-lots request from queryParkInfo; freeSpaceSubscription holds the free-space
	 * request, so detachView can cancel each one.
	 */
	private Subscription subscription;
	private Subscription freeSpaceSubscription;
	/**
	 * Set by attachView and cleared by detachView; only queryFreeParkingSpace tests it for null,
	 * and only before showLoading.
	 */
	private FreeSpaceView view;
	public RentingApi api;

	public Context context;

	public ParkInfoPresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	/**
	 * lon comes before lat here, and both are passed to the API as strings exactly as given.
	 */
	public void queryParkInfo(String lon, String lat) {
		view.showLoading();
		this.subscription = api.getNearbyParks(context, lon, lat).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<ParkInfoResponse>() {
				@Override public void call(ParkInfoResponse response) {
					view.hideLoading();
					// Only response code "0" counts as success; any other code shows the server
					// message instead of the lot list.
					if ("0".equals(response.getCode())) {
						view.showParkInfo(response.getData());
					} else {
						view.showToast(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.showToast("加载失败");
					view.hideLoading();
					view.showToast("网络繁忙，请稍后再试。。。");
					Log.i("ParkInfoListPresenter", String.valueOf(throwable.getMessage()));
				}
			});
	}

	/**
	 * lat and lng are the reference point; the lot's coordinates arrive as strings, and
	 * Double.valueOf throws NumberFormatException for a non-numeric value.
	 */
	public PotInfo buildPotInfo(ParkInfoResponse.DataBean parkInfo, double lat, double lng) {
		LatLng startPoint = new LatLng(lat, lng);
		LatLng endPoint = new LatLng(Double.valueOf(parkInfo.getLatitude()), Double.valueOf(parkInfo.getLongitude()));
		DecimalFormat df = new DecimalFormat("0.0");//格式化小数
		PotInfo potInfo = new PotInfo();
		potInfo.setAddress(parkInfo.getAddress());
		// calculateLineDistance gives meters, so dividing by 1000 yields kilometers, formatted
		// with one decimal: 1234.5 m becomes 1.2345 and is shown as "1.2".
		potInfo.setDistance(df.format(AMapUtils.calculateLineDistance(startPoint, endPoint) / 1000));
		potInfo.setLat(Double.valueOf(parkInfo.getLatitude()));
		// Idle and total berth counts are stored as strings for display.
		potInfo.setLeft(String.valueOf(parkInfo.getIdleberths()));
		potInfo.setLng(Double.valueOf(parkInfo.getLongitude()));
		potInfo.setPotName(parkInfo.getName());
		potInfo.setPotCode(parkInfo.getPklNo());
		potInfo.setSharedList(parkInfo.getSharedList());
		potInfo.setUnRentSize(parkInfo.getUnRentSize());
		potInfo.setSharedSize(parkInfo.getSharedSize());
		potInfo.setTotal(String.valueOf(parkInfo.getTotalberths()));
		potInfo.setType(parkInfo.getType());
		potInfo.setPlPicturePath(parkInfo.getPlPicturePath());
		potInfo.setPlBusiTimeStart(parkInfo.getPlBusiTimeStart());
		potInfo.setPlBusiTimeEnd(parkInfo.getPlBusiTimeEnd());
		potInfo.setChargeDetailModels(parkInfo.getChargeDetail());
		return potInfo;
	}

	public void attachView(BaseMarker view) {
		this.view = (FreeSpaceView) view;
	}

	public void detachView() {
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
		// Both requests are cancelled before view is cleared, so a late result cannot reach a
		// detached view.
		if (this.freeSpaceSubscription != null && !this.freeSpaceSubscription.isUnsubscribed()) {
			this.freeSpaceSubscription.unsubscribe();
		}

		this.view = null;
	}

	public void queryFreeParkingSpace(String Lon, String Lat, String cityCode, String tenantId) {

		final String session = PrefsUtils.getSession(context);

		if (view != null) {
			view.showLoading();
		}
		this.freeSpaceSubscription = api.queryFreeParkingSpace(context, session, Lon, Lat, cityCode, tenantId)
			.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FreeParkingSpace>() {
				@Override public void call(FreeParkingSpace response) {
					view.hideLoading();
					// The whole response is logged as JSON before its code is checked.
					com.orhanobut.logger.Logger.json(new Gson().toJson(response));
					Log.i(TAG, "code: " + response.getCode());
					// A non-zero code only hides the loading indicator; nothing else is shown to
					// the user.
					if ("0".equals(response.getCode())) {
						Log.i(TAG, "title: " + response.getData().getMsgTitle());
						Log.i(TAG, "content: " + response.getData().getMsgContent());
						Log.i(TAG, "parkName: " + response.getData().getParkName());
						Log.i(TAG, "parkCode: " + response.getData().getParkCode());

						view.showFreeSpace(response.getData());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					Log.i(TAG, String.valueOf(throwable.getMessage()));
				}
			});
	}
}
