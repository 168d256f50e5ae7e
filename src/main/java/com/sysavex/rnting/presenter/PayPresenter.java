/*
 * Drives the fee and payment screens. It queries a car's bill and balance, creates Alipay and
 * WeChat payment orders in single, V2 and arrears forms, pays orders and arrears records, and
 * sends an order id through verifyPettyPayPassword. Each method reads the session from PrefsUtils,
 * sends one request through the renting API and maps the response code onto view calls. "0" means
 * success, "-10000" or "-10001" mostly lead to toLogin, and other codes show the server message.
 * attachView has to be called first, since every method uses view, and detachView cancels all
 * outstanding requests.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.ui.contract.CarFeeView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the fee and payment screens. Every request result is delivered on the Android main
 * thread. The last request's subscription is kept in subscription, and every request in
 * subscriptions, which detachView clears.
 */
public class PayPresenter {
	/**
	 * Points only at the most recent request; earlier ones stay reachable through subscriptions.
	 */
	private Subscription subscription;
	private CompositeSubscription subscriptions = new CompositeSubscription();

	private RentingApi api;
	/**
	 * Cast from the BaseMarker given to attachView; null after detachView.
	 */
	private CarFeeView view;

	public Context context;

	public PayPresenter(RentingApi api, Context context) {
		this.api = api;
		this.context = context;
	}

	/**
	 * On success the view gets two things through showCarFeeDetail: a CarFee bean copied from the
	 * bill, and the raw bill data itself.
	 */
	public void queryCarFee(String carCode, final String parkCode, String isNowPay, String eleBerthCode) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.queryBill(context, session, carCode, parkCode, isNowPay, eleBerthCode).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<BillQueryResponse>() {
				@Override public void call(BillQueryResponse response) {
					// hideLoading runs before any branch, so the view is reset on every code the
					// server returns.
					view.hideLoading();
					if ("0".equals(response.getCode())) {

						CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
						carFee.setInparktime(response.getData().getInparktime());
						carFee.setOrderFee(response.getData().getOrderFee());
						carFee.setOrderId(response.getData().getOrderId());
						carFee.setOuttime(response.getData().getOuttime());
						carFee.setParkName(response.getData().getParkName());
						// Staytime arrives as a string and is parsed to int; Integer.parseInt
						// throws NumberFormatException for a non-numeric or empty value, before
						// showCarFeeDetail is reached.
						carFee.setStaytime(Integer.parseInt(response.getData().getStaytime()));
						carFee.setDiscountType(response.getData().getDiscountType());
						carFee.setDiscountFee(response.getData().getDiscountFee());
						carFee.setDiscountDesc(response.getData().getDiscountDesc());
						carFee.setDue(response.getData().getDue());

						// Passing the raw data along lets the view read bill fields that were not
						// copied into the bean.
						view.showCarFeeDetail(carFee, response.getData());
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.toLogin();
					} else {
						// Any other code shows the message and then switches the view to its
						// waiting-to-pay state through showPayWait.
						view.showAlert(response.getMessage());
						view.showPayWait();
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					// A network error calls only showPayRefresh and logs the message.
					view.showPayRefresh();
					Log.i("billQuery", String.valueOf(throwable.getMessage()));
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Sends the same bill request as queryCarFee with the same copying and code handling, but on
	 * success hands only the copied bean to showCarFee.
	 */
	public void queryCarFeeSimple(String carCode, final String parkCode, String isNowPay, String eleBerthCode) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.queryBill(context, session, carCode, parkCode, isNowPay, eleBerthCode).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<BillQueryResponse>() {
					@Override public void call(BillQueryResponse response) {
						view.hideLoading();
						if ("0".equals(response.getCode())) {

							CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
							carFee.setInparktime(response.getData().getInparktime());
							carFee.setOrderFee(response.getData().getOrderFee());
							carFee.setOrderId(response.getData().getOrderId());
							carFee.setOuttime(response.getData().getOuttime());
							carFee.setParkName(response.getData().getParkName());
							carFee.setStaytime(Integer.parseInt(response.getData().getStaytime()));
							carFee.setDiscountType(response.getData().getDiscountType());
							carFee.setDiscountFee(response.getData().getDiscountFee());
							carFee.setDiscountDesc(response.getData().getDiscountDesc());
							carFee.setDue(response.getData().getDue());

							view.showCarFee(carFee);
						} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
							view.toLogin();
						} else {
							view.showAlert(response.getMessage());
							view.showPayWait();
						}
					}
				}, new Action1<Throwable>() {
					@Override public void call(Throwable throwable) {
						view.showPayRefresh();
						Log.i("billQuery", String.valueOf(throwable.getMessage()));
					}
				});
		subscriptions.add(this.subscription);
	}

	/**
	 * Fetches the account balance for a car. This method never calls showLoading or hideLoading.
	 */
	public void queryAccountBalance(String carCode) {
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.getAccountBalance(context, session, carCode).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<AccountBalanceResponse>() {
				@Override public void call(AccountBalanceResponse response) {
					// Codes "-10000" and "-10001" fall into an empty branch, so a logged-out
					// session shows nothing; other non-zero codes show the server message.
					if ("0".equals(response.getCode())) {

						view.showBalance(response.getData());
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {

					} else {
						view.showAlert(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.showAlert("网络繁忙，请稍后再试。。。");
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Asks the server for Alipay order data and hands it unchanged to startAliPay on code "0"; a
	 * network error only hides the indicator and logs.
	 */
	public void sendAlipayOrder(String paySource, String payType, String orderId, String trcdData) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createAliPayOrder(context, session, paySource, payType, orderId, trcdData).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<AliPayOrderInfoResponse>() {
				@Override public void call(AliPayOrderInfoResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {
						view.startAliPay(response.getData());
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.toLogin();
					} else {
						view.showAlert(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					Log.i("sendAlipayOrderInfo", String.valueOf(throwable.getMessage()));
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Identical to sendAlipayOrder except that it calls createAliPayOrderV2.
	 */
	public void sendAlipayOrderV2(String paySource, String payType, String orderId, String trcdData) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createAliPayOrderV2(context, session, paySource, payType, orderId, trcdData).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<AliPayOrderInfoResponse>() {
					@Override public void call(AliPayOrderInfoResponse response) {
						view.hideLoading();
						if ("0".equals(response.getCode())) {
							view.startAliPay(response.getData());
						} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
							view.toLogin();
						} else {
							view.showAlert(response.getMessage());
						}
					}
				}, new Action1<Throwable>() {
					@Override public void call(Throwable throwable) {
						view.hideLoading();
						Log.i("sendAlipayOrderInfo", String.valueOf(throwable.getMessage()));
					}
				});
		subscriptions.add(this.subscription);
	}

	/**
	 * Arrears variant of the Alipay order: userId, the record list and extraId go to
	 * createAliPayArrearsOrder with the usual order fields, and responses are handled as in
	 * sendAlipayOrder.
	 */
	public void sendAlipayOrderWithRecords(String paySource, String payType, String orderId, String trcdData,
		String userId, ArrayList<RecordInfo> orderIds, String extraId) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createAliPayArrearsOrder(context, session, paySource, payType, orderId, trcdData, userId, orderIds, extraId).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<AliPayOrderInfoResponse>() {
					@Override public void call(AliPayOrderInfoResponse response) {
						view.hideLoading();
						if ("0".equals(response.getCode())) {
							view.startAliPay(response.getData());
						} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
							view.toLogin();
						} else {
							view.showAlert(response.getMessage());
						}
					}
				}, new Action1<Throwable>() {
					@Override public void call(Throwable throwable) {
						view.hideLoading();
						Log.i("sendAlipayOrderInfo", String.valueOf(throwable.getMessage()));
					}
				});
		subscriptions.add(this.subscription);
	}

	/**
	 * Creates a WeChat payment order and copies the returned signing data into a fresh WeChatPay
	 * bean for showWeChatPay.
	 */
	public void sendWechatOrder(String paySource, String payType, String orderId, String trcdData) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createWeChatOrder(context, session, paySource, payType, orderId, trcdData).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<WeChatPayResponse>() {
				@Override public void call(WeChatPayResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {

						// The seven fields copied below are appid, noncestr, package, partnerid,
						// prepayid, sign and timestamp. Leaving any of them out would leave that
						// field unset in the bean passed to showWeChatPay.
						WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
						weChatPay.setAppid(response.getData().getAppid());
						weChatPay.setNoncestr(response.getData().getNoncestr());
						weChatPay.setPackageX(response.getData().getPackageX());
						weChatPay.setPartnerid(response.getData().getPartnerid());
						weChatPay.setPrepayid(response.getData().getPrepayid());
						weChatPay.setSign(response.getData().getSign());
						weChatPay.setTimestamp(response.getData().getTimestamp());

						view.showWeChatPay(weChatPay);
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.toLogin();
					} else {
						view.showAlert(response.getMessage());
						// Non-login failure codes show the message and then call initTheme on the
						// view.
						view.initTheme();
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					// A network error hides the indicator and logs, showing no alert.
					view.hideLoading();
					Log.i("sendWechatOrderInfo", String.valueOf(throwable.getMessage()));
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Identical to sendWechatOrder except that it calls createWeChatOrderV2.
	 */
	public void sendWechatOrderV2(String paySource, String payType, String orderId, String trcdData) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createWeChatOrderV2(context, session, paySource, payType, orderId, trcdData).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<WeChatPayResponse>() {
					@Override public void call(WeChatPayResponse response) {
						view.hideLoading();
						if ("0".equals(response.getCode())) {

							WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
							weChatPay.setAppid(response.getData().getAppid());
							weChatPay.setNoncestr(response.getData().getNoncestr());
							weChatPay.setPackageX(response.getData().getPackageX());
							weChatPay.setPartnerid(response.getData().getPartnerid());
							weChatPay.setPrepayid(response.getData().getPrepayid());
							weChatPay.setSign(response.getData().getSign());
							weChatPay.setTimestamp(response.getData().getTimestamp());

							view.showWeChatPay(weChatPay);
						} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
							view.toLogin();
						} else {
							view.showAlert(response.getMessage());
							view.initTheme();
						}
					}
				}, new Action1<Throwable>() {
					@Override public void call(Throwable throwable) {
						view.hideLoading();
						Log.i("sendWechatOrderInfo", String.valueOf(throwable.getMessage()));
					}
				});
		subscriptions.add(this.subscription);
	}

	/**
	 * Pays a parking order. Here showLoading is called before the session is read, and codes
	 * "-10000" and "-10001" get no special handling.
	 */
	public void submitParkOrder(String parkCode, String parkAccount, String orderId, String carCode, String trcdData) {
		view.showLoading();
		final String session = PrefsUtils.getSession(context);
		this.subscription = api.payOrder(context, session, parkCode, parkAccount, orderId, carCode, trcdData).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<NormalResponse>() {
				@Override public void call(NormalResponse response) {
					view.hideLoading();
					// The server message is logged for every response, whatever its code.
					Log.i("sendAlipayOrderInfo", String.valueOf(response.getMessage()));
					// Code "0" reports through showPayError; any other code shows the message and
					// then calls showPayCancel.
					if ("0".equals(response.getCode())) {
						view.showPayError();
					} else {
						view.showAlert(response.getMessage());
						view.showPayCancel();
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					// A network error hides the indicator only; no alert is shown.
					view.hideLoading();
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Pays arrears records. On failure it shows an alert, but unlike submitParkOrder it never
	 * calls showPayCancel.
	 */
	public void submitParkRecords(String recordId, String carCode, String userId, String orderIds, String extraId, ArrayList<RecordInfo> records) {
		view.showLoading();
		final String session = PrefsUtils.getSession(context);
		// recordId, orderIds, extraId and the record list are passed straight to payArrearsOrder
		// with the car code and user id.
		this.subscription = api.payArrearsOrder(context, session, recordId, carCode, userId, orderIds, extraId, records).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<NormalResponse>() {
				@Override public void call(NormalResponse response) {
					view.hideLoading();
					Log.i("sendAlipayOrderInfo", String.valueOf(response.getMessage()));
					// Code "0" reports through showPayError, as in submitParkOrder.
					if ("0".equals(response.getCode())) {
						view.showPayError();
					} else {
						view.showAlert(response.getMessage());
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
				}
			});
		subscriptions.add(this.subscription);
	}


	/**
	 * Arrears variant of the WeChat order: userId, the record list and extraId go to
	 * createWeChatArrearsOrder, and the response is copied and handled as in sendWechatOrder.
	 */
	public void sendWechatOrderWithRecords(String paySource, String payType, String orderId, String trcdData,
		String userId, ArrayList<RecordInfo> orderIds, String extraId) {
		final String session = PrefsUtils.getSession(context);
		view.showLoading();
		this.subscription = api.createWeChatArrearsOrder(context, session, paySource, payType, orderId, trcdData, userId, orderIds, extraId).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Action1<WeChatPayResponse>() {
				@Override public void call(WeChatPayResponse response) {
					view.hideLoading();
					if ("0".equals(response.getCode())) {

						WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
						weChatPay.setAppid(response.getData().getAppid());
						weChatPay.setNoncestr(response.getData().getNoncestr());
						weChatPay.setPackageX(response.getData().getPackageX());
						weChatPay.setPartnerid(response.getData().getPartnerid());
						weChatPay.setPrepayid(response.getData().getPrepayid());
						weChatPay.setSign(response.getData().getSign());
						weChatPay.setTimestamp(response.getData().getTimestamp());

						view.showWeChatPay(weChatPay);
					} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
						view.toLogin();
					} else {
						view.showAlert(response.getMessage());
						view.initTheme();
					}
				}
			}, new Action1<Throwable>() {
				@Override public void call(Throwable throwable) {
					view.hideLoading();
					Log.i("sendWechatOrderInfo", String.valueOf(throwable.getMessage()));
				}
			});
		subscriptions.add(this.subscription);
	}

	/**
	 * Sends the order id through verifyPettyPayPassword and calls showPayDone on code "0"; unlike
	 * the payment methods, a network error here also shows an alert.
	 */
	public void cancelParkOrder(String orderId) {
		view.showLoading();
		final String session = PrefsUtils.getSession(this.context);
		this.subscription = this.api.verifyPettyPayPassword(this.context, session, orderId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponse>() {
			@Override public void call(NormalResponse response) {
				view.hideLoading();
				if ("0".equals(response.getCode())) {
					view.showPayDone();
				} else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
					view.toLogin();
				} else {
					view.showAlert(response.getMessage());
				}
			}
		}, new Action1<Throwable>() {
			@Override public void call(Throwable throwable) {
				view.hideLoading();
				view.showAlert("网络繁忙，请稍后再试。。。");
			}
		});
		subscriptions.add(this.subscription);
	}

	public void attachView(BaseMarker view) {
		// Throws ClassCastException if the marker does not implement CarFeeView.
		this.view = (CarFeeView) view;
	}

	public void detachView() {
		// Clearing subscriptions unsubscribes every request made since the last detach, including
		// the one also held in subscription, and the composite stays usable after a new
		// attachView.
		this.view = null;
		if (this.subscription != null && !this.subscription.isUnsubscribed()) {
			this.subscription.unsubscribe();
		}
		subscriptions.clear();
	}
}
