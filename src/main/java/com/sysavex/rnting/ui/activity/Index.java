/*
 * Runs a five-tab home screen on a pager and, on top of it, a spoken parking assistant. Once
 * injection has filled the presenters and the adapter, setupActivityComponent attaches this
 * activity as the view of both presenters, sets up the pager, starts the update check, registers
 * on the event bus, and prepares speech output plus a handler for recognition results. Taps, bus
 * events and onPageSelected all write the selected tab into currentTab, and the presenter then
 * restyles the tab bar. For a destination, showAbduction stores potInfo and destination, then
 * either shows a notice dialog or waits for showFreeSpace. speakText announces the result and,
 * once speech ends, may start listening so handleVoiceResult can accept or reject the recommended
 * park.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.voice.HandlerVoiceListener;
import com.sysavex.rnting.voice.VoiceConfig;
import com.sysavex.rnting.voice.VoiceConfigReader;
import com.sysavex.rnting.voice.VoiceListener;
import com.sysavex.rnting.voice.VoiceRecognizer;
import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.EventIntent;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.ShowAbductionDialogCallBack;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.IndexPresenter;
import com.sysavex.rnting.presenter.UpdateApkPresenter;
import com.sysavex.rnting.ui.contract.HomeTabView;
import com.sysavex.rnting.ui.contract.UpdateApkView;
import com.sysavex.rnting.ui.dialog.DestinationParkDialog;
import com.sysavex.rnting.ui.dialog.DialogActivityLogin;
import com.sysavex.rnting.ui.dialog.DialogActivityNoLogin;
import com.sysavex.rnting.ui.dialog.RecommendParkDialog;
import com.sysavex.rnting.ui.dialog.UpdateDialog;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.ui.view.NoScrollViewPager;
import com.sysavex.rnting.util.LogUtils;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.VibrateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both the tab presenter and the update presenter, as the pager's page
 * listener, and as the callback that receives a destination to announce.
 */
public class Index extends BaseActivity implements ViewPager.OnPageChangeListener, ShowAbductionDialogCallBack, UpdateApkView, HomeTabView {

    /**
     * Holds the five tab fragments; this field and every annotated view below are filled by
     * Index_ViewBinding from the layout ids.
     */
    @BindView(R.id.mPager)
    public NoScrollViewPager mPager;
    @BindView(R.id.img_first)
    ImageView mImgFirst;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.rl_first)
    LinearLayout mRlFirst;
    @BindView(R.id.img_find)
    ImageView mImgFind;
    @BindView(R.id.tv_find)
    TextView mTvFind;
    @BindView(R.id.rl_find)
    LinearLayout mRlFind;
    @BindView(R.id.img_index)
    ImageView mImgIndex;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.rl_index)
    LinearLayout mRlIndex;
    @BindView(R.id.img_my)
    ImageView mImgMy;
    @BindView(R.id.tv_my)
    TextView mTvMy;
    @BindView(R.id.rl_my)
    LinearLayout mRlMy;
    @BindView(R.id.img_last)
    ImageView mImgLast;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.rl_last)
    LinearLayout mRlLast;

    TabFragmentPagerAdapter pagerAdapter;
    /**
     * Neither presenter is assigned in this class; both must be non-null by the time
     * setupActivityComponent attaches them and starts their work.
     */
    IndexPresenter mainPresenter;
    UpdateApkPresenter mapPresenter;
    /**
     * Kept so showCouponAndOpen can skip building a second dialog while the previous one is still
     * showing.
     */
    DialogActivityLogin loginDialog;
    DialogActivityNoLogin noLoginDialog;

    /**
     * Read by the dismiss listeners and by the speech completion callback, so they must hold the
     * dialog most recently shown for the current destination.
     */
    DestinationParkDialog parkingDialog;
    RecommendParkDialog recommendDialog;
    /**
     * Stored by showFreeSpace and read again in onCompleted to repeat the recommend-or-plain
     * decision.
     */
    FreeParkingSpace.DataBean parkingSpace;

    /**
     * Pager index of the selected tab, as onClick maps it: 0 first, 1 find, 2 index, 3 my, 4 last;
     * it starts on 2.
     */
    private int currentTab = 2;
    private String logTag = "NearByMapFragment";
    /**
     * Requested at runtime in onPostCreate on API levels above 22 only.
     */
    protected String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Set only by a tap on the index tab and cleared in onPageSelected, so only the selection
     * caused by that tap reports true to the presenter.
     */
    boolean fromIndexTab = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes the launch intent to handleIntent, as onNewIntent does for intents delivered to
        // an already running instance.
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showUpdate(final UpdateApkResponse.DataBean dataBean) {

        // Cancelable is turned off, so the back key and outside taps cannot close it; only the
        // cancel button can, and that button is hidden when downType is 1.
        final UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.setCancelable(false);
        updateDialog.show();
        TextView tvRemark = updateDialog.findViewById(R.id.tv_remark);
        Button btnCancel = updateDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = updateDialog.findViewById(R.id.btn_confirm);

        // The remark carries literal backslash-n pairs; replacing them gives real line breaks, so
        // text written as a\nb in the response shows as two lines.
        tvRemark.setText(dataBean.getRemark().replace("\\n", "\n"));
        if (dataBean.getDownType() == 1) {    //downType==1 时不允许取消
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm hands the download URL to whichever app handles ACTION_VIEW and leaves
                // the dialog open, so a forced update stays on screen when the user returns.
                Uri uri = Uri.parse(dataBean.getAppUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On API 23 and later the fragments are refreshed only after AndPermission reports every
        // listed permission as granted; if any is denied, no refresh happens here. Older versions
        // refresh at once.
        if (Build.VERSION.SDK_INT > 22) {
            com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(permissions).onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    mainPresenter.refreshFragments();
                }
            }).start();
        } else {
            mainPresenter.refreshFragments();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_index;
    }

    @Override
    public void initUiAndListener() {
        // Builds the activity component on top of the application component and injects this
        // activity into it.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * A finished update check that finds no update leaves the UI unchanged.
     */
    @Override
    public void showNoUpdate() {

    }

    @SuppressLint("NewApi")
    @Override
    public void setupActivityComponent() {

        // Views are attached before any presenter call so that results always have a target.
        mainPresenter.attachView(this);

        mapPresenter.attachView(this);

        mainPresenter.loadIconResources();

        mPager.setAdapter(pagerAdapter);
        mPager.setPageMargin(50);
        // An offscreen limit of 4 keeps all five pages alive from any position, so switching tabs
        // never rebuilds a fragment's view.
        mPager.setOffscreenPageLimit(4);
        mPager.addOnPageChangeListener(this);
        mainPresenter.initFragments(this);
        mapPresenter.checkUpdate();

        // Needed for the two @Subscribe handlers below; it pairs with unregister in onDestroy.
        EventBus.getDefault().register(this);

        //开始初始化语音播报
        ttsController = TTSController.getInstance(this);
        // An initialization failure is only logged, and later speakText calls still go through the
        // same controller.
        ttsController.init(new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d(logTag, "InitListener init() code = " + code);
                if (code != ErrorCode.SUCCESS) {
                    Log.d(logTag, "ttsManager初始化失败,错误码：" + code);
                }
            }
        });
        // Created without a Looper, so it binds to the thread running this method and delivers
        // recognition messages there, where handleVoiceResult can touch the dialogs.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleVoiceResult(msg);
            }
        };
    }

    private TTSController ttsController;

    /**
     * Stops any announcement before the screen goes to the background; a failure to stop is
     * printed and does not block the pause.
     */
    @Override
    public void onPause() {
        try {
            ttsController.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the coupon state on every return to the screen, so showCouponAndOpen may run on
        // each resume.
        mainPresenter.loadCouponAndOpen(PrefsUtils.getPhone(this));
        try {
            ttsController.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mainPresenter.detachView();
        mapPresenter.detachView();
        EventBus.getDefault().unregister(this);
        ttsController.stopSpeaking();
        // naviHelper exists only between initVoiceHelpers and a handled result in
        // handleVoiceResult, which nulls it; hence the check.
        if (naviHelper != null) {
            naviHelper.release();
        }
    }

    @Override
    public void setTabs(List<Fragment> fragments) {
        // Reapplies currentTab after a fresh fragment list so the pager and the tab bar agree;
        // false tells the presenter the change did not come from the index tab.
        pagerAdapter.setFragments(fragments);
        mPager.setCurrentItem(currentTab);
        mainPresenter.updateTabs(currentTab, false);

    }

    @Override
    public void setTabIcons(int rFirst, int rFind, int rIndex, int rMy, int rLast) {
        mImgFirst.setImageResource(rFirst);
        mImgFind.setImageResource(rFind);
        mImgIndex.setImageResource(rIndex);
        mImgMy.setImageResource(rMy);
        mImgLast.setImageResource(rLast);
    }

    @Override
    public void setTabTextColors(int firstColor, int findColor, int indexColor, int myColor, int lastColor) {
        mTvFirst.setTextColor(firstColor);
        mTvFind.setTextColor(findColor);
        mTvIndex.setTextColor(indexColor);
        mTvMy.setTextColor(myColor);
        mTvLast.setTextColor(lastColor);
    }

    @Override
    public void showToast(String message) {
        showToast2(message);
    }

    @Override
    public void showFreeSpace(FreeParkingSpace.DataBean data) {
        parkingSpace = data;
        String msgContent = data.getMsgContent();
        String ask = "是否为您导航至推荐的停车场" + data.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
        if (Integer.parseInt(potInfo.getLeft()) < 10 && !TextUtils.isEmpty(parkingSpace.getMsgContent())) {
            // The appended question asks for a confirm or cancel answer, and those are the words
            // handleVoiceResult later matches.
            msgContent += ask;
            recommendDialog = new RecommendParkDialog(this, destination.latitude, destination.longitude, potInfo, data);
            recommendDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    ttsController.stopSpeaking();

                    // The navigated flag toggles: if navigation already ran, for example from a
                    // voice answer, dismissal only resets the flag; otherwise dismissing falls
                    // back to navigateIfAuto and marks navigation done.
                    if (recommendDialog.isNavigated()) {
                        recommendDialog.setNavigated(false);
                    } else {
                        recommendDialog.navigateIfAuto();
                        recommendDialog.setNavigated(true);
                    }

                }
            });
            recommendDialog.show();
            speakText(msgContent);
        } else {
            parkingDialog = new DestinationParkDialog(this, destination.latitude, destination.longitude, potInfo);
            parkingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    ttsController.stopSpeaking();

                    // Same toggle as the recommend dialog, but this branch sets the flag before
                    // calling navigate.
                    if (parkingDialog.isNavigated()) {
                        parkingDialog.setNavigated(false);
                    } else {
                        parkingDialog.setNavigated(true);
                        parkingDialog.navigate();
                    }

                }
            });
            parkingDialog.show();
            // Spoken once the dialog is up, so onCompleted later starts this dialog's countdown.
            String msg = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，剩余车位数" + potInfo.getLeft() + ",祝您停车愉快";
            speakText(msg);


        }

    }


    @Override
    public void showTabSelected() {
        showSpotDialog();
    }

    @Override
    public void showTabReset() {
        dismissSpotDialog();
    }

    @Override
    public void showCouponAndOpen(UserPersoGetCouponAndOpenBean.DataBean dataBean) {
        // Does nothing unless isActivity is 1. When isOpen is 1, the login dialog shows on every
        // call unless one is already showing; otherwise the no-login dialog shows at most once per
        // calendar day.
        if (dataBean.getIsActivity() == 1) {
            if (dataBean.getIsOpen() == 1) {
                if (loginDialog != null && loginDialog.isShowing()) return;
                loginDialog = new DialogActivityLogin(this, R.style.MyDialog, dataBean.getTdCCouponRuleDTOs());
                loginDialog.show();
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String homeActivityFlag = sdf.format(new Date());
                // The stored yyyy-MM-dd string is compared with today's, so a second call on the
                // same day returns here.
                if (homeActivityFlag.equalsIgnoreCase(PrefsUtils.getHomeActivityFlag(this))) {
                    return;
                }
                if (noLoginDialog != null && noLoginDialog.isShowing()) {
                    return;
                }
                noLoginDialog = new DialogActivityNoLogin(this, R.style.MyDialog);
                noLoginDialog.show();
                // Today's date is saved only after the dialog is shown, so a call that returned
                // early does not use up the day.
                PrefsUtils.setHomeActivityFlag(this, sdf.format(new Date()));
            }
        }
    }

    @OnClick({R.id.rl_first, R.id.rl_find, R.id.rl_my, R.id.rl_last, R.id.rl_index})
    public void onClick(View view) {

        // Each bar item maps to a fixed pager index, and setCurrentItem with false skips the slide
        // animation; onPageSelected then records the tab and restyles the bar.
        switch (view.getId()) {

            case R.id.rl_first:
                if (!PrefsUtils.isLogin(this)) {
                }
                currentTab = 0;
                mPager.setCurrentItem(currentTab, false);
                break;
            case R.id.rl_find:
                currentTab = 1;
                mPager.setCurrentItem(currentTab, false);
                break;
            case R.id.rl_my:
                currentTab = 3;
                mPager.setCurrentItem(currentTab, false);
                break;
            case R.id.rl_last:
                currentTab = 4;
                mPager.setCurrentItem(currentTab, false);
                break;
            case R.id.rl_index:
                // A repeat tap on the index tab while it is selected does nothing; otherwise
                // fromIndexTab is set before the page change so onPageSelected can pass it on.
                if (currentTab == 2) {
                    return;
                }
                currentTab = 2;
                fromIndexTab = true;
                mPager.setCurrentItem(currentTab, false);
                break;
        }

    }

    //接收首页通知的切换Tab的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // Event names match case-insensitively. nearBy and carManage switch tabs, integralShop
        // opens the shop when logged in and quick login otherwise, setAlias asks the presenter to
        // send the alias, and any other name is ignored.
        if (event.getEvent().equalsIgnoreCase("nearBy")) {
            currentTab = 1;
            mPager.setCurrentItem(currentTab, false);
        } else if (event.getEvent().equalsIgnoreCase("carManage")) {
            currentTab = 3;
            mPager.setCurrentItem(currentTab, false);
        } else if (event.getEvent().equalsIgnoreCase("integralShop")) {
            if (isLoggedIn()) {
                startActivity(new Intent(this, IntegralShopActivity.class));
            } else {
                startActivity(new Intent(this, QuickLoginActivity.class));
            }
        } else if (event.getEvent().equalsIgnoreCase("setAlias")) {
            mainPresenter.sendAlias();
        }
    }

    //接收切换到附近页面的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventIntent eventIntent) {
        //显示附近
        currentTab = 1;
        // Every EventIntent switches to tab 1 and reloads the coupon state, whatever its content.
        mPager.setCurrentItem(currentTab, false);
        mainPresenter.loadCouponAndOpen(PrefsUtils.getPhone(this));

    }

    public boolean isLoggedIn() {
        return PrefsUtils.isLogin(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 此方法会在屏幕滚动过程中不断被调用
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change lands here, so this is where the presenter learns the tab;
        // fromIndexTab is cleared right after, so it affects only this one selection.
        this.currentTab = position;
        mainPresenter.updateTabs(currentTab, fromIndexTab);
        fromIndexTab = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 滚动状态改变的时候调用
    }

    /**
     * Starts at 0, so the first back press always falls outside the window and shows the toast.
     */
    long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms finish the activity. Pressing at t=0 shows the
            // toast, pressing at t=1500 finishes, and pressing at t=2500 instead would show the
            // toast again. Returning true consumes the key in both cases.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Defaults in use until showAbduction replaces them; showFreeSpace and the speech callback
     * read these fields rather than method arguments.
     */
    PotInfo potInfo = new PotInfo();
    LatLng destination = new LatLng(30.0, 120.0);

    @Override
    public void showAbduction(LatLng destination, PotInfo data) {
        potInfo = data;
        this.destination = destination;
        // Type "3" marks a park that is not served, so only the notice dialog is shown. Any other
        // type asks the presenter for free spaces, which then calls showFreeSpace.
        if ("3".equals(potInfo.getType())) {
            parkingDialog = new DestinationParkDialog(this, this.destination.latitude, this.destination.longitude, potInfo);
            parkingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    ttsController.stopSpeaking();

                    if (parkingDialog.isNavigated()) {
                        parkingDialog.setNavigated(false);
                    } else {
                        parkingDialog.setNavigated(true);
                        parkingDialog.navigate();
                    }

                }
            });
            parkingDialog.show();
            String msg = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，暂未开通任你停";
            speakText(msg);
        } else {
            // Coordinates go as strings, longitude first; the presenter's answer comes back
            // through showFreeSpace, which reads the fields set above.
            mainPresenter.loadFreeParkingSpace(potInfo.getPotCode(), potInfo.getPotName(), destination.longitude + "", destination.latitude + "");
        }
    }

    private void speakText(String msg) {

        // Any earlier vibration is cancelled before the new pattern starts, so overlapping
        // announcements do not stack vibrations.
        VibrateUtils.cancel(Index.this);
        VibrateUtils.vibrate(Index.this, new long[]{0, 300, 600, 1000});
        // Only onCompleted acts, and it runs whether or not the error argument is set, since the
        // error is not checked.
        ttsController.playText(msg, new SynthesizerListener() {

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int arg0, int arg1, int arg2) {

            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakBegin() {
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle arg3) {
            }

            /**
             * 播报结束后，有推荐停车场时进入语音识别状态
             */
            @Override
            public void onCompleted(SpeechError error) {
                // Type "3" never loads parkingSpace, so it returns before the check below.
                if ("3".equals(potInfo.getType())) {
                    parkingDialog.startCountdown();
                    return;
                }
                // Repeats the test in showFreeSpace, so listening starts only when the
                // recommend dialog was the one shown.
                if (Integer.parseInt(potInfo.getLeft()) < 10 && !TextUtils.isEmpty(parkingSpace.getMsgContent())) {
                    // Listening is set up only on the recommend path, so the plain dialog never
                    // waits for a spoken answer.
                    initVoiceHelpers();
                    recommendDialog.startCountdown();
                } else {
                    parkingDialog.startCountdown();
                }
            }

            @Override
            public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {

            }
        });
    }

    /**
     * These helpers live only from initVoiceHelpers until handleVoiceResult releases and nulls
     * them after an answer.
     */
    protected VoiceConfig settingsStore;
    protected VoiceRecognizer naviHelper;
    protected Handler messageHandler;
    VoiceListener voiceSource;

    protected void initVoiceHelpers() {
        // Recognizer results go to HandlerVoiceListener, which passes them to messageHandler,
        // which calls handleVoiceResult on the handler's thread.
        voiceSource = new HandlerVoiceListener(messageHandler);
        naviHelper = new VoiceRecognizer(this, voiceSource);

        settingsStore = new VoiceConfigReader(this);
        // Starts from the default config, then applies parameters read from the default shared
        // preferences.
        naviHelper.setConfig(VoiceConfigReader.getDefault());
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        Map<String, Object> params = settingsStore.read(prefs);
        naviHelper.applyParams(params);


    }

    protected void handleVoiceResult(Message msg) {
        // Only messages with arg2 of 1 are handled; any other message is ignored and leaves the
        // recognizer running.
        if (msg.arg2 == 1) {

            String content = msg.obj.toString();
            // Affirmatives are checked first, so text that contains both 确认 and 取消 counts as a yes
            // and navigates with the recommended space.
            if ("是".equals(content) || "确定".equals(content)
                    || "好的".equals(content) || "好".equals(content)
                    || content.contains("确认")) {
                 {
                    recommendDialog.navigateWithSpace();
                    LogUtils.log("推荐------------------");
                }

            } else if ("否".equals(content) || content.contains("取消")
                    || "不要".equals(content) || "不用".equals(content)) {
                recommendDialog.navigateIfAuto();
                LogUtils.log("不推荐+++++++++++++++");
            }

            // The helpers are released after any text, even one that matches neither list, so each
            // announcement accepts a single answer.
            if (naviHelper != null) {
                naviHelper.release();
            }
            naviHelper = null;
            voiceSource = null;
            settingsStore = null;
        }
    }


    /**
     * Receives the intent from onCreate and, for later launches, from onNewIntent.
     */
    private void handleIntent(Intent intent) {


    }

}
