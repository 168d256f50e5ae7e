/*
 * Coordinates a five-tab home screen. It builds the tab fragments, sets per-tab icons and text
 * colours, forwards results and refreshes to specific fragments by index, and runs a few
 * home-level requests against RentingApi. Fragment positions 0 to 4 are fixed by initFragments,
 * and updateTabs, forwardActivityResult and refreshFragments rely on them. A separate flow
 * registers the device id as the JPush alias through aliasHandler and aliasCallback, retrying on
 * timeout; once JPush accepts the alias, quickLogin reports it to the server. The view must be
 * attached before initFragments or any load, since these call it directly.
 */
package com.sysavex.rnting.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ShowAbductionDialogCallBack;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.ui.contract.HomeTabView;
import com.sysavex.rnting.ui.fragment.Frg_CarPlateManager;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;
import com.sysavex.rnting.ui.fragment.Frg_dy_bike;
import com.sysavex.rnting.ui.fragment.IndexDanYangFragment;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;
import com.sysavex.rnting.util.AppUtils;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class IndexPresenter {

    /**
     * Client for the home-level requests, supplied in the constructor.
     */
    private RentingApi apiService;

    /**
     * Latest request from loadCouponAndOpen or loadFreeParkingSpace; each call replaces it, and
     * quickLogin's request is never stored here.
     */
    private Subscription subscription;

    private HomeTabView view;

    private Context context;

    /**
     * Tab fragments in display order: index 0 Frg_dy_bike, 1 NearByMapFragment, 2
     * IndexDanYangFragment, 3 Frg_CarPlateManager, 4 Frg_MyInfo. Filled only by initFragments.
     */
    List<Fragment> fragments = new ArrayList<>();

    //导航栏图标
    private int findIconNormal, findIconPressed,//发现
            nearIconNormal, nearIconPressed,//附近
            indexIconNormal, indexIconPressed,//首页
            shareIconNormal, sharePressedIcon,//分享赚钱
            myIconNormal, myIconPressed;//我的

    /**
     * The view is not set here; attachView must follow before initFragments or any load.
     */
    public IndexPresenter(RentingApi rentingApi, Context ctx) {
        this.apiService = rentingApi;
        this.context = ctx;
    }

    /**
     * 初始化Fragments
     */
    public void initFragments(ShowAbductionDialogCallBack callBack) {
        // The creation and add order below fixes the tab indices used by the other methods. Only
        // NearByMapFragment receives the dialog callback.
        Frg_dy_bike frg_thrid = Frg_dy_bike.newInstance();//发现
        NearByMapFragment frg_nearby = NearByMapFragment.newInstance(callBack);
        //附近
        IndexDanYangFragment frg_main = IndexDanYangFragment.newInstance();//首页
        Frg_CarPlateManager frg_plate = Frg_CarPlateManager.newInstance();//车牌管理
        Frg_MyInfo frg_my = Frg_MyInfo.newInstance();//我的

        fragments.add(frg_thrid);
        fragments.add(frg_nearby);
        fragments.add(frg_main);
        fragments.add(frg_plate);
        fragments.add(frg_my);

        // The view receives this same list object, so the view and this presenter index the same
        // fragments.
        view.setTabs(fragments);
    }

    /**
     * 初始化图标资源
     */
    public void loadIconResources() {
        // Picks one of two icon sets by AppUtils.isSupported. updateTabs reads these fields, so
        // this must run first or every icon passed is resource id 0.
        if (AppUtils.isSupported()) {//新版图标
            findIconNormal = R.mipmap.find_index_normal_new;
            findIconPressed = R.mipmap.find_index_pressed_new;

            nearIconNormal = R.mipmap.near_index_normal_new;
            nearIconPressed = R.mipmap.near_index_pressed_new;

            // With the new set, the home tab uses ic_launcher for both states, so its icon looks
            // the same whether selected or not.
            indexIconNormal = R.mipmap.ic_launcher;
            indexIconPressed = R.mipmap.ic_launcher;

            shareIconNormal = R.mipmap.share_index_normal_new;
            sharePressedIcon = R.mipmap.share_index_pressed_new;

            myIconNormal = R.mipmap.my_index_normal_new;
            myIconPressed = R.mipmap.my_index_pressed_new;
        } else {

            findIconNormal = R.mipmap.find_index_normal;
            findIconPressed = R.mipmap.find_index_pressed;

            nearIconNormal = R.mipmap.near_index_normal;
            nearIconPressed = R.mipmap.near_index_pressed;

            indexIconNormal = R.mipmap.index_normal;
            indexIconPressed = R.mipmap.index_pressed;

            shareIconNormal = R.mipmap.share_index_normal;
            sharePressedIcon = R.mipmap.share_index_pressed;

            myIconNormal = R.mipmap.my_index_normal;
            myIconPressed = R.mipmap.my_index_pressed;
        }
    }

    /**
     * 切换导航栏图表
     */
    public void updateTabs(int position, boolean isSetCarFlag) {

        // Fragments 2, 3 and 4 are refreshed by calling onResume directly on every switch to them.
        // Fragments 0 and 1 are refreshed only when isSetCarFlag is true, and for 2 to 4 the flag
        // makes onResume run a second time. A position outside 0 to 4 with the flag set throws
        // IndexOutOfBoundsException from fragments.get.
        if (position == 4 || position == 3 || position == 2) {
            fragments.get(position).onResume();//更新Fragment
        }
        if (isSetCarFlag)
            fragments.get(position).onResume();//更新Fragment
        if (position == 4) {
            PrefsUtils.isGuideMyShown(context);
        }

        // Each case gives the selected slot the highlight colour and its pressed icon, and gives
        // every other slot textNine and its normal icon. The highlight is lava with the new icon
        // set and color_title_new otherwise. For example, position 3 highlights the fourth colour
        // and passes sharePressedIcon in the fourth icon slot. Positions outside 0 to 4 match no
        // case and leave colours and icons unchanged.
        switch (position) {
            case 0:

                if (AppUtils.isSupported()) {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.lava),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                } else {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.color_title_new),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                }
                //切换图表
                view.setTabIcons(findIconPressed, nearIconNormal, indexIconNormal, shareIconNormal, myIconNormal);
                break;
            case 1:
                if (AppUtils.isSupported()) {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.lava),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                } else {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.color_title_new),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                }

                view.setTabIcons(findIconNormal, nearIconPressed, indexIconNormal, shareIconNormal, myIconNormal);
                break;
            case 2:
                if (AppUtils.isSupported()) {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.lava),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                } else {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.color_title_new),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine));
                }
                view.setTabIcons(findIconNormal, nearIconNormal, indexIconPressed, shareIconNormal, myIconNormal);
                break;
            case 3:
                if (AppUtils.isSupported()) {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.lava),
                            ContextCompat.getColor(context, R.color.textNine));
                } else {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.color_title_new),
                            ContextCompat.getColor(context, R.color.textNine));
                }
                view.setTabIcons(findIconNormal, nearIconNormal, indexIconNormal, sharePressedIcon, myIconNormal);
                break;
            case 4:
                if (AppUtils.isSupported()) {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.lava));
                } else {
                    view.setTabTextColors(ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.textNine),
                            ContextCompat.getColor(context, R.color.color_title_new));
                }
                view.setTabIcons(findIconNormal, nearIconNormal, indexIconNormal, shareIconNormal, myIconPressed);
                break;
        }
    }

    /**
     * Delivers an activity result to NearByMapFragment at index 1, always with request code 0 and
     * RESULT_OK, whatever the original request and result were.
     */
    public void forwardActivityResult(Intent data) {
        fragments.get(1).onActivityResult(0, Activity.RESULT_OK, data);
    }

    /***
     * 极光别名及标签
     */
    private String TAG = "QuickLogin";
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the presenter and runs handleMessage there. Message 1001 carries the alias in obj and asks
     * JPush to set it with null tags, reporting to aliasCallback; other message codes are ignored.
     */
    private final Handler aliasHandler = new Handler() {
        public void handleMessage(Message paramAnonymousMessage) {
            super.handleMessage(paramAnonymousMessage);
            switch (paramAnonymousMessage.what) {
                case 1001:
                    JPushInterface.setAliasAndTags(context, (String)paramAnonymousMessage.obj, null, aliasCallback);
                    break;
            }
        }
    };

    /**
     * Handles JPush's answer. Code 0 reports the alias to the server via quickLogin. Code 6002
     * re-sends message 1001 with the same alias after 2000 ms, and each further 6002 schedules
     * another retry. Any other code is only logged, with the code in the log text.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs = null;
            try {

                switch (code) {
                    case 0:
                        logs = "Set tag and alias success";
                        Log.i("index", "result alias: " + alias);
                        try {
                            quickLogin();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6002:
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                        aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(1001, alias), 2000);
                        break;
                    default:
                        logs = "Failed with errorCode = " + code;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, "log: " + logs);
        }
    };

    /**
     * Starts the alias flow with the device id through the handler rather than calling JPush
     * directly, so the first attempt and every retry follow the same path.
     */
    public void sendAlias() {
        this.aliasHandler.sendMessage(this.aliasHandler.obtainMessage(1001, getDeviceId(context)));
    }

    /**
     * 极光设置别名回调
     */
    private void quickLogin() {
        // Sends the same device id to the server as the account alias. The response and errors are
        // both ignored, and the subscription is not kept, so detachView cannot cancel it.
        String session = PrefsUtils.getSession(context);

        apiService.setAccountAlias(context, session, getDeviceId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponse>() {
                    @Override
                    public void call(NormalResponse normalResponse) {
                        handleResponse(normalResponse);
                    }

                    public void handleResponse(NormalResponse normalResponse) {
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                    }

                });

    }

    //获取IMEI
    public static String getDeviceId(Context context) {
        // Reads the telephony device id. If the app lacks the permission and a SecurityException
        // is raised, it falls back to Settings.Secure.ANDROID_ID. The method is static, so callers
        // can use it without a presenter.
        String deviceId;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }


    /**
     * Fetches a coupon for couponId. Only code "0" reaches showCouponAndOpen; other codes, errors
     * and completion change nothing on screen.
     */
    public void loadCouponAndOpen(String couponId) {
        String session = PrefsUtils.getSession(context);

        subscription = apiService.getCouponAndOpen(context, session, couponId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserPersoGetCouponAndOpenBean>() {
                    @Override
                    public void call(UserPersoGetCouponAndOpenBean userPersoGetCouponAndOpenBean) {
                        handleResponse(userPersoGetCouponAndOpenBean);
                    }

                    public void handleResponse(UserPersoGetCouponAndOpenBean userPersoGetCouponAndOpenBean) {
                        if ("0".equalsIgnoreCase(userPersoGetCouponAndOpenBean.getCode())) {
                            view.showCouponAndOpen(userPersoGetCouponAndOpenBean.getData());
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

    }

    /**
     * Queries free parking near lat and lng. showTabSelected before the request is paired with
     * showTabReset on both success and error. The whole response is logged as JSON before the code
     * check, and any code other than exactly "0" shows its message as a toast.
     */
    public void loadFreeParkingSpace(String lat, String lng, String code, String srcMode) {
        view.showTabSelected();
        String session = PrefsUtils.getSession(context);

        subscription = apiService.queryFreeParkingSpace(context, session, lat, lng, code, srcMode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FreeParkingSpace>() {
                    @Override
                    public void call(FreeParkingSpace freeParkingSpace) {
                        handleResponse(freeParkingSpace);
                    }

                    public void handleResponse(FreeParkingSpace freeParkingSpace) {
                        view.showTabReset();
                        com.orhanobut.logger.Logger.json(new Gson().toJson(freeParkingSpace));
                        if ("0".equals(freeParkingSpace.getCode())) {
                            view.showFreeSpace(freeParkingSpace.getData());
                        } else {
                            view.showToast(freeParkingSpace.getMessage());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.showTabReset();
                    }

                });

    }

    /**
     * The cast throws ClassCastException for a marker that is not a HomeTabView. Attaching also
     * cancels any request still pending from before, so its result cannot reach the new view.
     */
    public void attachView(BaseMarker baseMarker) {
        view = (HomeTabView) baseMarker;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Detaching cancels the latest request, so its response does not reach the null view.
     */
    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        view = null;
    }

    /**
     * Waits 2000 ms on the calling thread's Looper, then asks fragment 0 to reload and fragment 1
     * to refresh its location. The casts and indices depend on initFragments having run.
     */
    public void refreshFragments() {
        new Handler().postDelayed(new Runnable() {  //延后两秒刷新
            public void run() {
                ((Frg_dy_bike) fragments.get(0)).reloadNearby();
                ((NearByMapFragment) fragments.get(1)).refreshLocation();
            }
        }, 2000);
    }
}
