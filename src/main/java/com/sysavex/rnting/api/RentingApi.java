/*
 * Turns app actions into signed HTTP form requests and hands back RxJava Observables for the
 * replies. Most public methods start from AppConstants.getBaseParams, add a token and their own
 * fields, then put a sign computed over the whole map and pass the map to the matching ApiService
 * method. The only shared state is the ApiService proxy built once in the constructor, so one
 * instance can serve every call. queryParkInfo writes its own base fields and signs with a
 * separate key. The two upload methods send unsigned multipart bodies, and getBicycleLocations
 * sends an unsigned plain map.
 */
package com.sysavex.rnting.api;

import android.content.Context;

import rx.Observable;

import com.google.gson.Gson;
import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.AppConstants;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.BicycleResponseBean;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CerfiticateBean;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.bean.CertificateMyDeleteBean;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.DeleteMessageResponse;
import com.sysavex.rnting.bean.DirectDebitOpenOrCloseBean;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.GetCustSignBean;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.HotCertificateBean;
import com.sysavex.rnting.bean.IntegralBean;
import com.sysavex.rnting.bean.IntegralHistory;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PotInfoDetials;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.bean.QuerySysCodeValueBean;
import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.SaveCerfiticateBean;
import com.sysavex.rnting.bean.SaveCustSignBean;
import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.rnting.bean.PreActFeeForShareBerthBean;
import com.sysavex.rnting.bean.ShareBerthListAndPayTotalBean;
import com.sysavex.rnting.bean.AllowDownLockBean;
import com.sysavex.rnting.bean.PreInTimesBean;
import com.sysavex.rnting.bean.QueryEstimateParkFeeBean;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.bean.SharedOutBean;
import com.sysavex.rnting.bean.SharedPreRentResponse;
import com.sysavex.rnting.bean.SharePageResponse;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.bean.ShopTurnPic;
import com.sysavex.rnting.bean.SortAcctNoSecretBean;
import com.sysavex.rnting.bean.SortAcctNoSecretListBean;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.bean.UploadHeadBean;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.util.ResponseConverterFactory;
import com.sysavex.rnting.util.SignUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RentingApi {
    /**
     * Retrofit proxy for ApiService, set once in the constructor and read by every request method,
     * so all calls share the OkHttpClient given there, with its interceptors, timeouts and
     * connection pool.
     */
    private ApiService service;

    public RentingApi(OkHttpClient client) {
        // Built once per instance. AppConfig.BASE_URL is prefixed to every ApiService path, and
        // the RxJava call adapter lets ApiService methods return Observables. Those Observables
        // are cold, so no request goes out until something subscribes.
        service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(AppConfig.BASE_URL).build()
                .create(ApiService.class);
    }

    /**
     * Unlike the other requests, this one does not use getBaseParams. It writes app_id,
     * deviceInfo, sign_type and a salt itself, so any further base field the server needs here has
     * to be added by hand.
     */
    public Observable<QueryParkInfoBean> queryParkInfo(Context context, String mTrackNum, String parkCode) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "YOUR_APP_ID");
        map.put("deviceInfo", AppConstants.getDeviceInfo(context));
        map.put("sign_type", "md5");
        // generateSalt(6) is called afresh for each request, and its result is part of the map
        // that gets signed.
        map.put("salt", AppConstants.generateSalt(6));
        map.put("parkCode", parkCode);
        // The sign is put last so that it is computed over parkCode and the salt. A field put
        // after this line would travel outside the signed set, and the map passed in holds no sign
        // entry yet.
        map.put("sign", generateSign(map));
        // subscribeOn moves the network call onto RxJava's io scheduler once subscribed. Results
        // also arrive there, so callers need their own observeOn before touching views.
        return service.queryParkInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }


    // The park info query is signed with its own key instead of the app-wide one
    private String generateSign(Map<String, String> map){
        // Starts empty so that when SignUtil.sign throws IOException, the trace is printed and the
        // empty value is returned instead of the exception reaching the caller. The request is
        // then still built and sent with that value.
        String sign = "";
        try {
            // The algorithm name "md5" matches the sign_type value written by queryParkInfo, so
            // changing one without the other would make the declared and the actual algorithm
            // differ.
            sign = SignUtil.sign(map, "YOUR_SIGN_KEY", "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * Only the base fields and the token are sent, so the list that comes back is chosen by the
     * server from the token alone.
     */
    public Observable<ParkingRecordResponse> queryParkingRecords(Context context, String token) {
        // The map from getBaseParams is written to with put, so it must be mutable. A new one is
        // fetched for each request, so fields added here are written into that request's map.
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token", token);
        // As in every request built on base params, the sign is added after all other fields so it
        // covers them. Adding a parameter below this line would leave it out of what
        // generateAppSign saw.
        map.put("sign", generateAppSign(map));
        return service.queryParkingRecordCarNumbers(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * orderId and delType go to the server unchanged. The delete only happens when the returned
     * Observable is subscribed, so building it alone removes nothing.
     */
    public Observable<NormalResponse> deleteOrderRecord(Context context, String token, String orderId, String delType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token", token);
        map.put("orderId", orderId);
        map.put("delType", delType);
        map.put("sign", generateAppSign(map));
        return service.deleteParkOrder(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * No token is sent; apart from the base fields, the request carries only the phone number.
     */
    public Observable<NormalResponse> sendSmsCode(Context context, String phone) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("phone",phone);
        map.put("sign",generateAppSign(map));
        return service.sendVerifyCode(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same empty-string fallback as generateSign, but keyed by AppConstants.SIGN_KEY. Every
     * request built on getBaseParams is signed here, so a change of key or algorithm affects all
     * of them at once.
     */
    private String generateAppSign(Map<String,String> map){
        String sign = "";
        try {
            sign = SignUtil.sign(map, AppConstants.SIGN_KEY, "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * phone, verificode and deivceType are sent under exactly those keys, and all three are inside
     * the signed map.
     */
    public Observable<QuickLoginResponse> quickLogin(Context context,String phone,String verificode,String deivceType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("phone",phone);
        map.put("verificode",verificode);
        map.put("deivceType",deivceType);
        map.put("sign",generateAppSign(map));
        return service.login(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The password is put into the form exactly as passed in; nothing in this method transforms it
     * before signing and sending.
     */
    public Observable<QuickLoginResponse> pwdLogin(Context context,String phone,String password) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("phone",phone);
        map.put("password",password);
        map.put("sign",generateAppSign(map));
        return service.pwdLogin(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * verifitoken is sent under the key token, the same key the authenticated calls use for the
     * session token.
     */
    public Observable<QuickLoginResponse> checkVerifyCode(Context context,String verifitoken,String verificode,String deivceType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("verificode",verificode);
        map.put("token",verifitoken);
        map.put("sign",generateAppSign(map));
        return service.checkVerifyCode(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read. It differs from the other token-only reads here only in the ApiService
     * method it calls.
     */
    public Observable<UserInfoNowResponse> getUserInfo(Context context,String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryUserInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Only the server is told. Nothing stored on the device is cleared in this method.
     */
    public Observable<NormalResponse> logout(Context context,String token){
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.logout(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * location must be non-null. getLat and getLng results are turned into text with toString, so
     * a null coordinate throws a NullPointerException here, before any Observable exists.
     */
    public Observable<HomeNewResponse> getHomeData(Context context,String token, Location location) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("latitude",location.getLat().toString());
        map.put("longitude",location.getLng().toString());
        // paySource is fixed at "1" for every home request rather than taken from the caller.
        map.put("paySource","1");
        map.put("sign",generateAppSign(map));
        return service.homePage(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<CarQueryResponse> getCarList(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryUserCars(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The whole car list travels as one JSON string in the carNumbers field, so the sign covers
     * that exact text. A new default Gson is used per call; an empty list becomes "[]" and a null
     * list becomes "null".
     */
    public Observable<NormalResponse> saveCarNumbers(Context context, String token, String optType, List<CarQueryResponse.DataBean> carNumbers){
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("optType",optType);
        map.put("carNumbers", new Gson().toJson(carNumbers));
        map.put("sign",generateAppSign(map));
        return service.editUserCarInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * sortList is sent as a JSON array string from a default Gson. The list order is kept in that
     * text, so reordering the list before the call changes what is sent.
     */
    public Observable<SortAcctNoSecretBean> sortAccountNumbers(Context context, String token, List<SortAcctNoSecretListBean> sortList) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sortList",  new Gson().toJson(sortList));
        map.put("sign",generateAppSign(map));
        return service.sortAcctNoSecret(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * No token; the request is keyed on the coordinates, with longitude as the first argument.
     * type "02", limit "2000" and isShowOther "0" are fixed here, so callers cannot vary them.
     */
    public Observable<ParkInfoResponse> getNearbyParks(Context context, String longitude, String latitude) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("type","02");
        map.put("limit","2000");
        map.put("isShowOther","0");
        map.put("sign",generateAppSign(map));
        return service.queryParkingLots(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read routed to getShareInfo; no paging or position is passed.
     */
    public Observable<ShareInfoResponse> getShareInfo(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getShareInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * terminalSource is "1", as in the payment builders, and appId is sent empty here. parkCode,
     * carNumber, orderId and cardNo come from the caller as given.
     */
    public Observable<BillQueryResponse> queryBill(Context context, String token, String parkCode, String carNumber, String orderId, String cardNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("parkCode",parkCode);
        map.put("carNumber",carNumber);
        map.put("orderId",orderId);
        map.put("terminalSource","1");
        map.put("appId","");
        map.put("cardNo",cardNo);
        map.put("sign",generateAppSign(map));
        return service.billQuery(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Every Alipay builder here sends payType "1" and every WeChat builder sends "2". This one
     * posts to alipayPayTwo, while createAliPayOrderV2 sends the same fields to alipayPayThree.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayOrder(Context context, String token, String orderId, String paySrcType, String couponPersonId, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType", "1");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("couponPersonId",couponPersonId);
        map.put("sign",generateAppSign(map));
        return service.alipayPayTwo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same field set and values as createAliPayOrder; only the endpoint differs. Any change to the
     * fields has to be made in both to keep them alike.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayOrderV2(Context context, String token, String orderId, String paySrcType, String couponPersonId, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType", "1");
        map.put("paySrcType",paySrcType);
        map.put("couponPersonId",couponPersonId);
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("sign",generateAppSign(map));
        return service.alipayPayThree(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * recordArreaInfos is serialised by Gson into one JSON string field, sent beside carNumber. No
     * couponPersonId is part of this request.
     */
    public Observable<AliPayOrderInfoResponse> createAliPayArrearsOrder(Context context, String token, String orderType, String orderId, String totalFree, String paySrcType, String carNumber, ArrayList<RecordInfo> recordArreaInfos, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("payType", "1");
        map.put("orderId",orderId);
        map.put("recordArreaInfos",new Gson().toJson(recordArreaInfos));
        map.put("carNumber",carNumber);
        map.put("paySrcType",paySrcType);
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("sign",generateAppSign(map));
        return service.alipayPayFour(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * WeChat counterpart of createAliPayOrder: same fields, payType "2", endpoint weChatPayTwo.
     * The reply is parsed as WeChatPayResponse instead of AliPayOrderInfoResponse.
     */
    public Observable<WeChatPayResponse> createWeChatOrder(Context context, String token, String orderId, String paySrcType, String couponPersonId, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType", "2");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("couponPersonId",couponPersonId);
        map.put("sign",generateAppSign(map));
        return service.weChatPayTwo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Sends the same fields as createWeChatOrder, but to weChatPayThree.
     */
    public Observable<WeChatPayResponse> createWeChatOrderV2(Context context, String token, String orderId, String paySrcType, String couponPersonId, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType", "2");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("couponPersonId",couponPersonId);
        map.put("sign",generateAppSign(map));
        return service.weChatPayThree(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Arrears request for WeChat, mirroring createAliPayArrearsOrder field for field, with payType
     * "2" and endpoint weChatPayFour.
     */
    public Observable<WeChatPayResponse> createWeChatArrearsOrder(Context context, String token, String orderType, String orderId, String totalFree, String paySrcType, String carNumber, ArrayList<RecordInfo> recordArreaInfos, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("payType", "2");
        map.put("orderId",orderId);
        map.put("recordArreaInfos",new Gson().toJson(recordArreaInfos));
        map.put("carNumber",carNumber);
        map.put("paySrcType",paySrcType);
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("sign",generateAppSign(map));
        return service.weChatPayFour(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * No token is needed. appTypeCode goes out under the key appType, and the reply is parsed as
     * UpdateApkResponse.
     */
    public Observable<UpdateApkResponse> checkAppUpdate(Context context, String appTypeCode) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("appType",appTypeCode);
        map.put("sign",generateAppSign(map));
        return service.checkVersion(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The caller's own position goes under localongitude and localatitude, not the longitude and
     * latitude keys the other location requests use. It is sent beside parkCode and parkName.
     */
    public Observable<FreeParkingSpace> queryFreeParkingSpace(Context context, String token, String parkCode, String parkName, String localongitude, String localatitude) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("parkCode",parkCode);
        map.put("parkName",parkName);
        map.put("localongitude",localongitude);
        map.put("localatitude",localatitude);
        map.put("sign",generateAppSign(map));
        return service.sendFreeParkingSpace(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * plNo selects the lot. The position is sent as well, under the usual longitude and latitude
     * keys.
     */
    public Observable<PotInfoDetials> queryParkingSpaceDetail(Context context, String token, String plNo, String longitude, String latitude) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("plNo",plNo);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("sign",generateAppSign(map));
        return service.queryParkingLotByPlNo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * alias is sent as given, signed together with the token.
     */
    public Observable<NormalResponse> setAccountAlias(Context context,String token,String alias) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("alias",alias);
        map.put("sign",generateAppSign(map));
        return service.setUserAlias(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Name search without a token. parkName is passed as typed, so an empty string is sent as an
     * empty field rather than left out.
     */
    public Observable<QueryParkingLotsByParkNameResponse> queryParkingLotsByName(Context context, String parkName) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("parkName",parkName);
        map.put("sign",generateAppSign(map));
        return service.queryParkingLotsByParkName(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Carries only the base fields and the sign; no token or user field is added.
     */
    public Observable<SuggestResponse> getSuggestions(Context context) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("sign",generateAppSign(map));
        return service.getFeedbackType(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read of the latest pushed messages; unlike getMessagesByType, it sends no type or
     * paging fields.
     */
    public Observable<MessageListResponse> getMessageList(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getLatestPushedMessages(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<MessageListResponse> getMessagesByType(Context context, String token, String msgType, int offset) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("msgType",msgType);
        // offset is written as the page number text, so 3 becomes "3". pageSize is fixed at "10".
        map.put("pageNum",offset+"");
        map.put("pageSize","10");
        map.put("sign",generateAppSign(map));
        return service.getPushedMessageDetails(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Only msgType says what to delete; no message id is part of the request.
     */
    public Observable<DeleteMessageResponse> deleteMessage(Context context, String token, String msgType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("msgType",msgType);
        map.put("sign",generateAppSign(map));
        return service.deletePushedMessageDetails(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * acctType comes from the caller here, while getAccountDetail fixes it at "1" and the deposit
     * requests fix it at "3".
     */
    public Observable<AccountBalanceResponse> getAccountBalance(Context context, String token, String acctType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        map.put("sign",generateAppSign(map));
        return service.getAccountBalance(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read; one reply carries both the berth list and the pay total named by the
     * endpoint.
     */
    public Observable<ShareBerthListAndPayTotalBean> getShareBerthList(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryShareBerthListAndPayTotal(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * A shared berth is addressed by the pair psBerthNo and plNo; the same pair is used by the
     * berth requests that follow.
     */
    public Observable<ParkingShareLogLisBean> getShareLogs(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.queryParkingShareLogList(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same berth pair as getShareLogs, sent to querySharedByBerthNo.
     */
    public Observable<SharedByBerthNoResponse> querySharedByBerthNo(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.querySharedByBerthNo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same berth pair again, this time sent to queryPreInTimes.
     */
    public Observable<PreInTimesBean> queryPreInTimes(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.queryPreInTimes(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Both times are sent as the strings passed in. This method neither parses them nor checks
     * that psPreInTime comes before psPreOutTime.
     */
    public Observable<QueryEstimateParkFeeBean> queryEstimateParkFee(Context context, String token, String psBerthNo, String plNo,
                                                                     String psPreInTime, String psPreOutTime, String carNumber) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("psPreInTime",psPreInTime);
        map.put("psPreOutTime",psPreOutTime);
        map.put("carNumber",carNumber);
        map.put("sign",generateAppSign(map));
        return service.queryEstimateParkFee(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Keyed by carNumber alone, besides the token; no berth is named.
     */
    public Observable<SharedCheckUnpayOrderBean> checkSharedUnpayOrder(Context context, String token, String carNumber) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("carNumber",carNumber);
        map.put("sign",generateAppSign(map));
        return service.checkSharedUnpayOrder(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Sends the berth pair, car, both times, fee and lot name. All of these are forwarded
     * unchanged and covered by one sign, so the fee sent is exactly the string the caller holds.
     */
    public Observable<SharedPreRentResponse> sharedPreRent(Context context, String token, String psBerthNo, String carNumber,
                                                           String psPreInTime, String psPreOutTime, String psPreFee, String plNo, String plName) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("carNumber",carNumber);
        map.put("psPreInTime",psPreInTime);
        map.put("psPreOutTime",psPreOutTime);
        map.put("psPreFee",psPreFee);
        map.put("plNo",plNo);
        map.put("plName",plName);
        map.put("sign",generateAppSign(map));
        return service.sharedPreRent(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Cancels by the berth pair; no order id is sent.
     */
    public Observable<NormalResponse> cancelSharedOrder(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.cancelSharedOrder(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Unlike the berth-pair queries, this also names the order through psOrderId.
     */
    public Observable<AllowDownLockBean> checkAllowDownLock(Context context, String token, String plNo, String psBerthNo, String psOrderId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("plNo",plNo);
        map.put("psBerthNo",psBerthNo);
        map.put("psOrderId",psOrderId);
        map.put("sign",generateAppSign(map));
        return service.checkAllowDownLock(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * reportLockDrop and reportLockRise send the same five fields. They differ only in endpoint
     * and reply type: NormalResponse here and SharedOutBean for the rise.
     */
    public Observable<NormalResponse> reportLockDrop(Context context, String token, String psBerthNo, String carNumber, String psOrderId, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("carNumber",carNumber);
        map.put("psOrderId",psOrderId);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.reportLockDrop(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same fields as reportLockDrop; the reply is parsed as SharedOutBean.
     */
    public Observable<SharedOutBean> reportLockRise(Context context, String token, String psBerthNo, String carNumber, String psOrderId, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("carNumber",carNumber);
        map.put("psOrderId",psOrderId);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.reportLockRise(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Only psOrderId identifies the order; no berth pair is sent.
     */
    public Observable<PreActFeeForShareBerthBean> queryPreActFee(Context context, String token, String psOrderId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psOrderId",psOrderId);
        map.put("sign",generateAppSign(map));
        return service.queryPreActFeeForShareBerth(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Sends the same berth pair as cancelSharedOrder, but to checkPreActFeeTimeOut, with a plain
     * NormalResponse back.
     */
    public Observable<NormalResponse> checkPledgeTimeout(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("psBerthNo",psBerthNo);
        map.put("plNo",plNo);
        map.put("sign",generateAppSign(map));
        return service.checkPreActFeeTimeOut(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Shared berths open to rent, nearest first when a position is given, pageSize 10.
     */
    public Observable<SharePageResponse> getShareParkList(Context context, String longitude, String latitude, String pageNum) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("pageNum",pageNum);
        // pageNum arrives as a String here, unlike getMessagesByType, which takes an int, so
        // callers format the page number themselves.
        map.put("pageSize","10");
        map.put("sign",generateAppSign(map));
        return service.querySharePage(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same endpoint as getShareParkList, but filtered by plName instead of coordinates. The two
     * requests differ only in which keys are present.
     */
    public Observable<SharePageResponse> searchSharePark(Context context, String plName, String pageNum) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("plName",plName);
        map.put("pageNum",pageNum);
        map.put("pageSize","10");
        map.put("sign",generateAppSign(map));
        return service.querySharePage(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Offers the user's own berth for sharing; the operator verifies it before it is listed.
     */
    public Observable<NormalResponse> submitParkInfo(Context context, String token, String addrcode, String city, String adcode, String address, String addressDetial, String contactPhone, String contactName, String berthNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("addrcode",addrcode);
        map.put("city",city);
        map.put("adcode",adcode);
        map.put("address",address);
        map.put("addressDetial",addressDetial);
        map.put("contactPhone",contactPhone);
        map.put("contactName",contactName);
        // The berthNo argument is sent under psBerthNo, the key the shared-berth requests above
        // also use.
        map.put("psBerthNo",berthNo);
        map.put("sign",generateAppSign(map));
        return service.saveShareBerthApply(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Withdraws totalFee (fen) from the balance to the account payerId of payerName.
     */
    public Observable<NormalResponse> withdraw(Context context, String token, String totalFee, String payerId, String payerName, String transferType, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("totalFee",totalFee);
        map.put("payerId",payerId);
        map.put("payerName",payerName);
        map.put("transferType",transferType);
        map.put("appId",appId);
        map.put("sign",generateAppSign(map));
        // Always posts to aliTransfer; transferType and appId are simply further signed fields,
        // and totalFee is forwarded as the caller's string.
        return service.aliTransfer(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * date is sent as the caller's string; no format is applied here.
     */
    public Observable<QuerytransferBean> getTransferLogs(Context context, String token, String date) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("date",date);
        map.put("sign",generateAppSign(map));
        return service.queryTransferLog(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * acctType is fixed at "1" rather than taken from the caller.
     */
    public Observable<AccountDetailResponse> getAccountDetail(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType","1");
        map.put("sign",generateAppSign(map));
        return service.getAccountDetails(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The first argument is sent as pettyPayPass and the second as pettyPayPassCon, so swapping
     * the arguments swaps the fields.
     */
    public Observable<NormalResponse> setPettyPayPassword(Context context, String token, String oldpassword, String newpassword) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("pettyPayPass",oldpassword);
        map.put("pettyPayPassCon",newpassword);
        map.put("sign",generateAppSign(map));
        return service.resetPettyPayPass(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * feedbackCode and content are sent as given; an empty content is still sent as an empty
     * field.
     */
    public Observable<SaveFeedbackAndSuggestResponse> submitFeedback(Context context, String token, String feedbackCode, String content) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("feedbackCode",feedbackCode);
        map.put("suggestDesc",content);// 建议意见描述
        map.put("sign",generateAppSign(map));
        return service.saveFeedbackAndSuggest(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Scores are sent as decimal text and the flag as "1" or "0". For example, reserveScore 4,
     * environmentScore 5 and anonymous true become "4", "5" and "1".
     */
    public Observable<NormalResponse> submitAssess(Context context, String token, int reserveScore, int environmentScore, String content, boolean anonymous) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("reserveScore",String.valueOf(reserveScore));
        map.put("environmentScore",String.valueOf(environmentScore));
        map.put("assessDesc",content);
        map.put("anonymous",anonymous ? "1" : "0");
        map.put("sign",generateAppSign(map));
        return service.saveAssess(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read of the petty-pay amount and its description.
     */
    public Observable<PettyPayAmountAndDescResponse> getPettyPayAmount(Context context, String token) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getPettyPayAmountAndDesc(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The password goes under pettyPayPass, the same key setPettyPayPassword uses for its first
     * argument.
     */
    public Observable<NormalResponse> verifyPettyPayPassword(Context context, String token, String password) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("pettyPayPass",password);
        map.put("sign",generateAppSign(map));
        return service.checkPettyPayPass(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * openAccount and cancelAccount send identical fields and differ only in the ApiService method
     * called.
     */
    public Observable<NormalResponse> openAccount(Context context, String token, String acctType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        map.put("sign",generateAppSign(map));
        return service.saveAcctNoSecretBindAcctType(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> cancelAccount(Context context, String token, String acctType) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        map.put("sign",generateAppSign(map));
        return service.deleteAcctNoSecretBindAcctType(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * msgPushState is forwarded as the caller's string; no values are checked here.
     */
    public Observable<NormalResponse> updateMsgPushState(Context context, String token, String msgPushState) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("msgPushState",msgPushState);
        map.put("sign",generateAppSign(map));
        return service.msgPushOpenOrClose(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The amount argument is sent under pettyPayAmount, together with the state, in one request.
     */
    public Observable<NormalResponse> updatePettyPayState(Context context, String token, String pettyPayState, String amount) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("pettyPayState",pettyPayState);
        map.put("pettyPayAmount",amount);
        map.put("sign",generateAppSign(map));
        return service.pettyPayOpenOrClose(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Argument names and keys differ: payFee goes under rechargeFee and realPayAmount under
     * realPayMoney. paySrcType is fixed at "201" for recharges.
     */
    public Observable<AliPayOrderInfoResponse> rechargeAliPay(Context context,String token, String acctType, String acctBalance, String realPayAmount, String payFee, String rechargeType, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        map.put("acctBalance",acctBalance);
        map.put("rechargeFee",payFee);
        map.put("realPayMoney",realPayAmount);
        map.put("rechargeType",rechargeType);
        map.put("paySrcType","201");
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("sign",generateAppSign(map));
        return service.alipayPayOne(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Same fields and fixed values as rechargeAliPay, sent to weChatPayOne; only the order of the
     * puts differs.
     */
    public Observable<WeChatPayResponse> rechargeWeChat(Context context,String token, String acctType, String acctBalance, String realPayAmount, String payFee, String rechargeType, String appId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        map.put("acctBalance",acctBalance);
        map.put("rechargeFee",payFee);
        map.put("realPayMoney",realPayAmount);
        map.put("rechargeType",rechargeType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("paySrcType","201");
        map.put("sign",generateAppSign(map));
        return service.weChatPayOne(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * payType comes from the caller here, unlike the Alipay and WeChat builders, which fix it. The
     * request goes to accountPay with payFee and an optional couponPersonId.
     */
    public Observable<NormalResponse> payOrder(Context context,String token, String payType, String orderId, String payFee, String paySrcType, String couponPersonId) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("payType",payType);
        map.put("orderId",orderId);
        map.put("payFee",payFee);
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponPersonId);
        map.put("sign",generateAppSign(map));
        return service.accountPay(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * payType1 is sent under the carNumber key. recordArreaInfos is serialised by Gson into a
     * single JSON string field, as in the arrears builders above.
     */
    public Observable<NormalResponse> payArrearsOrder(Context context,String token, String payType, String orderId, String payFee, String paySrcType, String payType1, ArrayList<RecordInfo> recordArreaInfos) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("payType",payType);
        map.put("orderId",orderId);
        map.put("payFee",payFee);
        map.put("recordArreaInfos",new Gson().toJson(recordArreaInfos));
        map.put("carNumber",payType1);
        map.put("terminalSource","1");
        map.put("paySrcType",paySrcType);
        map.put("sign",generateAppSign(map));
        return service.accountPayV2(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    // 保存客户签名
    public Observable<SaveCustSignBean> saveSign(Context context,String token,String latId, String lonId) {
        // signSource is fixed at "1", and the position is sent as latId and lonId, with latitude
        // first in the argument list. The request's own sign key is separate and is still added
        // last.
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("signSource","1");
        map.put("lonId",lonId);
        map.put("latId",latId);
        map.put("sign",generateAppSign(map));
        return service.saveCustSign(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read returning AcctNoSecretBean; its entries can be reordered with
     * sortAccountNumbers.
     */
    public Observable<AcctNoSecretBean> getAcctNoSecretList(Context context, String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getAcctNoSecret(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Reads the direct-debit state; updateDirectDebitState writes it under directDebitState.
     */
    public Observable<DirectDebitOpenOrCloseBean> getDirectDebitState(Context context, String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getDirectDebitOpenOrClose(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * state is forwarded unchanged as directDebitState.
     */
    public Observable<NormalResponse> updateDirectDebitState(Context context,String token,String state) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("directDebitState",state);
        map.put("sign",generateAppSign(map));
        return service.updateDirectDebitOpenOrClose(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read sent to getRechargePrivilege.
     */
    public Observable<BalanceChargeResponse> getBalanceCharge(Context context, String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getRechargePrivilege(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read of the remaining score, sent to getCustSurplusScore.
     */
    public Observable<IntegralBean> getIntegral(Context context, String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getCustSurplusScore(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<IntegralHistory> getIntegralHistory(Context context, String token,int offset) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // offset becomes pageNum text in the same way as in getMessagesByType, for example 2
        // becomes "2", with pageSize fixed at "10".
        map.put("pageNum",""+offset);
        map.put("pageSize","10");
        map.put("sign",generateAppSign(map));
        return service.queryCustScoreDetail(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * type is sent under the key isUesed, spelled as it stands.
     */
    public Observable<CertificateMyBean> getMyCertificates(Context context, String token, String type) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("isUesed",type);
        map.put("sign",generateAppSign(map));
        return service.getCouponPerson(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * couponId is sent under cardNo and delType under id.
     */
    public Observable<CertificateMyDeleteBean> deleteCertificate(Context context,String token,String couponId, String delType) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("cardNo",couponId);
        map.put("id",delType);
        map.put("sign",generateAppSign(map));
        return service.deleteCouponPerson(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read sent to getScoreCarouselPic.
     */
    public Observable<ShopTurnPic> getShopBanners(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.getScoreCarouselPic(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read sent to queryIntegralMallCouponList.
     */
    public Observable<HotCertificateBean> getHotCertificates(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryIntegralMallCouponList(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * cardId is sent under cardNo, the same key deleteCertificate uses for the coupon.
     */
    public Observable<SaveCerfiticateBean> saveCertificate(Context context,String token,String cardId, String cardType) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("cardNo",cardId);
        map.put("sign",generateAppSign(map));
        return service.saveCouponPerson(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * couponType is sent under cardType.
     */
    public Observable<CerfiticateBean> getCertificateByType(Context context,String token, String couponType) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("cardType",couponType);
        map.put("sign",generateAppSign(map));
        return service.queryCouponRuleList(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read; updatePersonInfo writes the same profile fields back.
     */
    public Observable<CustPersonBaseInfo> getPersonBaseInfo(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryCustPersonBaseInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Duration and fee are sent as the caller's strings together with plNo, so the reply depends
     * on those exact values.
     */
    public Observable<CertificateMyBean> getUsableCertificates(Context context,String token,String plNo, String parkingDura, String parkingFee) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("plNo",plNo);
        map.put("parkingDura",parkingDura);
        map.put("parkingFee",parkingFee);
        map.put("sign",generateAppSign(map));
        return service.getCouponPersonAvailable(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * All four profile fields are sent on every call. A caller changing one field must pass the
     * current values for the others, since absent ones are not left out.
     */
    public Observable<NormalResponse> updatePersonInfo(Context context,String token,String custNickname, String sex, String birthDate, String headPicUrl) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("custNickname",custNickname);
        map.put("sex",sex);
        map.put("birthDate",birthDate);
        map.put("headPicUrl",headPicUrl);
        map.put("sign",generateAppSign(map));
        return service.updateCustPersonBaseInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<UploadHeadBean> uploadHeadPic(Context context,String token, File file) {
        // Multipart form with no base fields and no sign; only the token and the file are sent.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM).addFormDataPart("token", token);
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        builder.addFormDataPart("picFile", file.getName(), requestBody);
        return service.uploadHeadPic(builder.build()).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<UploadHeadBean> uploadFile(Context context,String token, File file, String fileType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Same multipart layout as uploadHeadPic, plus a fileType text part. The file part is
        // still named picFile.
        builder.setType(MultipartBody.FORM).addFormDataPart("token", token);
        builder.setType(MultipartBody.FORM).addFormDataPart("fileType", fileType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        builder.addFormDataPart("picFile", file.getName(), requestBody);
        return service.uploadPic(builder.build()).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<AccoutDepositResponse> getDepositAccount(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // acctType is fixed at "3" for the deposit read, matching refundDeposit.
        map.put("acctType","3");
        map.put("sign",generateAppSign(map));
        return service.getAccountDeposit(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> refundDeposit(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // Same fixed acctType "3" as getDepositAccount; no amount is sent.
        map.put("acctType","3");
        map.put("sign",generateAppSign(map));
        return service.refundDeposit(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<QueryActivityByOrgIdRespnse> queryActivityByOrgId(Context context) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        // Carries only the base fields and the sign, with no token.
        map.put("sign",generateAppSign(map));
        return service.queryActivityByOrgId(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<QuerySysCodeValueBean> querySysCode(Context context,String token, String sysCodeKind) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // sysCodeKind is forwarded unchanged as the only field besides the token.
        map.put("sysCodeKind",sysCodeKind);
        map.put("sign",generateAppSign(map));
        return service.querySysCodeValue(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<UserPersoGetCouponAndOpenBean> getCouponAndOpen(Context context,String token,String couponId) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.userPersoGetCouponAndOpen(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * querySign and getSignInfo send the same fields with signSource "1" and differ only in the
     * endpoint and reply type.
     */
    public Observable<QueryCustSignBean> querySign(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("signSource","1");
        map.put("sign",generateAppSign(map));
        return service.queryCustSign(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<GetCustSignBean> getSignInfo(Context context, String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("signSource","1");
        map.put("sign",generateAppSign(map));
        return service.getCustSign(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> cancelSign(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryVipCardsByCustId(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> returnInvoice(Context context,String token,String personCardNo, int state, String cause) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("personCardNo",personCardNo);
        // state is sent as decimal text, so 2 becomes "2".
        map.put("returnInvoiceState",state+"");
        map.put("terminalSource",cause);
        map.put("sign",generateAppSign(map));
        return service.refundVipCard(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Token-only read of the user's cards; queryParkVipCards returns the same reply type for a
     * park instead.
     */
    public Observable<QueryUserVipCardsResponse> queryUserVipCards(Context context,String token) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("sign",generateAppSign(map));
        return service.queryUserVipCards(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<QueryUserVipCardsResponse> queryParkVipCards(Context context,String parkNo) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        // No token: the cards are looked up by parkNo alone.
        map.put("parkNo",parkNo);
        map.put("sign",generateAppSign(map));
        return service.queryParkVipCards(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<CardMineInfoResponse> queryVipCardInfo(Context context,String token,String custCardId) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // custCardId selects the card; the same id is used by createVipCardOrder and bindCustCard.
        map.put("custCardId",custCardId);
        map.put("sign",generateAppSign(map));
        return service.queryVipCardInfo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * optType "1" buys a new card; any other value renews the card custCardId.
     */
    public Observable<CreateCardCoupons> createVipCardOrder(Context context,String token,CardBuyBean card,String optType,String custCardId) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("optType",optType);
        // When custCardId is null, the key is left out entirely, so it is neither sent nor covered
        // by the sign.
        if (custCardId != null) {
            map.put("custCardId",custCardId);
        }
        // card must be non-null. Its getter values are copied in as they are, ten fields in all,
        // and the sign below covers every one of them.
        map.put("carNumber",card.getCarNumber());
        map.put("carType",card.getCarType());
        map.put("cardNum",card.getCardNum());
        map.put("parkId",card.getParkId());
        map.put("parkCardId",card.getParkCardId());
        map.put("cardPrice",card.getCardPrice());
        map.put("cardTotalAmount",card.getCardTotalAmount());
        map.put("effDate",card.getEffDate());
        map.put("expDate",card.getExpDate());
        map.put("cardType",card.getCardType());
        map.put("sign",generateAppSign(map));
        return service.createVipCardOrder(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> unbindPersonCard(Context context,String token,String personCardNo) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // personCardNo is the only field besides the token.
        map.put("personCardNo",personCardNo);
        map.put("sign",generateAppSign(map));
        return service.queryRefundOrderMsg(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> unbindCustCard(Context context,String token,String custCardNo) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // unbindCustCard and unlockCustCard send identical fields and differ only in the
        // ApiService method called.
        map.put("custCardNo",custCardNo);
        map.put("sign",generateAppSign(map));
        return service.queryVipCardChangeList(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> unlockCustCard(Context context,String token,String custCardNo) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        map.put("custCardNo",custCardNo);
        map.put("sign",generateAppSign(map));
        return service.queryVipCardReNewList(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<NormalResponse> bindCustCard(Context context,String token,String cardRes, String custCardId, String carNumber, String custCardNo) {
        Map<String,String> map = AppConstants.getBaseParams(context);
        map.put("token",token);
        // Sends cardRes, custCardId, carNumber and custCardNo together, so the car number change
        // is tied to one card in a single signed request.
        map.put("cardRes",cardRes);
        map.put("custCardId",custCardId);
        map.put("carNumber",carNumber);
        map.put("custCardNo",custCardNo);
        map.put("sign",generateAppSign(map));
        return service.changeCarNumberForVipCard(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<BicycleResponseBean> getBicycleLocations(String longitude, String latitude) {
        // No base fields, token or sign: a plain map goes straight to getShortestBike.
        Map<String,String> map = new HashMap<>();
        // longitude goes under gpsx and latitude under gpsy, so the argument order, longitude
        // first, must be kept.
        map.put("gpsx",longitude);
        map.put("gpsy",latitude);
        // topnum is fixed at "200" for every request.
        map.put("topnum","200");
        return service.getShortestBike(map).subscribeOn(rx.schedulers.Schedulers.io());
    }
}
