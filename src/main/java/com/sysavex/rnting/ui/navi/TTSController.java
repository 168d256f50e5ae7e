package com.sysavex.rnting.ui.navi;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音播报: one iFlytek SpeechSynthesizer shared by the screens. Call init before playText.
 */
public class TTSController {

    private static TTSController ttsController;
    private Context mContext;
    private SpeechSynthesizer mTts;

    private TTSController(Context context) {
        // The application context is kept, so the shared instance does not hold on to a screen.
        mContext = context.getApplicationContext();
    }

    /**
     * Creates the instance only when none exists yet.
     */
    public static TTSController getInstance(Context context) {
        // The context from the first call is kept; contexts passed on later calls are ignored.
        if (ttsController == null) {
            ttsController = new TTSController(context);
        }
        return ttsController;
    }

    /**
     * 初始化合成引擎. Each call makes a new synthesizer; listener hears the init code.
     */
    public void init(InitListener listener) {
        // Parameters belong to one synthesizer, so setParams must run again on every new one.
        mTts = SpeechSynthesizer.createSynthesizer(mContext, listener);
        setParams();
    }

    /**
     * 参数设置: cloud engine, the standard female voice at middle speed.
     */
    private void setParams() {
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        // setParameter takes strings, so speed and volume are passed as text.
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "80");
    }

    /**
     * 播放文字. A new text cuts off the one still playing.
     */
    public void playText(String text, SynthesizerListener listener) {
        // mTts is null until init has run, so init must come first.
        mTts.startSpeaking(text, listener);
    }

    /**
     * 停止播放.
     */
    public void stopSpeaking() {
        // The null check lets this run before init, or when init was never called.
        if (mTts != null) {
            mTts.stopSpeaking();
        }
    }
}
