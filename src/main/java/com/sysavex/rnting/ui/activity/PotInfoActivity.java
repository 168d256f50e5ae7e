/*
 * Shows one parking lot's details and speaks a navigation prompt when the user taps navigate. The
 * lot comes either as a Parcelable extra or, when "isMyPark" is set, from the presenter, which is
 * then polled every 5 seconds; both paths end in refreshUi. Tapping navigate either opens a
 * destination dialog directly (type "3") or asks the presenter for free spaces, whose answer
 * arrives in showFreeSpace. That method picks a recommendation dialog or a destination dialog, and
 * speak starts that dialog's countdown when speech ends. In the recommendation case, a spoken yes
 * or no reaches handleReply through replyHandler.
 */
package com.sysavex.rnting.ui.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.ChargeDetailModel;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.adapter.BerthShareAdapter;
import com.sysavex.rnting.ui.contract.PotInfoView;
import com.sysavex.rnting.ui.dialog.DestinationParkDialog;
import com.sysavex.rnting.ui.dialog.RecommendParkDialog;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.util.LogUtils;
import com.sysavex.rnting.util.VibrateUtils;
import com.sysavex.rnting.voice.HandlerVoiceListener;
import com.sysavex.rnting.voice.VoiceConfig;
import com.sysavex.rnting.voice.VoiceConfigReader;
import com.sysavex.rnting.voice.VoiceListener;
import com.sysavex.rnting.voice.VoiceRecognizer;

import java.util.Map;

import javax.inject.Inject;

public class PotInfoActivity extends NormalActivity implements PotInfoView {

    /**
     * Injected in initUiAndListener; setupActivityComponent calls attachView on it, so injection
     * has to happen first.
     */
    @Inject
    ParkingSpacePresenter presenter;

    @BindView(R.id.img_park)
    ImageView img_park;
    @BindView(R.id.tv_left_content)
    TextView tv_left_content;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_park_address)
    TextView tv_park_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_navigation)
    TextView tv_navigation;
    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;//费用
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.ll_rnting)
    LinearLayout ll_rnting;
    @BindView(R.id.plBusiTime)
    TextView plBusiTime;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.img_share_flag)
    ImageView img_share_flag;//车位分享标记
    @BindView(R.id.ll_share)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.gv_share)
    GridView gv_share;

    /**
     * Shared speech synthesizer; it is stopped in onPause, onResume, onDestroy and whenever a
     * dialog is dismissed.
     */
    private TTSController ttsController;
    DestinationParkDialog naviDialog;

    private static final String TAG = ParkInfoList.class.getSimpleName();
    /**
     * Current lot; it stays null until the intent extra or showPotInfo supplies it, which is why
     * onNaviClick returns early on null.
     */
    private PotInfo potInfo;
    /**
     * Read from the "locLat" and "locLng" extras (default 0). Passed to the dialogs, and to the
     * presenter as strings and as a LatLng.
     */
    private double latitude;
    private double longitude;

    /**
     * Selects how the lot is obtained: false reads the "potInfo" extra, true loads by "parkCode"
     * and starts polling.
     */
    private boolean isMyPark = false;

    BerthShareAdapter shareAdapter;

    RecommendParkDialog recommendDialog;
    /**
     * Result of the last free-space query; speak's completion callback reads its message again to
     * choose which dialog's countdown to start.
     */
    FreeParkingSpace.DataBean recommendData;

    /**
     * 偏好设置参数帮助类
     */
    protected VoiceConfig preferenceHelper;

    /**
     * Receives recognition results from HandlerVoiceListener and passes each message to
     * handleReply.
     */
    protected Handler replyHandler;

    /**
     * Set to null by handleReply after each reply and rebuilt by startVoiceRecognition, so
     * onDestroy releases it only while it is still held.
     */
    protected VoiceRecognizer shareManager;

    VoiceListener messageSender;

    @Override
    public int getLayout() {
        return R.layout.activity_pot_info;
    }

    @Override
    public void initUiAndListener() {
        // Builds the DI component and fills the @Inject fields of this activity.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setupActivityComponent() {
        presenter.attachView(this);
        gv_share.setNestedScrollingEnabled(false);

        // 初始化合成引擎
        ttsController = TTSController.getInstance(this);
        // A non-zero init code is only logged; playback calls are still made later.
        ttsController.init(new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d(TAG, "InitListener init() code = " + code);
                if (code != 0) {
                    Log.d(TAG, "ttsManager初始化失败,错误码：" + code);
                }
            }
        });

        replyHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleReply(msg);
            }
        };

        messageSender = new HandlerVoiceListener(replyHandler);

        shareManager = new VoiceRecognizer(this, messageSender);

        preferenceHelper = new VoiceConfigReader(this);

        // Only sets parameters; listening starts in startVoiceRecognition with the parameters read
        // from preferences.
        shareManager.setParams(VoiceConfigReader.defaultParams());

        latitude = getIntent().getDoubleExtra("locLat", 0);//纬度
        longitude = getIntent().getDoubleExtra("locLng", 0);//经度
        isMyPark = getIntent().getBooleanExtra("isMyPark", false);

        if (!isMyPark) {
            potInfo = getIntent().getParcelableExtra("potInfo");
            refreshUi();
        } else {
            // The first load passes true and each polled reload passes false, so the presenter can
            // treat the two differently.
            presenter.loadPotInfo(getIntent().getStringExtra("parkCode"), String.valueOf(longitude), String.valueOf(latitude), new LatLng(latitude, longitude), true);
            // Reschedules itself every 5000 ms, so each poll calls showPotInfo and redraws the
            // page. onDestroy removes it.
            pollTask = new Runnable() {
                @Override
                public void run() {
                    presenter.loadPotInfo(getIntent().getStringExtra("parkCode"), String.valueOf(longitude), String.valueOf(latitude), new LatLng(latitude, longitude), false);
                    delayHandler.postDelayed(this, 5000);
                }
            };
            delayHandler.postDelayed(pollTask, 5000);
        }
    }

    /**
     * Only messages with arg2 == 1 are handled. An affirmative reply (for example "好的", or any
     * text containing "确认") navigates to the recommended space. A negative one (for example "不用",
     * or any text containing "取消") falls back to navigateIfAuto. Other text triggers no
     * navigation. In every handled case the recognizer is released and its helpers are cleared.
     * recommendDialog is non-null here because recognition only starts on the branch that created
     * it.
     */
    protected void handleReply(Message msg) {
        if (msg.arg2 == 1) {
            String gate = msg.obj.toString();
            if ("是".equals(gate) || "确定".equals(gate) || "好的".equals(gate) || "好".equals(gate) || gate.contains("确认")) {
                recommendDialog.navigateWithSpace();
                LogUtils.log("推荐------------------");
            } else if ("否".equals(gate) || gate.contains("取消") || "不要".equals(gate) || "不用".equals(gate)) {
                recommendDialog.navigateIfAuto();
                LogUtils.log("不推荐+++++++++++++++");
            }
            if (shareManager != null) {
                shareManager.release();
            }
            shareManager = null;
            messageSender = null;
            preferenceHelper = null;
        }
    }

    @OnClick(R.id.tv_navigation)
    public void onNaviClick() {
        if (potInfo == null) {
            return;
        }
        // Type "3" skips the free-space query and shows the destination dialog at once. Every
        // other type goes through the presenter and showFreeSpace.
        if ("3".equals(potInfo.getType())) {
            naviDialog = new DestinationParkDialog(this, latitude, longitude, potInfo);
            // Dismissing without having navigated sets the flag and navigates. Dismissing after
            // navigation just resets the flag, so the dialog can navigate again on its next
            // dismissal.
            naviDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ttsController.stopSpeaking();
                    if (naviDialog.isNavigated()) {
                        naviDialog.setNavigated(false);
                    } else {
                        naviDialog.setNavigated(true);
                        naviDialog.navigate();
                    }
                }
            });
            naviDialog.show();
            String str = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，暂未开通任你停";
            speak(str);
        } else {
            presenter.queryFreeParkingSpace(potInfo.getPotCode(), potInfo.getPotName(), longitude + "", latitude + "");
        }
    }

    /**
     * Vibrates, then speaks the text. When playback completes, it starts the countdown of
     * whichever dialog the caller just showed.
     */
    private void speak(String shareStr) {
        VibrateUtils.vibrate(this);

        long[] pattern = {0, 300, 600, 1000};
        VibrateUtils.vibratePattern(this, pattern);

        ttsController.playText(shareStr, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakResumed() {
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
            }

            @Override
            public void onCompleted(SpeechError speechError) {
                // These tests match the ones in onNaviClick and showFreeSpace, so the countdown
                // starts on the dialog that is on screen. For example, left "7" with a message
                // starts recognition and the recommendation countdown, while left "12" starts the
                // destination dialog countdown.
                if ("3".equals(potInfo.getType())) {
                    naviDialog.startCountdown();
                } else {
                    // getLeft must parse as an int or NumberFormatException is thrown. Errors from
                    // recognition are caught so that startCountdown still runs.
                    if (Integer.parseInt(potInfo.getLeft()) < 10 && !TextUtils.isEmpty(recommendData.getMsgContent())) {
                        try {
                            startVoiceRecognition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        recommendDialog.startCountdown();
                    } else {
                        naviDialog.startCountdown();
                    }
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            }
        });
    }

    @Override
    public void onPause() {
        // Any speech left playing is stopped when the activity leaves the foreground; failures are
        // only printed.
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
        try {
            ttsController.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs pollTask on the thread that created the activity. pollTask is only assigned when
     * isMyPark is true.
     */
    final android.os.Handler delayHandler = new android.os.Handler();

    Runnable pollTask;

    /**
     * Rebuilds the listener, recognizer and config reader, because handleReply clears them after
     * every reply. It then starts listening with parameters read from default SharedPreferences.
     */
    protected void startVoiceRecognition() {
        messageSender = new HandlerVoiceListener(replyHandler);
        shareManager = new VoiceRecognizer(this, messageSender);
        preferenceHelper = new VoiceConfigReader(this);
        shareManager.setParams(VoiceConfigReader.defaultParams());
        SharedPreferences cloudmInfo = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> cloudMap = preferenceHelper.readParams(cloudmInfo);
        shareManager.startListening(cloudMap);
    }

    /**
     * Uses the recommendation path only when fewer than 10 spaces are left and the server message
     * is non-empty. For left "5", the spoken prompt is the message followed by the question asking
     * for "确认" or "取消". For left "10" or more, the destination dialog is shown and the lot name,
     * distance and remaining count are spoken. getLeft must parse as an int.
     */
    @Override
    public void showFreeSpace(FreeParkingSpace.DataBean data) {
        recommendData = data;
        String prompt = data.getMsgContent();
        if (Integer.parseInt(potInfo.getLeft()) < 10 && !TextUtils.isEmpty(recommendData.getMsgContent())) {
            String s = "是否为您导航至推荐的停车场" + data.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            prompt = prompt + s;

            recommendDialog = new RecommendParkDialog(this, latitude, longitude, potInfo, data);
            // Unlike the destination dialog, an undismissed recommendation calls navigateIfAuto
            // first and only then sets the navigated flag.
            recommendDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ttsController.stopSpeaking();
                    if (recommendDialog.isNavigated()) {
                        recommendDialog.setNavigated(false);
                    } else {
                        recommendDialog.navigateIfAuto();
                        recommendDialog.setNavigated(true);
                    }
                }
            });
            recommendDialog.show();
            speak(prompt);
        } else {
            naviDialog = new DestinationParkDialog(this, latitude, longitude, potInfo);
            naviDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ttsController.stopSpeaking();
                    if (naviDialog.isNavigated()) {
                        naviDialog.setNavigated(false);
                    } else {
                        naviDialog.setNavigated(true);
                        naviDialog.navigate();
                    }
                }
            });
            naviDialog.show();
            String str = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，"
                    + "剩余车位数" + potInfo.getLeft() + ",祝您停车愉快";
            speak(str);
        }
    }

    @Override
    public void showFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Presenter callback for both the first load and each poll; it replaces the current lot and
     * redraws the page.
     */
    @Override
    public void showPotInfo(PotInfo potInfo) {
        this.potInfo = potInfo;
        refreshUi();
    }

    /**
     * Redraws every view from potInfo and expects getUnRentSize and getLeft to parse as ints.
     * Polling calls it every 5 seconds, so each section is reset rather than appended to.
     */
    private void refreshUi() {
        mTvTitleRight.setText(potInfo.getPotName());

        // Glide loads the lot picture resized to 800x360, showing the placeholder until the image
        // arrives.
        Glide.with(this)
                .load(potInfo.getPlPicturePath())
                .apply(new RequestOptions()
                        .override(800, 360)
                        .placeholder(R.mipmap.icon_back_park_info_pic)
                )
                .into(img_park);
        mTvTitleRight.setTextColor(Color.rgb(247, 245, 246));

        if (Integer.parseInt(potInfo.getUnRentSize()) > 0) {
            img_share_flag.setVisibility(View.VISIBLE);
        } else {
            img_share_flag.setVisibility(View.GONE);
        }

        // A new adapter is set on each refresh, and the count shown comes from getUnRentSize, not
        // from the list size.
        if (potInfo.getSharedList().size() > 0) {
            tv_share.setText(potInfo.getUnRentSize());
            shareAdapter = new BerthShareAdapter(this);
            gv_share.setAdapter(shareAdapter);
            shareAdapter.setItems(potInfo.getSharedList());
            mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout.setVisibility(View.GONE);
        }

        // Type "3" shows the ll_no section and hides the ll_rnting section, so no space counts or
        // fees are drawn.
        if ("3".equals(potInfo.getType())) {
            ll_rnting.setVisibility(View.GONE);
            ll_no.setVisibility(View.VISIBLE);
            tv_distance.setText("距您" + potInfo.getDistance() + "km");
            plBusiTime.setText(potInfo.getPlBusiTimeStart() + "-" + potInfo.getPlBusiTimeEnd());
            tv_park_address.setText(potInfo.getAddress());
        } else {
            ll_rnting.setVisibility(View.VISIBLE);
            ll_no.setVisibility(View.GONE);

            // Shows free and total spaces, for example "12/50". tv_left_content appears only above
            // 10, so exactly 10 hides it.
            tv_left.setText(potInfo.getLeft() + "/" + potInfo.getTotal());
            if (Integer.parseInt(potInfo.getLeft()) > 10) {
                tv_left_content.setVisibility(View.VISIBLE);
            } else {
                tv_left_content.setVisibility(View.GONE);
            }
            tv_park_address.setText(potInfo.getAddress());
            tv_distance.setText("距您" + potInfo.getDistance() + "km");
            plBusiTime.setText(potInfo.getPlBusiTimeStart() + "-" + potInfo.getPlBusiTimeEnd());


            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. The divider is 1 px high with a 20 px
            // left margin.
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                    -2, -2);
            LinearLayout.LayoutParams llParam1 = new LinearLayout.LayoutParams(
                    -2, -2);
            LinearLayout.LayoutParams llParam2 = new LinearLayout.LayoutParams(
                    -1, 1);
            llParam2.setMargins(20, 0, 0, 0);
            // Clearing first keeps repeated refreshes from stacking duplicate fee rows.
            ll_fee.removeAllViews();

            // Each fee model adds a padded vertical block with its standard and its bracketed
            // info.
            for (int i = 0; i < potInfo.getChargeDetailModels().size(); i++) {
                ChargeDetailModel model = potInfo.getChargeDetailModels().get(i);
                LinearLayout ll_fee_item = new LinearLayout(this);
                ll_fee_item.setOrientation(LinearLayout.VERTICAL);//垂直
                ll_fee_item.setPadding(20, 20, 20, 20);
                ll_fee.addView(ll_fee_item, llParam);

                TextView tv = new TextView(this);
                tv.setText(model.getStandard());
                tv.setTextColor(ContextCompat.getColor(this, R.color.textThree));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ll_fee_item.addView(tv, llParam1);

                TextView tv2 = new TextView(this);
                tv2.setText("(" + model.getStandardInfo() + ")");
                tv2.setTextColor(ContextCompat.getColor(this, R.color.textThree));
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                ll_fee_item.addView(tv2, llParam1);

                // Dividers go only between blocks, so 3 fee models give 2 lines.
                if (i < potInfo.getChargeDetailModels().size() - 1) {
                    View view_line = new View(this);
                    view_line.setBackgroundResource(R.color.line);
                    ll_fee.addView(view_line, llParam2);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // pollTask exists only in isMyPark mode.
            delayHandler.removeCallbacks(pollTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Detaches the presenter so that late load or query results are not delivered to a
        // destroyed view.
        presenter.detachView();
        ttsController.stopSpeaking();
        // 释放语音唤醒资源
        if (shareManager != null) {
            shareManager.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_navigation click handler to this activity's views.
        ButterKnife.bind(this);
    }
}
