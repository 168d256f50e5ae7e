/*
 * Lists parking lots around a location passed in the intent and takes the driver from a chosen lot
 * into navigation with spoken prompts. setupActivityComponent reads four coordinates from the
 * intent, wires the adapter and asks the presenter for lots, and showParkInfo receives the
 * resulting list. A navigate tap builds potInfo: type "3" lots go straight to a destination
 * dialog, while other lots first query free spaces, and showFreeSpace then picks a recommendation
 * or destination dialog. speak vibrates and reads the prompt aloud, then starts the chosen
 * dialog's countdown when speech ends, sometimes first opening a voice recognizer whose answer
 * reaches handleVoiceResult through handler3. potInfo, recommendedSpace and the two dialog fields
 * carry state between these steps, and each tap replaces them.
 */
package com.sysavex.rnting.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkInfoPresenter;
import com.sysavex.rnting.adapter.ParkInfoAdapter;
import com.sysavex.rnting.ui.contract.FreeSpaceView;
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

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as both adapter click listeners. The dialog fields and
 * potInfo always describe the lot handled most recently.
 */
public class ParkInfoList extends BaseActivity implements FreeSpaceView, ParkInfoAdapter.ParkInfoDetailListener,ParkInfoAdapter.ParkInfoNavigateListener{
    private static final String TAG = ParkInfoList.class.getSimpleName();
    @BindView(R.id.rv) RecyclerView rv;
    @Inject ParkInfoPresenter presenter;
    @Inject ParkInfoAdapter adapter;
    @BindView(R.id.tv_no) TextView tv_no;

    /**
     * Only latitude and longitude go to queryParkInfo; the loc pair feeds buildPotInfo, the
     * adapter and the dialogs. Each of the four is 0 when the intent lacks its extra.
     */
    double longitude,latitude,locLatitude,locLongitude;

    private TTSController tts;
    /**
     * Receives recognizer results from HandlerVoiceListener and passes them to handleVoiceResult.
     * It is created in setupActivityComponent, so voice setup must come after that.
     */
    protected Handler handler3;
    protected VoiceRecognizer voiceRecognizer;
    DestinationParkDialog destinationDialog;
    RecommendParkDialog recommendDialog;
    PotInfo potInfo;

    /**
     * Set only in showFreeSpace and read in speak's completion callback, so it is valid only for
     * lots that went through the free-space query.
     */
    FreeParkingSpace.DataBean recommendedSpace;

    @Override
    public void onMoreInfoClick(ParkInfoResponse.DataBean info) {
        // Each tap builds a fresh local PotInfo that shadows the field, so opening details leaves
        // the navigation state alone. A type equal to "3", ignoring case, sends isMyPark false;
        // any other type, null included, sends true.
        PotInfo potInfo = presenter.buildPotInfo(info, locLatitude, locLongitude);
        Intent intent = new Intent(ParkInfoList.this, PotInfoActivity.class);
        intent.putExtra("potInfo", potInfo);
        intent.putExtra("parkCode", potInfo.getPotCode());
        intent.putExtra("locLat",locLatitude);
        intent.putExtra("locLng",locLongitude);
        if("3".equalsIgnoreCase(potInfo.getType())){
            intent.putExtra("isMyPark",false);
        }else{
            intent.putExtra("isMyPark",true);
        }
        startActivity(intent);
    }

    @Override
    public void onNaviClick(ParkInfoResponse.DataBean info) {
        // Kept in the field because showFreeSpace and speak's completion callback read it later.
        potInfo = presenter.buildPotInfo(info,locLatitude,locLongitude);

        // Type "3" lots skip the free-space query: the dialog is shown and the prompt spoken at
        // once, and speak's completion callback starts this dialog's countdown.
        if ("3".equals(potInfo.getType())){
            destinationDialog = new DestinationParkDialog(this,locLatitude,locLongitude,potInfo);
            destinationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tts.stopSpeaking();
                    // The handled flag works as a toggle. If the dialog already acted, the flag is
                    // reset and nothing else happens. Otherwise navigate() runs once and the flag
                    // is set.
                    if (destinationDialog.isNavigated()){
                        destinationDialog.setNavigated(false);
                    }else {
                        destinationDialog.setNavigated(true);
                        destinationDialog.navigate();
                    }
                }
            });
            destinationDialog.show();
            speak("您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，暂未开通任你停");
        }else{
            // The coordinates go as strings built by concatenation, longitude first; showFreeSpace
            // depends on the potInfo stored above.
            presenter.queryFreeParkingSpace(potInfo.getPotCode()
                    ,potInfo.getPotName(),""+locLongitude,""+locLatitude);
        }

    }

    @Override
    public void onPause() {
        try{
            // Speech is stopped on both pause and resume; any exception is printed and swallowed
            // so the lifecycle call still completes.
            tts.stopSpeaking();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            tts.stopSpeaking();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the presenter's view reference, silences speech and releases the recognizer if one
        // is still listening.
        presenter.detachView();
        tts.stopSpeaking();
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
        }
    }

    @Override
    public void initUiAndListener() {
        // Fills the @Inject presenter and adapter. Both stay null until this runs, so it must
        // happen before setupActivityComponent uses them.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_parkinfolist;
    }

    @Override
    public void setupActivityComponent() {
        tts = TTSController.getInstance(this);
        // A non-zero init code is only logged; nothing here blocks later speak calls when init
        // fails.
        tts.init(new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d(TAG, "InitListener init() code = " + code);
                if (code != 0) {
                    Log.d(TAG,"ttsManager初始化失败,错误码：" + code);
                }
            }
        });

        // 定义handler
        handler3 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Every message is forwarded here, and handleVoiceResult does its own filtering on
                // arg2.
                handleVoiceResult(msg);
            }
        };

        // The view is attached before queryParkInfo below, so results have a target.
        presenter.attachView(this);
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("latitude",0);
        longitude = intent.getDoubleExtra("longitude",0);
        locLatitude = intent.getDoubleExtra("locLatitude",0);
        locLongitude = intent.getDoubleExtra("locLongitude",0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setNaviListener((ParkInfoAdapter.ParkInfoDetailListener)this);
        adapter.setMoreInfoListener((ParkInfoAdapter.ParkInfoNavigateListener)this);
        // The coordinates are sent as String.valueOf text, longitude first.
        presenter.queryParkInfo(String.valueOf(longitude),String.valueOf(latitude));

        findViewById(R.id.tv_title).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title acts as a back button.
                        onBackPressed();
                    }
                }
        );
    }

    @Override
    public void showParkInfo(List<ParkInfoResponse.DataBean> list) {
        // An empty list only reveals tv_no, and the adapter keeps whatever it held; a null list
        // would throw here. A non-empty list goes to the adapter together with the loc
        // coordinates.
        if (list.size() > 0){
            adapter.setParks(list, Double.valueOf(locLatitude),Double.valueOf(locLongitude));
        }else{
            tv_no.setVisibility(View.VISIBLE);
        }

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
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void showFreeSpace(FreeParkingSpace.DataBean response) {

        // Stored so speak's completion callback can repeat the same test below.
        recommendedSpace = response;

        String recommendText = response.getMsgContent();

        // Integer.parseInt throws NumberFormatException if the left count is null or not numeric.
        // Example: left "6" with a non-empty message picks the recommendation dialog; left "12",
        // or an empty message, picks the destination dialog.
        if (Integer.parseInt(potInfo.getLeft()) < 10 && !TextUtils.isEmpty(recommendedSpace.getMsgContent())){
            String recommendEnd = "是否为您导航至推荐的停车场" + response.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            // The prompt is the response's message followed by the yes/no question that the
            // recognizer later listens for.
            String speakText = recommendText + recommendEnd;
            recommendDialog = new RecommendParkDialog(this,locLatitude,locLongitude,potInfo,response);
            recommendDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tts.stopSpeaking();
                    // Same toggle as the destination dialog, except that navigateIfAuto runs
                    // before the flag is set.
                    if (recommendDialog.isNavigated()){
                        recommendDialog.setNavigated(false);
                    }else{
                        recommendDialog.navigateIfAuto();
                        recommendDialog.setNavigated(true);
                    }
                }
            });
            recommendDialog.show();
            speak(speakText);
        }else{
            destinationDialog = new DestinationParkDialog(this,locLatitude,locLongitude,potInfo);
            destinationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tts.stopSpeaking();
                    if (destinationDialog.isNavigated()){
                        destinationDialog.setNavigated(false);
                    }else {
                        destinationDialog.setNavigated(true);
                        destinationDialog.navigate();
                    }
                }
            });
            destinationDialog.show();
            speak("您的目的地停车场" + potInfo.getPotName() + "距您" + potInfo.getDistance() + "公里，剩余车位数"
                    + potInfo.getLeft() + ",祝您停车愉快");
        }

    }

    /**
     * Vibrates once and then in a pattern before reading the text. The chosen dialog's countdown
     * starts only after playback completes, so it never runs while the prompt is still being read.
     */
    private void speak(String speakText) {
        //震动一下提示
        VibrateUtils.vibrate(this);
        //等待0秒，震动0.3秒，停0.6秒，震动1秒
        VibrateUtils.vibratePattern(this, new long[]{0,300,600,1000});

        //播放语音
        tts.playText(speakText, new SynthesizerListener() {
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

            @Override
            public void onCompleted(SpeechError speechError) {
                // For type "3", recommendedSpace may never have been set, so the callback ends
                // here before the check that follows.
                if ("3".equals(potInfo.getType())){
                    destinationDialog.startCountdown();
                    return;
                }

                // Repeats the test from showFreeSpace, so the countdown goes to the dialog that
                // was actually created and shown. On the recommendation path the recognizer opens
                // first; if that throws, the exception is printed and the countdown still starts.
                if (Integer.parseInt(potInfo.getLeft()) < 10
                        && !TextUtils.isEmpty(recommendedSpace.getMsgContent())){
                    try{
                        initVoiceRecognizer();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    recommendDialog.startCountdown();
                }else{
                    destinationDialog.startCountdown();
                }
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }

        });
    }

    VoiceListener voiceListener;
    protected VoiceConfig voiceConfig;

    // 语音识别本地接口模块
    protected void initVoiceRecognizer() {
        // Any earlier recognizer is released first, so only one listens at a time.
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
        }
        // Results travel through handler3 and land in handleVoiceResult on the thread that created
        // the handler.
        voiceListener = new HandlerVoiceListener(handler3);
        voiceRecognizer = new VoiceRecognizer(this, voiceListener);
        voiceConfig = new VoiceConfigReader(this);

        // 初始化语法、命令词
        voiceRecognizer.buildGrammar(VoiceConfigReader.getGrammar());
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> listenMap = voiceConfig.readParams(pref);
        // Listening starts only after the grammar is built, using parameters read from the default
        // shared preferences.
        voiceRecognizer.startListening(listenMap);
    }

    protected void handleVoiceResult(Message msg) {
        // Only messages whose arg2 is 1 are acted on; any other message is ignored and leaves the
        // recognizer running.
        if (msg.arg2 == 1) {
            String cmdWord = msg.obj.toString();
            // Some words must match exactly, while "确认" and "取消" may appear anywhere in the
            // phrase. Example: "确认导航" calls navigateWithSpace, "取消吧" calls navigateIfAuto, and
            // "可以" matches neither, so no navigation call is made.
            if ("是".equals(cmdWord) || "确定".equals(cmdWord) || "好的".equals(cmdWord) || "好".equals(cmdWord) || cmdWord.contains("确认")) {
                recommendDialog.navigateWithSpace();
                LogUtils.log("推荐------------------");
            } else if ("否".equals(cmdWord) || cmdWord.contains("取消") || "不要".equals(cmdWord) || "不用".equals(cmdWord)) {
                recommendDialog.navigateIfAuto();
                LogUtils.log("不推荐+++++++++++++++");
            }

            // The recognizer is released after any arg2 == 1 result, matched or not, so each
            // prompt gets exactly one spoken answer.
            if (voiceRecognizer != null) {
                voiceRecognizer.release();
            }
            voiceRecognizer = null;
            voiceListener = null;
            voiceConfig = null;
        }
    }

}
