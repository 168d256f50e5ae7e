// Stand-in for com.iflytek.cloud.SpeechRecognizer (iFlytek MSC speech SDK, Msc.jar; no Maven artifact),
// which records the microphone and asks iFlytek's servers. startListening() "hears" the text given to
// setTestSpeech(...) or else the system property rnting.voice, and hands it to the listener on the main
// looper as one final result in the SDK's JSON shape ({"ws":[{"cw":[{"w":text}]}]}); with neither set
// the listener gets onError(10118), the SDK's "no speech" error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static String testSpeech;

    /**
     * Listening callbacks only, so cancel() leaves init and grammar callbacks alone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechRecognizer() {
    }

    /**
     * listener hears onInit(ErrorCode.SUCCESS) on the main looper.
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /**
     * Test hook (not in the real SDK): what the user says at the next startListening; null falls back to
     * the rnting.voice property.
     */
    public static void setTestSpeech(String text) {
        testSpeech = text;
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
     * The grammar is accepted as it is; listener gets an id made from its text on the main looper.
     */
    public int buildGrammar(String grammarType, String grammarContent, final GrammarListener listener) {
        final String grammarId = Integer.toHexString(String.valueOf(grammarContent).hashCode());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onBuildFinish(grammarId, null);
            }
        });
        return ErrorCode.SUCCESS;
    }

    public int startListening(final RecognizerListener listener) {
        final String text = testSpeech != null ? testSpeech : System.getProperty("rnting.voice");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBeginOfSpeech();
                if (text == null || text.isEmpty()) {
                    listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
                    return;
                }
                // A middling volume on iFlytek's 0-30 scale.
                listener.onVolumeChanged(15, new byte[0]);
                listener.onEndOfSpeech();
                String json = "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
                        + JSONObject.quote(text) + "}]}]}";
                listener.onResult(new RecognizerResult(json), true);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * What was heard is still delivered.
     */
    public void stopListening() {
    }

    /**
     * Nothing more reaches the listener.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
