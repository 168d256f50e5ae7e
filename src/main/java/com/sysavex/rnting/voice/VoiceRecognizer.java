package com.sysavex.rnting.voice;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sysavex.rnting.ui.navi.JsonParser;

import java.util.Map;

/**
 * Wraps one iFlytek SpeechRecognizer for a screen: set the default parameters, start listening with the
 * stored settings, and the whole text heard reaches the VoiceListener once speech ends. The screens call
 * "set defaults" by four names (setParams, setConfig, loadParams, init) and "start" by four more
 * (startListening, start, applyParams, upload); each group does the same.
 */
public class VoiceRecognizer {

    private static final String TAG = "VoiceRecognizer";
    /**
     * 命令识别语法类型（abnf；bnf）
     */
    private static final String GRAMMAR_TYPE_ABNF = "abnf";
    /**
     * iFlytek reports the volume from 0 to 30.
     */
    private static final float MAX_VOLUME = 30f;

    private SpeechRecognizer mAsr;
    private VoiceListener listener;
    private StringBuilder heard = new StringBuilder();

    public VoiceRecognizer(Context context, VoiceListener listener) {
        this.listener = listener;
        // The listener fields below are declared later in the file, but their initializers run
        // before this constructor body, so mInitListener is already set here.
        mAsr = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    /**
     * 参数设置: each entry becomes a recognizer parameter.
     */
    public void setParams(Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values are sent as text; a null value becomes the string "null".
            mAsr.setParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void setConfig(Map<String, Object> params) {
        setParams(params);
    }

    public void loadParams(Map<String, Object> params) {
        setParams(params);
    }

    public void init(Map<String, Object> params) {
        setParams(params);
    }

    /**
     * 构建云端语法. The grammar id is set once the build finishes.
     */
    public void buildGrammar(String grammar) {
        // Set before the build because the grammar holds Chinese words. This matches the UTF-8
        // header of VoiceConfigReader's grammar.
        mAsr.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        int ret = mAsr.buildGrammar(GRAMMAR_TYPE_ABNF, grammar, mGrammarListener);
        // A failed start of the build is only logged. CLOUD_GRAMMAR is then never set, and
        // listening runs without the grammar.
        if (ret != ErrorCode.SUCCESS) {
            Log.d(TAG, "语法构建失败,错误码：" + ret);
        }
    }

    /**
     * 开始识别 with params laid over the parameters already set.
     */
    public void startListening(Map<String, Object> params) {
        // Only the keys in params are replaced. Anything set earlier (defaults, grammar id) stays.
        setParams(params);
        // Cleared before each listening, so text left from the previous listening is not put in
        // front of the new one.
        heard.setLength(0);
        int ret = mAsr.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            // A refused start reaches the listener through onError, the same path as the
            // recognizer's own errors.
            listener.onError(ret);
        }
    }

    public void start(Map<String, Object> params) {
        startListening(params);
    }

    public void applyParams(Map<String, Object> params) {
        startListening(params);
    }

    public void upload(Map<String, Object> params) {
        startListening(params);
    }

    /**
     * 取消识别: nothing more reaches the listener.
     */
    public void cancel() {
        mAsr.cancel();
    }

    /**
     * 销毁识别. A released recognizer is not used again; the screens build a new one.
     */
    public void release() {
        mAsr.cancel();
        // Cancelled first so a listening still running stops before the recognizer is destroyed.
        mAsr.destroy();
    }

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            }
        }
    };

    private GrammarListener mGrammarListener = new GrammarListener() {
        @Override
        public void onBuildFinish(String grammarId, SpeechError error) {
            if (error == null) {
                // Later listenings use this grammar id. An earlier startListening does not pick it
                // up.
                mAsr.setParameter(SpeechConstant.CLOUD_GRAMMAR, grammarId);
            } else {
                Log.d(TAG, "语法构建失败,错误码：" + error.getErrorCode());
            }
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Float division, for example 15 / 30 = 0.5 and 30 / 30 = 1.0.
            listener.onVolumeChanged(volume / MAX_VOLUME);
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        /**
         * Dictation comes in pieces; the text is handed on once the last piece is in.
         */
        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // Each piece is appended. The listener gets onResult once per listening, with all
            // pieces joined, when isLast is true.
            heard.append(JsonParser.parseGrammarResult(result.getResultString()));
            if (isLast) {
                listener.onResult(heard.toString());
            }
        }

        @Override
        public void onError(SpeechError error) {
            listener.onError(error.getErrorCode());
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}
