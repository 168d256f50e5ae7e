/*
 * Drives a coupon screen. Each load method reads the session token from preferences, calls one
 * RentingApi endpoint and delivers the result to the attached CouponView on the Android main
 * thread. A response whose code is "0" counts as success, and its data goes to a matching show
 * method. Other codes either raise the server message as an alert or are dropped, depending on the
 * method. attachView must run before any load, because most loads call view.showLoading at once;
 * detachView clears the view and cancels outstanding requests. Every load overwrites the single
 * subscription field, so that field only ever reaches the most recent request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CerfiticateBean;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.HotCertificateBean;
import com.sysavex.rnting.bean.IntegralBean;
import com.sysavex.rnting.bean.SaveCerfiticateBean;
import com.sysavex.rnting.bean.ShopTurnPic;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.CouponView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the coupon screen. It loads banners, hot and cold coupon lists, points, the
 * customer's coupons and profile, and claims a coupon. The latest request is held in
 * subscription; the banner, points and coupon loads, which run together, also in subscriptions.
 */
public class CertificatePresenter2 {

    /**
     * Source of every network call; each method passes it the context and the current session
     * token.
     */
    private RentingApi apiService;

    /**
     * Most recent request started by any load method. Each new load replaces it, so detachView can
     * cancel only this one through the field.
     */
    private Subscription subscription;

    /**
     * Collects the subscriptions of loadShopTurnPics, loadHotCertificates, loadIntegral and
     * loadCertificate. saveCertificate and loadCustomerInfo are not added here, so at detach they
     * are cancelled only if one of them is the latest request held in subscription.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set by attachView and cleared by detachView. Every callback below calls it directly, so
     * callbacks rely on their request being cancelled before the view is cleared.
     */
    private CouponView view;

    /**
     * Used to read the session token and passed along to every API call.
     */
    private Context context;

    private UserSession userSession;

    public CertificatePresenter2(Context context, RentingApi apiService, UserSession userSession) {

        this.apiService = apiService;
        this.context = context;
        this.userSession = userSession;
    }

    /**
     * Fills the banner from three bundled mipmap ids without any network call; ad1, ad2 and ad3
     * reach showCouponIds in that order.
     */
    public void loadBannerResources() {

        List<Integer> bitmaps = new ArrayList<>();
        bitmaps.add(R.mipmap.ad1);
        bitmaps.add(R.mipmap.ad2);
        bitmaps.add(R.mipmap.ad3);
        view.showCouponIds(bitmaps);
    }

    /**
     * Maps each banner entity to its file path, keeping the server's order, and hands the strings
     * to showCouponCodes; an empty list from the server yields an empty path list.
     */
    private void showBanners(List<ShopTurnPic.DataEntity> data) {
        List<String> list = new ArrayList<>();
        for (ShopTurnPic.DataEntity entity : data) {
            list.add(entity.getFilePath());
        }
        view.showCouponCodes(list);
    }

    /**
     * Casts the marker to CouponView, so passing any other BaseMarker throws ClassCastException
     * here.
     */
    public void attachView(BaseMarker baseMarker) {
        view = (CouponView) baseMarker;
    }

    /**
     * Clears the view, then cancels the latest request and everything in the composite.
     * CompositeSubscription.clear unsubscribes all it holds but leaves the composite usable, so
     * the presenter can be attached and loaded again afterwards.
     */
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
    /**
     * Requests the banner picture list. On code "0" the paths go through showBanners; otherwise
     * the server message is shown. Loading is hidden on success, on a failure code and on error
     * alike.
     */
    public void loadShopTurnPics() {
        view.showLoading();

        String session = PrefsUtils.getSession(context);

        // observeOn moves the callbacks to the main thread, which the view calls need; this chain
        // sets no subscribeOn of its own.
        subscription = apiService.getShopBanners(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShopTurnPic>() {
                    @Override
                    public void call(ShopTurnPic shopTurnPic) {
                        handleResponse(shopTurnPic);
                    }

                    public void handleResponse(ShopTurnPic shopTurnPic) {
                        view.hideLoading();
                        // Calling equalsIgnoreCase on the literal means a null code falls into the
                        // alert branch instead of throwing.
                        if("0".equalsIgnoreCase(shopTurnPic.getCode())){
                            showBanners(shopTurnPic.getData());
                        }else{
                            view.showAlert(shopTurnPic.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Errors only stop the loading indicator; no message is shown.
                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads both coupon lists in one request. On code "0", the hot list and the cold list from the
     * same data object go to showCoupons in that order.
     */
    public void loadHotCertificates() {
        view.showLoading();

        String session = PrefsUtils.getSession(context);

        subscription = apiService.getHotCertificates(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HotCertificateBean>() {
                    @Override
                    public void call(HotCertificateBean hotCertificateBean) {
                        handleResponse(hotCertificateBean);
                    }

                    public void handleResponse(HotCertificateBean hotCertificateBean) {
                        view.hideLoading();
                        if ("0".equalsIgnoreCase(hotCertificateBean.getCode())) {
                            view.showCoupons(hotCertificateBean.getData().getHotCouponList(),
                                    hotCertificateBean.getData().getColdCouponList());
                        } else {
                            view.showAlert(hotCertificateBean.getMessage());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }

                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the points balance without showing or hiding a loading indicator. Failure codes
     * raise the server message, while errors and completion are ignored.
     */
    public void loadIntegral() {
        String session = PrefsUtils.getSession(context);

        subscription = apiService.getIntegral(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IntegralBean>() {
                    @Override
                    public void call(IntegralBean integralBean) {
                        handleResponse(integralBean);
                    }

                    public void handleResponse(IntegralBean integralBean) {
                        if ("0".equalsIgnoreCase(integralBean.getCode())) {
                            view.showIntegral(integralBean.getData());
                        }else{
                            view.showAlert(integralBean.getMessage());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                    }

                }, new Action0() {
                    @Override
                    public void call() {

                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Claims coupon certId for userId and maps the reply to one of several alerts or showEmpty.
     */
    public void saveCertificate(String certId, String userId) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);

        // This request is stored only in subscription, not in subscriptions, so a later load
        // replaces the only handle to it.
        subscription = apiService.saveCertificate(context,session,certId,userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaveCerfiticateBean>() {
                    @Override
                    public void call(SaveCerfiticateBean cerfiticateBean) {
                        handleResponse(cerfiticateBean);
                    }

                    public void handleResponse(SaveCerfiticateBean cerfiticateBean) {
                        view.hideLoading();
                        // Outcomes: code "0" with data "1" calls showEmpty. Code "0" with any
                        // other data shows the server message. Any other code with data "2" shows
                        // a fixed text instead of the server message. Any other code with other
                        // data shows the server message. For example, code "1" with data "2" gives
                        // the fixed text.
                        if("0".equalsIgnoreCase(cerfiticateBean.getCode())){
                            if("1".equalsIgnoreCase(cerfiticateBean.getData())){
                                view.showEmpty();
                            }else{
                                view.showAlert(cerfiticateBean.getMessage());
                            }
                        }else{
                            if("2".equalsIgnoreCase(cerfiticateBean.getData())){
                                view.showAlert("卡券已抢光");
                            }else{
                                view.showAlert(cerfiticateBean.getMessage());
                            }
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }

                });

    }

    /**
     * Loads the certificates for custId. Only code "0" reaches showCerts; any other code just
     * hides the loading indicator with no alert.
     */
    public void loadCertificate(String custId) {
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = apiService.getCertificateByType(context,session,custId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CerfiticateBean>() {
                    @Override
                    public void call(CerfiticateBean cerfiticateBean) {
                        handleResponse(cerfiticateBean);
                    }

                    public void handleResponse(CerfiticateBean cerfiticateBean) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(cerfiticateBean.getCode())){
                            view.showCerts(cerfiticateBean.getData());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads the profile for the current session. Like loadCertificate, it drops non-"0" codes
     * silently, and its subscription is not added to subscriptions.
     */
    public void loadCustomerInfo() {
        view.showLoading();
        String session = PrefsUtils.getSession(context);

        subscription = apiService.getPersonBaseInfo(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustPersonBaseInfo>() {
                    @Override
                    public void call(CustPersonBaseInfo custPersonBaseInfo) {
                        handleResponse(custPersonBaseInfo);
                    }

                    public void handleResponse(CustPersonBaseInfo custPersonBaseInfo) {
                        view.hideLoading();
                        if("0".equalsIgnoreCase(custPersonBaseInfo.getCode())){
                            view.showCustInfo(custPersonBaseInfo.getData());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

}
