/*
 * Shows one parking lot's name, distance, address and free-space level. For type "3" lots the
 * navigation button opens a destination dialog directly; for other lots it asks the presenter for
 * free spaces, and showFreeSpace then opens either a recommendation dialog or a destination dialog
 * and reads a prompt aloud. When the speech finishes, speak's onCompleted starts the matching
 * dialog's countdown. Each onResume builds a voice recognizer whose results pass through handler
 * into handleVoiceReply, which accepts or declines the recommendation. potInfo, the coordinates
 * and the two dialog fields are shared by all these paths. Each dismiss listener stops speech and
 * navigates unless the navigated flag is already set.
 */
package com.sysavex.rnting.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.voice.HandlerVoiceListener;
import com.sysavex.rnting.voice.VoiceConfig;
import com.sysavex.rnting.voice.VoiceConfigReader;
import com.sysavex.rnting.voice.VoiceRecognizer;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.ui.activity.PotInfoActivity;
import com.sysavex.rnting.ui.contract.PotInfoView;
import com.sysavex.rnting.ui.dialog.DestinationParkDialog;
import com.sysavex.rnting.ui.dialog.RecommendParkDialog;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.util.LogUtils;
import com.sysavex.rnting.util.VibrateUtils;

import java.util.ArrayList;
import java.util.Map;

public class Frg_PotInfo extends BaseFragment implements PotInfoView {
    private static final String TAG = "Frg_PotInfo";
    @BindView(R.id.tv_navigation)
    TextView tv_navigation;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_park_name)
    TextView tv_park_name;
    @BindView(R.id.tv_park_left)
    TextView tv_park_left;
    @BindView(R.id.tv_park_total)
    TextView tv_park_total;
    @BindView(R.id.tv_park_address)
    TextView tv_park_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_current_pot)
    TextView tv_current_pot;
    @BindView(R.id.tv_third)
    TextView tv_third;
    /**
     * Read from the "POTINFO" argument. initViews, showFreeSpace, onNaviClick and the speech
     * callback all dereference it with no null check, so the fragment must be created with a
     * PotInfo under that key.
     */
    private PotInfo potInfo;
    /**
     * Filled through Bundle.getDouble, so a missing key gives 0.0 rather than null. The
     * coordinates are passed to both dialogs and, as strings, to the free-space query.
     */
    private Double locLatitude;
    private Double locLongitude;

    /**
     * Created in initViews; the listener built in each onResume posts recognizer results to it.
     */
    protected Handler handler;
    /**
     * A new recognizer is built on every onResume and released in onPause and onDestroy.
     */
    protected VoiceRecognizer naviPresenter;
    protected VoiceConfig settingsMapper;
    private TTSController ttsController;
    /**
     * Kept so the speech-completion callback can re-check the same message-content condition that
     * showFreeSpace used to pick a dialog.
     */
    FreeParkingSpace.DataBean currentSpace;
    /**
     * Destination dialog, assigned by showFreeSpace or, for type "3" lots, by onNaviClick; its
     * dismiss listener and the speech callback reach it through this field.
     */
    DestinationParkDialog tipDialog;
    /**
     * Recommendation dialog, assigned only by showFreeSpace; handleVoiceReply and the speech
     * callback act on whichever instance was assigned last.
     */
    RecommendParkDialog navDialog;

    /**
     * 申请尚未授予的录音、网络、电话状态与存储权限
     */
    private void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only permissions not yet granted are collected, so when all five are held no request is
        // made at all.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // The array is sized to the missing list so toArray fills it in place rather than
        // allocating another one.
        String[] request = new String[missing.size()];
        if (!missing.isEmpty()) {
            // The request goes through the host activity, so the result arrives in the activity's
            // permission callback with request code 123.
            ActivityCompat.requestPermissions(getActivity(), missing.toArray(request), 123);
        }
    }

    @OnClick({R.id.rl_pot_info})
    public void onClick(View view) {
        // rl_pot_info is the only view bound to this handler, so this check always passes when the
        // call comes from the binding.
        if (view.getId() == R.id.rl_pot_info) {
            Intent intent = new Intent(getActivity(), PotInfoActivity.class);
            // Passes the lot and the boxed coordinates on under the keys potInfo, locLat and
            // locLng.
            intent.putExtra("potInfo", potInfo);
            intent.putExtra("locLat", locLatitude);
            intent.putExtra("locLng", locLongitude);
            startActivity(intent);
        }
    }

    /**
     * Presenter for this view: attached in initViews and again on every onResume, detached in
     * onDestroy, and asked for free spaces in onNaviClick.
     */
    ParkingSpacePresenter naviManager;

    @Override
    public int getLayoutId() {
        return R.layout.frg_pot_info;
    }

    @Override
    public void initInjector() {
        // inject(this) fills members from a component built on the host activity; the cast fails
        // unless that activity is an AppCompatActivity.
        FragmentComponentImpl.builder()
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Reads getArguments() rather than the bundle passed in, using the same keys that
        // newInstance writes.
        if (getArguments() != null) {
            potInfo = getArguments().getParcelable("POTINFO");
            locLatitude = getArguments().getDouble("locLat");
            locLongitude = getArguments().getDouble("locLng");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener wraps the handler created in initViews, so recognizer results end up in
        // handleVoiceReply.
        HandlerVoiceListener listener = new HandlerVoiceListener(handler);
        // 初始化语音识别组件
        naviPresenter = new VoiceRecognizer(getActivity(), listener);
        settingsMapper = new VoiceConfigReader(getActivity());
        // 按设置的识别参数初始化语义识别引擎
        naviPresenter.init(VoiceConfigReader.getConfig());
        // This runs on every resume in addition to the attach in initViews.
        naviManager.attachView(this);
    }

    @Override
    public void initViews(View root) {
        //检测权限
        requestPermissions();

        // A failed TTS init is only logged; speak still calls playText afterwards.
        ttsController = TTSController.getInstance(getActivity());
        ttsController.init(new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d(TAG, "InitListener init() code = " + code);
                if (code != ErrorCode.SUCCESS) {
                    Log.d(TAG, "ttsManager初始化失败,错误码：" + code);
                }
            }
        });
        // The no-argument Handler uses the Looper of the thread that runs initViews, so
        // handleVoiceReply runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleVoiceReply(msg);
            }
        };
        naviManager.attachView(this);

        tv_park_name.setText(potInfo.getPotName());
        String distance = "距离您" + potInfo.getDistance() + "km";
        tv_distance.setText(distance);
        tv_park_left.setText(potInfo.getLeft());
        // The total is prefixed with "/" so the two views read as left over total, for example "5"
        // and "/40".
        tv_park_total.setText("/" + potInfo.getTotal());
        tv_park_address.setText(potInfo.getAddress());
        // Type "3" lots show tv_third instead of the counts and always get the ample flag; getLeft
        // is not parsed for them.
        if ("3".equals(potInfo.getType())){
            tv_third.setVisibility(View.VISIBLE);
            tv_current_pot.setVisibility(View.GONE);
            tv_park_left.setVisibility(View.GONE);
            tv_park_total.setVisibility(View.GONE);
            tv_flag.setText("充足");
            tv_flag.setBackgroundResource(R.drawable.back_parking_enough);
        }else {
            tv_third.setVisibility(View.GONE);
            tv_current_pot.setVisibility(View.VISIBLE);
            tv_park_left.setVisibility(View.VISIBLE);
            tv_park_total.setVisibility(View.VISIBLE);
            // For other lots getLeft must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            int left = Integer.parseInt(potInfo.getLeft());
            // More than 10 is ample, 1 to 10 is tight, and 0 or less is full; for example "11" is
            // ample, "10" is tight and "0" is full.
            if (left > 10) {
                tv_flag.setText("充足");
                tv_flag.setBackgroundResource(R.drawable.back_parking_enough);
                tv_park_left.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_parking_enough));
            } else if (left <= 10 && left > 0) {
                tv_flag.setText("紧张");
                tv_flag.setBackgroundResource(R.drawable.back_parking_nervous);
                tv_park_left.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_nervous));
            } else {
                tv_flag.setText("停满");
                tv_flag.setBackgroundResource(R.drawable.back_parking_full);
                tv_park_left.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_parking_full));
            }
        }
    }

    protected void handleVoiceReply(Message msg) {
        if (msg.arg2 == 1) { // 语义识别结果
            String text = msg.obj.toString();
            // Affirmatives are checked first and must match exactly, except any text containing
            // "确认"; negatives match exactly, except any text containing "取消". So "请确认" accepts,
            // text containing both words accepts, and "好吧" does nothing.
            if ("是".equals(text) || "确定".equals(text) || "好的".equals(text) ||
                    "好".equals(text) || text.contains("确认")) {
                // Accepting navigates to the recommended space; declining falls back to
                // navigateIfAuto, the same call the dismiss listener makes.
                navDialog.navigateWithSpace();
                LogUtils.log("推荐------------------");
            } else if ("否".equals(text) || text.contains("取消") || "不要".equals(text) ||
                    "不用".equals(text)) {
                navDialog.navigateIfAuto();
                LogUtils.log("不推荐+++++++++++++++");
            }
        }
    }

    protected void uploadSettings() {
        // 上传设置参数
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        // Preferences are read when this is called, so changes made since onResume are included;
        // settingsMapper and naviPresenter must already have been set by onResume.
        Map<String, Object> settings = settingsMapper.toMap(sp);
        naviPresenter.upload(settings);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        naviManager.detachView();
        // The null check covers a destroy that happens without any resume having created a
        // recognizer.
        if (naviPresenter != null) naviPresenter.release();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showFreeSpace(FreeParkingSpace.DataBean dataBean) {
        currentSpace = dataBean;
        String content = dataBean.getMsgContent();
        int left = Integer.parseInt(potInfo.getLeft());
        // A lot with fewer than 10 free spaces and a non-empty server message gets the
        // recommendation dialog; for example 9 left with a message goes here, while 10 left, or an
        // empty message, gets the destination dialog.
        if ((left < 10) && !TextUtils.isEmpty(currentSpace.getMsgContent())) {
            String s = "是否为您导航至推荐的停车场" + dataBean.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            // The spoken text is the server message followed by a question that asks the driver to
            // answer "confirm" or "cancel".
            String speak = content + s;
            navDialog = new RecommendParkDialog(getActivity(), locLatitude, locLongitude, potInfo, dataBean);
            // Dismissal navigates once: if the navigated flag is already set it is only reset,
            // otherwise navigateIfAuto runs and the flag is set.
            navDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ttsController.stopSpeaking();
                    if (navDialog.isNavigated()) {
                        navDialog.setNavigated(false);
                    } else {
                        navDialog.navigateIfAuto();
                        navDialog.setNavigated(true);
                    }
                }
            });
            // The dialog is shown before speaking, so navDialog is already assigned when the
            // speech-completion callback runs.
            navDialog.show();
            speak(speak);
        } else {
            tipDialog = new DestinationParkDialog(getActivity(), locLatitude, locLongitude, potInfo);
            // Same flag pattern as the recommendation dialog, except that a dismissal without
            // earlier navigation calls navigate().
            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ttsController.stopSpeaking();
                    if (tipDialog.isNavigated()) {
                        tipDialog.setNavigated(false);
                    } else {
                        tipDialog.setNavigated(true);
                        tipDialog.navigate();
                    }
                }
            });
            tipDialog.show();
            // Announces the lot name, its distance in kilometres and the number of free spaces.
            String speak = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，剩余车位数" + potInfo.getLeft() + ",祝您停车愉快";
            speak(speak);
        }
    }

    @Override
    public void showFailure(String content) {
        showToast(content);
    }

    @Override
    public void showPotInfo(PotInfo potInfo) {
    }

    private void speak(String content) {
        // Any running vibration is cancelled before the new pattern starts; onCompleted is the
        // only playback callback that does anything.
        VibrateUtils.cancel(getActivity());
        VibrateUtils.vibrate(getActivity(), new long[]{0, 300, 600, 1000});
        ttsController.playText(content, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onSpeakPaused() {
            }

            @Override
            public void onSpeakResumed() {
            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {
            }

            // Once the speech ends, the matching dialog counts down: the recommended one while the
            // answer is listened for, the destination one to its navigation.
            @Override
            public void onCompleted(SpeechError speechError) {
                if ("3".equals(potInfo.getType())){
                    // For type "3" lots the countdown starts here only.
                    tipDialog.startCountdown();
                    // Otherwise this repeats the condition from showFreeSpace, so the same branch that opened a
                    // dialog decides how it ends.
                } else if ((Integer.parseInt(potInfo.getLeft()) < 10) && !TextUtils.isEmpty(currentSpace.getMsgContent())) {
                    // 上传识别设置
                    uploadSettings();
                    // The recommendation countdown starts only after the settings upload call,
                    // once the whole question has been spoken.
                    navDialog.startCountdown();
                } else {
                    tipDialog.startCountdown();
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        });
    }

    /**
     * putDouble unboxes the Double arguments, so null coordinates throw NullPointerException here.
     */
    public static Frg_PotInfo newInstance(PotInfo potInfo, Double locLatitude,
                                          Double locLongitude) {
        Frg_PotInfo park = new Frg_PotInfo();
        Bundle bundle = new Bundle();
        bundle.putParcelable("POTINFO", potInfo);
        bundle.putDouble("locLat", locLatitude);
        bundle.putDouble("locLng", locLongitude);
        park.setArguments(bundle);
        return park;
    }

    @OnClick(R.id.tv_navigation)
    public void onNaviClick() {
        // Type "3" lots skip the free-space query: the destination dialog opens at once and
        // announces that the lot is not yet enabled, and its countdown starts when that speech
        // ends. Other lots send code, name, longitude and latitude to the presenter.
        if ("3".equals(potInfo.getType())){
            tipDialog = new DestinationParkDialog(getActivity(), locLatitude, locLongitude, potInfo);
            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ttsController.stopSpeaking();
                    if (tipDialog.isNavigated()) {
                        tipDialog.setNavigated(false);
                    } else {
                        tipDialog.setNavigated(true);
                        tipDialog.navigate();
                    }
                }
            });
            tipDialog.show();
            String speak = "您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，暂未开通任你停";
            speak(speak);
        }else {
            //查询空闲车位
            naviManager.queryFreeParkingSpace(potInfo.getPotCode(), potInfo.getPotName(), locLongitude.toString(), locLatitude.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech stops and the recognizer is released on every pause; the next onResume builds a
        // fresh recognizer.
        ttsController.stopSpeaking();
        if (naviPresenter != null) naviPresenter.release();
    }
}
