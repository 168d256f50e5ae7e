// Stand-in for com.iflytek.cloud.SpeechSynthesizer (iFlytek MSC speech SDK, Msc.jar; no Maven artifact),
// which speaks through iFlytek's servers. It plays nothing: startSpeaking() keeps the text as the last one
// spoken and calls onSpeakBegin, then onCompleted(null), on the main looper.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private static String lastSpoken;

    /**
     * Speech callbacks only, so stopping speech leaves the init callback alone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechSynthesizer() {
    }

    /**
     * listener hears onInit(ErrorCode.SUCCESS) on the main looper.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    /**
     * Test hook (not in the real SDK): the text last given to startSpeaking, null before any.
     */
    public static String getLastSpoken() {
        return lastSpoken;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /**
     * A new text cuts off the one still being spoken, whose listener then hears nothing more.
     */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        lastSpoken = text;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeakBegin();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCompleted(null);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * Speech not yet finished ends without onCompleted.
     */
    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
    }
}
