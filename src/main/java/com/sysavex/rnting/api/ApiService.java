package com.sysavex.rnting.api;

import b.d_2;

import com.sysavex.rnting.bean.AccountBalanceResponse;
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
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PotInfoDetials;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.bean.QuerySysCodeValueBean;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.SaveCerfiticateBean;
import com.sysavex.rnting.bean.SaveCustSignBean;
import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.bean.ShopTurnPic;
import com.sysavex.rnting.bean.SortAcctNoSecretBean;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.bean.UploadHeadBean;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.bean.WeChatPayResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * des:订阅的接口
 */

public interface ApiService {

    /**
     * Paths here have no leading slash, so they are appended to the base URL's path. That base URL
     * must end with "/".
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/sendverificode")
    d_2<NormalResponse> sendVerifyCode(@Body Map payload);


    @POST("user/uploadHeadPic")
    d_2<UploadHeadBean> uploadHeadPic(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})
    @POST("user/login")
    d_2<QuickLoginResponse> login(@Body Map payload);


    /**
     * No JSON header here, unlike most calls, since the body is a caller-built RequestBody that
     * carries its own media type.
     */
    @POST("pic/uploadPic")
    d_2<UploadHeadBean> uploadPic(@Body RequestBody requestBody);


    @Headers({"Content-Type: application/json"})
    @POST("user/checkverificode")
    d_2<QuickLoginResponse> checkVerifyCode(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/queryUserInfo")
    d_2<UserInfoNowResponse> queryUserInfo(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/logout")
    d_2<NormalResponse> logout(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("home/homePage")
    d_2<HomeNewResponse> homePage(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("user/car/queryUserCars")
    d_2<CarQueryResponse> queryUserCars(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/car/userCarsInfoEdit")
    d_2<NormalResponse> editUserCarInfo(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLots")
    d_2<ParkInfoResponse> queryParkingLots(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/shareInfo")
    d_2<ShareInfoResponse> getShareInfo(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/queryParkingRecordCarNumbers")
    d_2<ParkingRecordResponse> queryParkingRecordCarNumbers(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/appDeleteParkOrder")
    d_2<NormalResponse> deleteParkOrder(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/billQuery")
    d_2<BillQueryResponse> billQuery(@Body Map payload);


    /**
     * The four Alipay methods all post to the same endpoint with the same types. Which one is
     * called only matters to the caller, since the request itself depends only on the payload map.
     */
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    d_2<AliPayOrderInfoResponse> alipayPayOne(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    d_2<AliPayOrderInfoResponse> alipayPayTwo(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    d_2<AliPayOrderInfoResponse> alipayPayThree(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    d_2<AliPayOrderInfoResponse> alipayPayFour(@Body Map payload);


    /**
     * The four WeChat methods likewise share one endpoint. A change to the path must be made on
     * all four.
     */
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    d_2<WeChatPayResponse> weChatPayOne(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    d_2<WeChatPayResponse> weChatPayTwo(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    d_2<WeChatPayResponse> weChatPayThree(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    d_2<WeChatPayResponse> weChatPayFour(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("check/checkVersion")
    d_2<UpdateApkResponse> checkVersion(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("push/sendFreeParkingSpace")
    d_2<FreeParkingSpace> sendFreeParkingSpace(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLotByPlNo")
    d_2<PotInfoDetials> queryParkingLotByPlNo(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("user/alias")
    d_2<NormalResponse> setUserAlias(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLotsByParkName")
    d_2<QueryParkingLotsByParkNameResponse> queryParkingLotsByParkName(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("push/getLatestPushedMessages")
    d_2<MessageListResponse> getLatestPushedMessages(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("push/getPushedMessageDetails")
    d_2<MessageListResponse> getPushedMessageDetails(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("push/deletePushedMessageDetails")
    d_2<DeleteMessageResponse> deletePushedMessageDetails(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("suggest/getFeedbackType")
    d_2<SuggestResponse> getFeedbackType(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccoutBalance")
    d_2<AccountBalanceResponse> getAccountBalance(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccountDetails")
    d_2<AccountDetailResponse> getAccountDetails(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/resetPettyPayPass")
    d_2<NormalResponse> resetPettyPayPass(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("suggest/saveFeedbackAndSuggest")
    d_2<SaveFeedbackAndSuggestResponse> saveFeedbackAndSuggest(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/getPettyPayAmountAndDesc")
    d_2<PettyPayAmountAndDescResponse> getPettyPayAmountAndDesc(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/checkPettyPayPass")
    d_2<NormalResponse> checkPettyPayPass(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/saveAcctNoSecretBindAcctType")
    d_2<NormalResponse> saveAcctNoSecretBindAcctType(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/deleteAcctNoSecretBindAcctType")
    d_2<NormalResponse> deleteAcctNoSecretBindAcctType(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/openOrClose")
    d_2<NormalResponse> pettyPayOpenOrClose(@Body Map payload);


    /**
     * accountPay and accountPayV2 hit the same path, so any difference between them lies only in
     * the payload the caller builds.
     */
    @Headers({"Content-Type: application/json"})
    @POST("appAccountPay/accountPay")
    d_2<NormalResponse> accountPay(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("appAccountPay/accountPay")
    d_2<NormalResponse> accountPayV2(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("msgPush/openOrClose")
    d_2<NormalResponse> msgPushOpenOrClose(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccountRechargeAmountPrivilege")
    d_2<BalanceChargeResponse> getRechargePrivilege(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/getAcctNoSecret")
    d_2<AcctNoSecretBean> getAcctNoSecret(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/getDirectDebitOpenOrClose")
    d_2<DirectDebitOpenOrCloseBean> getDirectDebitOpenOrClose(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/updateDirectDebitOpenOrClose")
    d_2<NormalResponse> updateDirectDebitOpenOrClose(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/sortAcctNoSecret")
    d_2<SortAcctNoSecretBean> sortAcctNoSecret(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("score/getCustSurplusScore")
    d_2<IntegralBean> getCustSurplusScore(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("score/queryCustScoreDetail")
    d_2<IntegralHistory> queryCustScoreDetail(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("score/getScoreCarouselPic")
    d_2<ShopTurnPic> getScoreCarouselPic(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("couponRule/queryIntegralMallCouponList")
    d_2<HotCertificateBean> queryIntegralMallCouponList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponRule/queryCouponRuleList")
    d_2<CerfiticateBean> queryCouponRuleList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/saveCouponPerson")
    d_2<SaveCerfiticateBean> saveCouponPerson(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/getCouponPerson")
    d_2<CertificateMyBean> getCouponPerson(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/deleteCouponPerson")
    d_2<CertificateMyDeleteBean> deleteCouponPerson(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/queryCustPersonBaseInfo")
    d_2<CustPersonBaseInfo> queryCustPersonBaseInfo(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("parkInfo/queryParkInfo")
    d_2<QueryParkInfoBean> queryParkInfo(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/getCouponPersonAvailable")
    d_2<CertificateMyBean> getCouponPersonAvailable(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/updateCustPersonBaseInfo")
    d_2<NormalResponse> updateCustPersonBaseInfo(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccoutDeposit")
    d_2<AccoutDepositResponse> getAccountDeposit(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("sysCode/querySysCodeValue")
    d_2<QuerySysCodeValueBean> querySysCodeValue(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/userPersoGetCouponAndOpen")
    d_2<UserPersoGetCouponAndOpenBean> userPersoGetCouponAndOpen(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("custSign/queryCustSign")
    d_2<QueryCustSignBean> queryCustSign(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("custSign/getCustSign")
    d_2<GetCustSignBean> getCustSign(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("custSign/saveCustSign")
    d_2<SaveCustSignBean> saveCustSign(@Body Map payload);

    /**
     * These VIP card calls decode into NormalResponse, so any data beyond that type's fields is
     * lost unless the type is widened.
     */
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardsByCustId")
    d_2<NormalResponse> queryVipCardsByCustId(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkviprefund/refund")
    d_2<NormalResponse> refundVipCard(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkviprefund/queryRefundOrderMsg")
    d_2<NormalResponse> queryRefundOrderMsg(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardChangeList")
    d_2<NormalResponse> queryVipCardChangeList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardReNewList")
    d_2<NormalResponse> queryVipCardReNewList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/changeCarNumberForVipCard")
    d_2<NormalResponse> changeCarNumberForVipCard(@Body Map payload);

    /**
     * This call is a POST, yet the parameters go in the URL query string, not the body. Retrofit
     * takes values from the map as given, and a null value is rejected at call time.
     */
    @Headers({"Content-Type: application/json"})
    @POST("danYangBike/baseinfo/getshortest")
    d_2<BicycleResponseBean> getShortestBike(@QueryMap Map<String,String> payload);

}
