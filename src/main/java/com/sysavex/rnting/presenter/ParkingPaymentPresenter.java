/*
 * Drives a parking-fee payment screen. Each request method reads the stored session token through
 * PrefsUtils, starts one RentingApi request, observes it on the Android main thread and turns the
 * reply into calls on the attached CarFeePayView. The requests cover bill lookup, balance lookup,
 * WeChat and Alipay order creation in arrears and quick forms, arrears payment, payment reporting
 * and password checking. attachView must come before any request method, because each one uses the
 * view at once or in its callbacks. All requests share the subscription and pending fields, and
 * detachView is where they are cancelled.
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
import com.sysavex.rnting.ui.contract.CarFeePayView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;

/**
 * Presenter for the parking-fee payment screen: each public method fires one RentingApi call,
 * delivers the result on the Android main thread and maps the response code onto a CarFeePayView
 * callback. Codes follow one scheme here: "0" is success, "-10000" and "-10001" route to
 * toLogin(), anything else is handled per method.
 */
public class ParkingPaymentPresenter {

    /**
     * Set once in the constructor. Here it is used only to read the session and is passed to every
     * RentingApi call.
     */
    public Context context;
    private RentingApi api;
    /**
     * Null until attachView and again after detachView. The callbacks below call it with no null
     * check, so it must be set while a request can still deliver.
     */
    private CarFeePayView view;
    /**
     * Holds the most recent request; every public method moves the previous one into pending before
     * overwriting it, so detachView() cancels all of them.
     */
    private rx.Subscription subscription;
    /**
     * Final, so it is never replaced. detachView empties it with clear() rather than
     * unsubscribe(), which leaves it able to take subscriptions again after a later attachView.
     */
    private final rx.subscriptions.CompositeSubscription pending = new rx.subscriptions.CompositeSubscription();

    public ParkingPaymentPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker view){
        // The cast throws ClassCastException if the marker does not implement CarFeePayView. A
        // later call replaces the earlier view.
        this.view = (CarFeePayView) view;
    }

    public void detachView(){
        // The view reference is dropped first. Then the current request and every retained one are
        // cancelled so that their callbacks stop.
        this.view=null;
        // subscription stays null until the first request, and a request that has finished is
        // already unsubscribed, so both cases skip the call.
        if (null!=subscription&&!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Unsubscribes every retained request and empties the set. The current request is handled
        // separately above because retainPending only moves it into pending when a newer request
        // replaces it.
        pending.clear();
    }

    /**
     * Called just before each new request is assigned, so the request being overwritten stays
     * reachable for detachView. Before the first request the field is null and nothing is added.
     */
    private void retainPending(){
        if (null!=subscription) {
            pending.add(subscription);
        }
    }

    /**
     * The session argument is sent along with the token from PrefsUtils, so the request carries
     * both.
     */
    public void queryParkFee(String parkId,String orderNo,String session,String customerId){

        String token = PrefsUtils.getSession(context);

        // A reply calls hideLoading next. An error calls only showPayRefresh, which then decides
        // the loading state.
        view.showLoading();
        retainPending();
        // observeOn moves delivery to the main thread because every branch below touches the view.
        // The previous request went into pending one line earlier, so replacing subscription does
        // not lose it.
        subscription = api.queryBill(context,token,parkId,orderNo,session,customerId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<BillQueryResponse>() {
                    @Override
                    public void call(BillQueryResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BillQueryResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            // Copies the reply's fields one by one into a CarFee data bean.
                            // getData() must be non-null when the code is "0", or the first getter
                            // throws.
                            CarFee.QYERYPARKCARFEERESPONSEBean.DataBean bean = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
                            bean.setInparktime(response.getData().getInparktime());
                            bean.setOrderFee(response.getData().getOrderFee());
                            bean.setOrderId(response.getData().getOrderId());
                            bean.setOuttime(response.getData().getOuttime());
                            bean.setParkName(response.getData().getParkName());
                            // Staytime arrives as text and is parsed here, for example "95"
                            // becomes 95. Text that is not a plain integer makes parseInt throw
                            // NumberFormatException, which RxJava 1 routes to the error action
                            // below.
                            bean.setStaytime(Integer.parseInt(response.getData().getStaytime()));
                            bean.setDiscountType(response.getData().getDiscountType());
                            bean.setDiscountFee(response.getData().getDiscountFee());
                            bean.setDiscountDesc(response.getData().getDiscountDesc());
                            bean.setDue(response.getData().getDue());
                            // Both the filled bean and the raw reply data go to the view.
                            view.showCarFee(bean,response.getData());
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }else {
                            // Any other code shows the server message first and then the error
                            // state.
                            view.showAlert(response.getMessage());
                            view.showPayError();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        // Transport or parsing failures offer a refresh instead of an alert.
                        // String.valueOf keeps a null message from reaching Log.i as null.
                        view.showPayRefresh();
                        // Log.i takes the message as text; a null message is logged as "null".
                        Log.i("billQuery",String.valueOf(throwable.getMessage()));
                    }
                });
    }

    /**
     * Pays arrears records from the balance; only code "0" produces a visible outcome,
     * every other code just clears the loading state.
     */
    public void submitRecords(String uuid,
                              String parkID, String extra, String sdkType,
                              String responseInfo, ArrayList<RecordInfo> recordInfos){

        view.showLoading();

        String token = PrefsUtils.getSession(context);
        retainPending();
        // Sends the arrears records together with the SDK type and response info. The request is
        // authorised by the token read above.
        subscription = api.payArrearsOrder(context,token,uuid,parkID,extra,sdkType,responseInfo,recordInfos)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        handleResponse(response);
                    }
                    public void handleResponse(NormalResponse response){

                        view.hideLoading();
                        // The message is logged before the code is checked, and String.valueOf
                        // turns a null message into "null".
                        Log.i("sendAlipayOrderInfo",String.valueOf(response.getMessage()));
                        // For example, code "0" calls showPayError(). Code "-10000" matches
                        // nothing here, so this path never calls toLogin().
                        if ("0".equals(response.getCode())){
                            view.showPayError();
                        }

                    }
                }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            public void handleError(Throwable throwable){
                // Failures show the user nothing. The loading state is only cleared.
                view.hideLoading();
            }
        });
    }

    /**
     * Creates a WeChat order covering the given arrears records and hands the returned signing
     * fields to the view.
     */
    public void createWechatOrder(String carNo,String parkID,String parkPlace,String chargePayTime,String outTime,ArrayList<RecordInfo> recordInfos,String chargeType){

        String token = PrefsUtils.getSession(context);
        view.showLoading();

        retainPending();
        subscription = api.createWeChatArrearsOrder(context,token,carNo,parkID,parkPlace,chargePayTime,outTime,recordInfos,chargeType)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<WeChatPayResponse>() {
                    @Override
                    public void call(WeChatPayResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(WeChatPayResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            // The seven fields showWeChatPay needs are read from the reply and
                            // copied into a new WeChatPay data bean instead of passing the reply
                            // object on.
                            String prepayId = response.getData().getPrepayid();
                            String sign = response.getData().getSign();
                            String timeStamp = response.getData().getTimestamp();
                            String packageValue = response.getData().getPackageX();
                            String nonceStr = response.getData().getNoncestr();
                            String partnerid = response.getData().getPartnerid();
                            String appid = response.getData().getAppid();
                            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
                            dataBean.setPrepayid(prepayId);
                            dataBean.setSign(sign);
                            dataBean.setTimestamp(timeStamp);
                            dataBean.setPackageX(packageValue);
                            dataBean.setNoncestr(nonceStr);
                            dataBean.setPartnerid(partnerid);
                            dataBean.setAppid(appid);
                            view.showWeChatPay(dataBean);
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }else {
                            // Codes other than success and the two session codes call initTheme()
                            // and show no message.
                            view.initTheme();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        // Errors only clear the loading state and log the exception message.
                        view.hideLoading();
                        Log.i("sendWechatOrderInfo",String.valueOf(throwable.getMessage()));
                    }
                });

    }

    /**
     * Alipay counterpart of createWechatOrder; unlike the WeChat path, an unknown error code gives
     * no callback at all beyond hideLoading().
     */
    public void createAlipayOrder(String carNo,String parkID,String parkPlace,String inTime,String outTime,ArrayList<RecordInfo> recordInfos,String chargeType){

        String token = PrefsUtils.getSession(context);
        view.showLoading();
        retainPending();
        // Takes the same arguments as the WeChat arrears order, with inTime in place of
        // chargePayTime.
        subscription = api.createAliPayArrearsOrder(context,token,carNo,parkID,parkPlace,inTime,outTime,recordInfos,chargeType)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AliPayOrderInfoResponse>() {
                    @Override
                    public void call(AliPayOrderInfoResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(AliPayOrderInfoResponse response){

                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            // Unlike the WeChat path, the reply data goes to the view unchanged.
                            view.showAliPayOrder(response.getData());
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        view.hideLoading();
                        Log.i("sendAlipayOrderInfo",String.valueOf(throwable.getMessage()));
                    }
                });

    }

    /**
     * Uses the same reply mapping as queryParkFee but is keyed by car number, park order id and
     * entry time. Its result goes to showCarFeeDetail instead of showCarFee.
     */
    public void queryParkFeeForPay(String carNo,String parkID,
                                   String parkOrderId,String inTime){

        String token = PrefsUtils.getSession(context);
        view.showLoading();
        retainPending();
        subscription = api.queryBill(context,token,carNo,parkID,parkOrderId,inTime)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<BillQueryResponse>() {
                    @Override
                    public void call(BillQueryResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BillQueryResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            CarFee.QYERYPARKCARFEERESPONSEBean.DataBean bean = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
                            bean.setInparktime(response.getData().getInparktime());
                            bean.setOrderFee(response.getData().getOrderFee());
                            bean.setOrderId(response.getData().getOrderId());
                            bean.setOuttime(response.getData().getOuttime());
                            bean.setParkName(response.getData().getParkName());
                            // Same parsing as in queryParkFee: "95" becomes 95, and non-numeric
                            // text ends in the error action.
                            bean.setStaytime(Integer.parseInt(response.getData().getStaytime()));
                            bean.setDiscountType(response.getData().getDiscountType());
                            bean.setDiscountFee(response.getData().getDiscountFee());
                            bean.setDiscountDesc(response.getData().getDiscountDesc());
                            bean.setDue(response.getData().getDue());
                            view.showCarFeeDetail(bean,response.getData());
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }else {
                            view.showAlert(response.getMessage());
                            view.showPayError();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        // Like queryParkFee, a failure offers a refresh and does not call
                        // hideLoading.
                        view.showPayRefresh();
                        Log.i("billQuery",String.valueOf(throwable.getMessage()));
                    }
                });




    }

    /**
     * Fetches the account balance without showing or hiding loading. It still replaces
     * subscription, so an earlier request moves into pending.
     */
    public void queryBalance(String unionId){

        String session = PrefsUtils.getSession(context);
        retainPending();
        subscription = api.getAccountBalance(context,session,unionId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AccountBalanceResponse>() {
                    @Override
                    public void call(AccountBalanceResponse response) {
                        handleResponse(response);
                    }
                    public void handleResponse(AccountBalanceResponse response){
                        if ("0".equals(response.getCode())){
                            view.showBalance(response.getData());
                        }else if (!"-10000".equals(response.getCode()) && !"-10001".equals(response.getCode()) ){
                            view.showAlert(response.getMessage());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                    public void handleError(Throwable throwable){
                        // Any transport failure shows a fixed network-busy message instead of the
                        // exception text.
                        view.showAlert("网络繁忙，请稍后再试。。。");
                    }
                });

    }

    public void createAlipayOrderQuick(String carNo,String parkID,String parkPlace,String inTime){

        String token = PrefsUtils.getSession(context);
        view.showLoading();
        retainPending();
        // Quick variant: orders the current stay only, with no record list, out time or charge
        // type.
        subscription = api.createAliPayOrder(context,token,carNo,parkID,parkPlace,inTime)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AliPayOrderInfoResponse>() {
                    @Override
                    public void call(AliPayOrderInfoResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(AliPayOrderInfoResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            view.showAliPayOrder(response.getData());
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            // Other codes only clear loading, as in createAlipayOrder.
                            view.toLogin();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        view.hideLoading();
                        Log.i("sendAlipayOrderInfo",String.valueOf(throwable.getMessage()));
                    }
                });

    }

    public void createWechatOrderQuick(String carNo,String parkID,String parkPlace,String inTime){

        String token = PrefsUtils.getSession(context);
        view.showLoading();
        retainPending();
        // Quick counterpart of createWechatOrder with the same four arguments as
        // createAlipayOrderQuick. The reply handling below is identical to createWechatOrder.
        subscription = api.createWeChatOrder(context,token,carNo,parkID,parkPlace,inTime)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<WeChatPayResponse>() {
                    @Override
                    public void call(WeChatPayResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(WeChatPayResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            // The reply fields are copied into a new WeChatPay data bean, the same
                            // way as in createWechatOrder.
                            String prepayId = response.getData().getPrepayid();
                            String sign = response.getData().getSign();
                            String timeStamp = response.getData().getTimestamp();
                            String packageValue = response.getData().getPackageX();
                            String nonceStr = response.getData().getNoncestr();
                            String partnerid = response.getData().getPartnerid();
                            String appid = response.getData().getAppid();
                            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
                            dataBean.setPrepayid(prepayId);
                            dataBean.setSign(sign);
                            dataBean.setTimestamp(timeStamp);
                            dataBean.setPackageX(packageValue);
                            dataBean.setNoncestr(nonceStr);
                            dataBean.setPartnerid(partnerid);
                            dataBean.setAppid(appid);
                            view.showWeChatPay(dataBean);
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }else {
                            // Non-session failure codes call initTheme() with no message.
                            view.initTheme();
                        }
                    }

                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        view.hideLoading();
                        Log.i("sendWechatOrderInfo",String.valueOf(throwable.getMessage()));
                    }
                });

    }

    /**
     * Reports a completed payment with its cost; any non-"0" code, including the session codes, is
     * shown as a cancelled payment instead of toLogin().
     */
    public void sendPaymentInfo(String carNo,String chargeOutParkId,String inTime,String chargesType,String cost){

        view.showLoading();
        String session = PrefsUtils.getSession(context);
        retainPending();
        // Reports the charge type and the cost string as given. Only the reply code decides which
        // view callback runs.
        subscription = api.payOrder(context,session,carNo,chargeOutParkId,inTime,chargesType,cost)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        handleResponse(response);
                    }
                    public void handleResponse(NormalResponse response){
                        view.hideLoading();
                        // Logs the server message before branching, and null is logged as "null".
                        Log.i("sendAlipayOrderInfo",String.valueOf(response.getMessage()));
                        if ("0".equals(response.getCode())){
                            view.showPayError();
                        }else {
                            view.showPayCancel();
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                    public void handleError(Throwable throwable){
                        // A transport failure clears loading and gives neither the done nor the
                        // cancel state.
                        view.hideLoading();
                    }
                });

    }

    /**
     * Checks the small-payment password for this uuid; success calls showPayDone(), distinct from
     * the showPayError() used when payment succeeded.
     */
    public void confirmPayment(String uuid){

        view.showLoading();
        String session = PrefsUtils.getSession(context);

        retainPending();
        // Asks the server to verify the small-payment password for the given uuid.
        subscription = api.verifyPettyPayPassword(context,session,uuid)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse response) {
                        handleResponse(response);
                    }
                    public void handleResponse(NormalResponse response){
                        view.hideLoading();
                        if ("0".equals(response.getCode())){
                            view.showPayDone();
                        }else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode()) ){
                            view.toLogin();
                        }else {
                            // Any other code leaves the screen as it is and shows the server's
                            // message.
                            view.showAlert(response.getMessage());
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                    public void handleError(Throwable throwable){
                        view.hideLoading();
                        // After loading is cleared, a network failure shows the fixed network-busy
                        // text.
                        view.showAlert("网络繁忙，请稍后再试。。。");
                    }
                });

    }

}
