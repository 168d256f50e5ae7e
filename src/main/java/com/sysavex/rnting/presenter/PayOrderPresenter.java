/*
 * Turns the parking records fetched with the stored session into Order objects for the PayView set
 * by attachView. loadOrders() with no argument asks for type "00"; the type picks records by
 * whether their orderState is "2", and toOrder copies each kept record field by field, passing the
 * stay time through TimeUtil and every fee through PriceUtils.fenToYuan. Results arrive on the
 * main thread, and detachView cancels the latest request held in subscription.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.contract.PayView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.PriceUtils;
import com.sysavex.rnting.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter of the older order lists. It reads the parking records and hands them on as orders:
 * type "00" the cars still in the park and unpaid, "01" the finished ones. Fees are shown in yuan.
 */
public class PayOrderPresenter {
	private Subscription subscription;

	private RentingApi api;
	private PayView view;

	public Context context;

	public PayOrderPresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	/**
	 * The orders to pay now.
	 */
	public void loadOrders() {
		loadOrders("00");
	}

	public void loadOrders(final String type) {
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.queryParkingRecords(context, session).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<ParkingRecordResponse>() {
				@Override public void call(ParkingRecordResponse response) {
					if ("0".equals(response.getCode())) {
						List<Order> orders = new ArrayList<>();
						for (ParkingRecordResponse.DataEntity record : response.getData()) {
							// orderState "2": in the park and unpaid
							if ("00".equals(type) == "2".equals(record.getOrderState())) {
								orders.add(toOrder(record));
							}
						}
						// An empty list is still handed to the view when no record matches.
						view.showOrders(orders);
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

	private Order toOrder(ParkingRecordResponse.DataEntity record) {
		Order order = new Order();
		order.setNo(record.getOrderId());
		order.setParkCode(record.getParkCode());
		order.setParkName(record.getParkName());
		order.setPlateno(record.getCarNumber());
		order.setInparktime(record.getParkInTime());
		order.setOuttime(record.getParkOutTime());
		order.setStaytime(TimeUtil.toStayTime(record.getParkDuration()));
		order.setDue(PriceUtils.fenToYuan(record.getTotalFee()));
		order.setPaid(PriceUtils.fenToYuan(record.getPayFee()));
		order.setUnpaid(PriceUtils.fenToYuan(record.getUnPayFee()));
		order.setDiscountFee(PriceUtils.fenToYuan(record.getDiscountFee()));
		order.setDiscountType(record.getDiscountType());
		order.setDiscountDesc(record.getDiscountDesc());
		// "00" paid
		order.setPaystatus("3".equals(record.getOrderState()) ? "00" : "01");
		return order;
	}

	public void attachView(BaseMarker view) {
		this.view = (PayView) view;
	}

	public void detachView() {
		this.view = null;
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
	}
}
