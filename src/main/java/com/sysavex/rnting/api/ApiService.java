/*
 * Declares the Retrofit contract for the app's backend. Each method maps to one POST path,
 * resolved relative to the base URL of whichever Retrofit instance creates the interface. Each
 * returns an RxJava Observable that sends the request only when subscribed and emits the decoded
 * response bean, or reports HTTP and parsing failures through onError. Most calls take an untyped
 * Map body that the instance's converter serializes, so the keys each endpoint expects are defined
 * by the callers. The endpoints cover login and profile, parking lots and records, payments,
 * shared berths, accounts, coupons, points and VIP cards.
 */
package com.sysavex.rnting.api;

import rx.Observable;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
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
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PotInfoDetials;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.bean.QuerySysCodeValueBean;
import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.bean.QuickLoginResponse;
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
     * The annotation fixes the JSON Content-Type header so the server reads the serialized map as
     * JSON. Methods without it, such as the uploads and the last four parkvip calls, send whatever
     * media type the body or converter supplies.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/sendverificode")
    Observable<NormalResponse> sendVerifyCode(@Body Map payload);


    /**
     * Takes a prebuilt RequestBody instead of a Map, so Retrofit passes it through unconverted.
     * The caller chooses the encoding and media type, since no Content-Type header is forced here.
     */
    @POST("user/uploadHeadPic")
    Observable<UploadHeadBean> uploadHeadPic(@Body RequestBody requestBody);

    /**
     * Verification-code login and password login decode the same QuickLoginResponse bean, so
     * result handling can be shared between them.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/login")
    Observable<QuickLoginResponse> login(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("user/pwdLogin")
    Observable<QuickLoginResponse> pwdLogin(@Body Map payload);


    /**
     * Same shape as uploadHeadPic, a caller-built RequestBody with no forced header, but posted to
     * a different path.
     */
    @POST("pic/uploadPic")
    Observable<UploadHeadBean> uploadPic(@Body RequestBody requestBody);


    /**
     * Checking a verification code also decodes QuickLoginResponse, the same bean the two login
     * calls return.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/checkverificode")
    Observable<QuickLoginResponse> checkVerifyCode(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/queryUserInfo")
    Observable<UserInfoNowResponse> queryUserInfo(@Body Map payload);


    /**
     * This call only informs the server. Local preferences, the user table and cookies are cleared
     * separately by UserSession.logout.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/logout")
    Observable<NormalResponse> logout(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("home/homePage")
    Observable<HomeNewResponse> homePage(@Body Map payload);



    /**
     * Listing the user's cars and editing one go to separate paths; the edit returns only the
     * common NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/car/queryUserCars")
    Observable<CarQueryResponse> queryUserCars(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/car/userCarsInfoEdit")
    Observable<NormalResponse> editUserCarInfo(@Body Map payload);



    /**
     * Lot lookups come in three forms: the general query here, a single lot by number, and a
     * search by park name further down. Each decodes its own bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLots")
    Observable<ParkInfoResponse> queryParkingLots(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/shareInfo")
    Observable<ShareInfoResponse> getShareInfo(@Body Map payload);



    /**
     * Despite the path naming car numbers, the result is decoded as ParkingRecordResponse. The
     * delete and bill calls below work on the same park-order path group.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/queryParkingRecordCarNumbers")
    Observable<ParkingRecordResponse> queryParkingRecordCarNumbers(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/appDeleteParkOrder")
    Observable<NormalResponse> deleteParkOrder(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("queryParkOrder/billQuery")
    Observable<BillQueryResponse> billQuery(@Body Map payload);


    /**
     * alipayPayOne through alipayPayFour are identical declarations of one endpoint and one bean,
     * differing only in name. Any difference in what gets paid comes from the map each caller
     * builds.
     */
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    Observable<AliPayOrderInfoResponse> alipayPayOne(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    Observable<AliPayOrderInfoResponse> alipayPayTwo(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    Observable<AliPayOrderInfoResponse> alipayPayThree(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("alipay/appPay")
    Observable<AliPayOrderInfoResponse> alipayPayFour(@Body Map payload);


    /**
     * weChatPayOne through weChatPayFour likewise all post to the same unified-order path and
     * decode WeChatPayResponse. Only the payload distinguishes them.
     */
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    Observable<WeChatPayResponse> weChatPayOne(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    Observable<WeChatPayResponse> weChatPayTwo(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    Observable<WeChatPayResponse> weChatPayThree(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("weixinpay/unifiedOrder")
    Observable<WeChatPayResponse> weChatPayFour(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("check/checkVersion")
    Observable<UpdateApkResponse> checkVersion(@Body Map payload);


    /**
     * A push-group path that still decodes a dedicated FreeParkingSpace bean rather than the
     * common NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("push/sendFreeParkingSpace")
    Observable<FreeParkingSpace> sendFreeParkingSpace(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLotByPlNo")
    Observable<PotInfoDetials> queryParkingLotByPlNo(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("user/alias")
    Observable<NormalResponse> setUserAlias(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("park/queryParkingLotsByParkName")
    Observable<QueryParkingLotsByParkNameResponse> queryParkingLotsByParkName(@Body Map payload);


    /**
     * The latest-messages list and the message-details call both decode MessageListResponse, so
     * one parser covers list and detail views. Deletion decodes its own bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("push/getLatestPushedMessages")
    Observable<MessageListResponse> getLatestPushedMessages(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("push/getPushedMessageDetails")
    Observable<MessageListResponse> getPushedMessageDetails(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("push/deletePushedMessageDetails")
    Observable<DeleteMessageResponse> deletePushedMessageDetails(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("suggest/getFeedbackType")
    Observable<SuggestResponse> getFeedbackType(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccoutBalance")
    Observable<AccountBalanceResponse> getAccountBalance(@Body Map payload);

    /**
     * The shareBerth group starts here. Nothing in this interface orders these calls, so any
     * sequence, such as checking for unpaid orders before pre-renting, is left to the callers.
     */
    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/queryShareBerthListAndPayTotal")
    Observable<ShareBerthListAndPayTotalBean> queryShareBerthListAndPayTotal(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/queryParkingShareLogList")
    Observable<ParkingShareLogLisBean> queryParkingShareLogList(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/querySharedByBerthNo")
    Observable<SharedByBerthNoResponse> querySharedByBerthNo(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/queryPreInTimes")
    Observable<PreInTimesBean> queryPreInTimes(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/queryEstimateParkFee")
    Observable<QueryEstimateParkFeeBean> queryEstimateParkFee(@Body Map payload);

    /**
     * The unpaid-order check returns its own bean, and sharedPreRent decodes
     * SharedPreRentResponse. cancelSharedOrder returns only NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/checkUnpayOrder")
    Observable<SharedCheckUnpayOrderBean> checkSharedUnpayOrder(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/preRent")
    Observable<SharedPreRentResponse> sharedPreRent(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/cancelOrder")
    Observable<NormalResponse> cancelSharedOrder(@Body Map payload);

    /**
     * Asks whether the berth lock may be lowered. The report calls that follow are separate
     * requests, and nothing here ties them to this check.
     */
    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/checkAllowDownLock")
    Observable<AllowDownLockBean> checkAllowDownLock(@Body Map payload);

    /**
     * Reporting the lock going down decodes only NormalResponse, whereas reporting it rising
     * decodes SharedOutBean with its own fields.
     */
    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/lockDown")
    Observable<NormalResponse> reportLockDrop(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/lockRise")
    Observable<SharedOutBean> reportLockRise(@Body Map payload);

    /**
     * Fetches a pre-activation fee, then checkPreActFeeTimeOut asks the server about its timeout.
     * Both are plain POSTs with caller-built maps.
     */
    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/queryPreActFeeForShareBerth")
    Observable<PreActFeeForShareBerthBean> queryPreActFeeForShareBerth(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/checkPreActFeeTimeOut")
    Observable<NormalResponse> checkPreActFeeTimeOut(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/querySharePage")
    Observable<SharePageResponse> querySharePage(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("shareBerth/saveShareBerthApply")
    Observable<NormalResponse> saveShareBerthApply(@Body Map payload);

    /**
     * The transfer call returns only NormalResponse; its log is read back through queryTransferLog
     * as QuerytransferBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("transfer/aliTransfer")
    Observable<NormalResponse> aliTransfer(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("transfer/queryTransferLog")
    Observable<QuerytransferBean> queryTransferLog(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccountDetails")
    Observable<AccountDetailResponse> getAccountDetails(@Body Map payload);

    /**
     * The petty-payment calls (reset password, amount and description, password check, open or
     * close) are spread through this group. Every one except getPettyPayAmountAndDesc decodes
     * NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/resetPettyPayPass")
    Observable<NormalResponse> resetPettyPayPass(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("suggest/saveFeedbackAndSuggest")
    Observable<SaveFeedbackAndSuggestResponse> saveFeedbackAndSuggest(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("assess/saveAssess")
    Observable<NormalResponse> saveAssess(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/getPettyPayAmountAndDesc")
    Observable<PettyPayAmountAndDescResponse> getPettyPayAmountAndDesc(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/checkPettyPayPass")
    Observable<NormalResponse> checkPettyPayPass(@Body Map payload);


    /**
     * Binding and unbinding an acctNoSecret account type both return NormalResponse. Reading,
     * sorting and the direct-debit switch follow further down with their own beans.
     */
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/saveAcctNoSecretBindAcctType")
    Observable<NormalResponse> saveAcctNoSecretBindAcctType(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/deleteAcctNoSecretBindAcctType")
    Observable<NormalResponse> deleteAcctNoSecretBindAcctType(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("pettyPayment/openOrClose")
    Observable<NormalResponse> pettyPayOpenOrClose(@Body Map payload);


    /**
     * Whatever the V2 name suggests, accountPay and accountPayV2 post to the same path and decode
     * NormalResponse; any difference lies in the payload.
     */
    @Headers({"Content-Type: application/json"})
    @POST("appAccountPay/accountPay")
    Observable<NormalResponse> accountPay(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("appAccountPay/accountPay")
    Observable<NormalResponse> accountPayV2(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("msgPush/openOrClose")
    Observable<NormalResponse> msgPushOpenOrClose(@Body Map payload);

    /**
     * Recharge privileges for the account decode BalanceChargeResponse. Balance and details come
     * from other appAcctRecharge paths in this interface.
     */
    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccountRechargeAmountPrivilege")
    Observable<BalanceChargeResponse> getRechargePrivilege(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/getAcctNoSecret")
    Observable<AcctNoSecretBean> getAcctNoSecret(@Body Map payload);
    /**
     * Reading the direct-debit switch returns DirectDebitOpenOrCloseBean, while updating it
     * returns only NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/getDirectDebitOpenOrClose")
    Observable<DirectDebitOpenOrCloseBean> getDirectDebitOpenOrClose(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/updateDirectDebitOpenOrClose")
    Observable<NormalResponse> updateDirectDebitOpenOrClose(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("acctNoSecret/sortAcctNoSecret")
    Observable<SortAcctNoSecretBean> sortAcctNoSecret(@Body Map payload);


    /**
     * The score calls return the remaining points, their history and carousel pictures, each
     * decoded into a separate bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("score/getCustSurplusScore")
    Observable<IntegralBean> getCustSurplusScore(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("score/queryCustScoreDetail")
    Observable<IntegralHistory> queryCustScoreDetail(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("score/getScoreCarouselPic")
    Observable<ShopTurnPic> getScoreCarouselPic(@Body Map payload);


    /**
     * Coupon calls come in two path groups: couponRule for listings, and couponPerson for saving,
     * reading and deleting a user's coupons.
     */
    @Headers({"Content-Type: application/json"})
    @POST("couponRule/queryIntegralMallCouponList")
    Observable<HotCertificateBean> queryIntegralMallCouponList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponRule/queryCouponRuleList")
    Observable<CerfiticateBean> queryCouponRuleList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/saveCouponPerson")
    Observable<SaveCerfiticateBean> saveCouponPerson(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/getCouponPerson")
    Observable<CertificateMyBean> getCouponPerson(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/deleteCouponPerson")
    Observable<CertificateMyDeleteBean> deleteCouponPerson(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/queryCustPersonBaseInfo")
    Observable<CustPersonBaseInfo> queryCustPersonBaseInfo(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("parkInfo/queryParkInfo")
    Observable<QueryParkInfoBean> queryParkInfo(@Body Map payload);

    /**
     * Decodes the same CertificateMyBean as getCouponPerson, so both coupon lists can share one
     * parser.
     */
    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/getCouponPersonAvailable")
    Observable<CertificateMyBean> getCouponPersonAvailable(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("user/updateCustPersonBaseInfo")
    Observable<NormalResponse> updateCustPersonBaseInfo(@Body Map payload);


    /**
     * Reading the deposit decodes AccoutDepositResponse, and requesting its refund returns only
     * NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/getAccoutDeposit")
    Observable<AccoutDepositResponse> getAccountDeposit(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("appAcctRecharge/refundDeposit")
    Observable<NormalResponse> refundDeposit(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("activity/queryActivityByOrgId")
    Observable<QueryActivityByOrgIdRespnse> queryActivityByOrgId(@Body Map payload);


    @Headers({"Content-Type: application/json"})
    @POST("sysCode/querySysCodeValue")
    Observable<QuerySysCodeValueBean> querySysCodeValue(@Body Map payload);



    @Headers({"Content-Type: application/json"})
    @POST("couponPerson/userPersoGetCouponAndOpen")
    Observable<UserPersoGetCouponAndOpenBean> userPersoGetCouponAndOpen(@Body Map payload);


    /**
     * The three custSign calls query, get and save a sign record, each with its own response bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("custSign/queryCustSign")
    Observable<QueryCustSignBean> queryCustSign(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("custSign/getCustSign")
    Observable<GetCustSignBean> getCustSign(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("custSign/saveCustSign")
    Observable<SaveCustSignBean> saveCustSign(@Body Map payload);

    /**
     * This maps the same path as queryUserVipCards below but decodes it as NormalResponse, so only
     * the common fields are read. The following parkvip and parkviprefund calls likewise decode
     * only NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardsByCustId")
    Observable<NormalResponse> queryVipCardsByCustId(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkviprefund/refund")
    Observable<NormalResponse> refundVipCard(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkviprefund/queryRefundOrderMsg")
    Observable<NormalResponse> queryRefundOrderMsg(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardChangeList")
    Observable<NormalResponse> queryVipCardChangeList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/queryVipCardReNewList")
    Observable<NormalResponse> queryVipCardReNewList(@Body Map payload);
    @Headers({"Content-Type: application/json"})
    @POST("parkvip/changeCarNumberForVipCard")
    Observable<NormalResponse> changeCarNumberForVipCard(@Body Map payload);

    /**
     * The last four parkvip calls carry no forced Content-Type header. This one re-declares
     * queryVipCardsByCustId with the full QueryUserVipCardsResponse bean.
     */
    @POST("parkvip/queryVipCardsByCustId")
    Observable<QueryUserVipCardsResponse> queryUserVipCards(@Body Map payload);

    @POST("parkvip/queryParkVipCards")
    Observable<QueryUserVipCardsResponse> queryParkVipCards(@Body Map payload);

    @POST("parkvip/queryVipCardInfo")
    Observable<CardMineInfoResponse> queryVipCardInfo(@Body Map payload);

    @POST("parkvip/createVipCardOrder")
    Observable<CreateCardCoupons> createVipCardOrder(@Body Map payload);

    @Headers({"Content-Type: application/json"})
    @POST("danYangBike/baseinfo/getshortest")
    Observable<BicycleResponseBean> getShortestBike(@QueryMap Map<String,String> payload);

}
