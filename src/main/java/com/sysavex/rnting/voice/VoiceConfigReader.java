package com.sysavex.rnting.voice;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.cloud.SpeechConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 识别参数: the defaults every recognizer starts from, the settings kept in SharedPreferences, and the
 * grammar of the yes/no answers the screens listen for.
 */
public class VoiceConfigReader implements VoiceConfig {

    /**
     * 命令词语法: the answers the screens compare against.
     */
    private static final String GRAMMAR = "#ABNF 1.0 UTF-8;\n"
            + "language zh-CN;\n"
            + "mode voice;\n"
            + "root $main;\n"
            + "$main = 是|确定|好的|好|确认|否|取消|不要|不用;\n";

    public VoiceConfigReader(Context context) {
    }

    /**
     * Cloud engine, JSON results, Mandarin Chinese.
     */
    public static Map<String, Object> defaultParams() {
        // A new map on each call, so a caller may add entries without touching another caller's
        // map.
        Map<String, Object> params = new HashMap<>();
        params.put(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        params.put(SpeechConstant.RESULT_TYPE, "json");
        params.put(SpeechConstant.LANGUAGE, "zh_cn");
        params.put(SpeechConstant.ACCENT, "mandarin");
        return params;
    }

    /**
     * Same map as defaultParams().
     */
    public static Map<String, Object> getDefault() {
        return defaultParams();
    }

    /**
     * Same map as defaultParams().
     */
    public static Map<String, Object> getConfig() {
        return defaultParams();
    }

    public static String getGrammar() {
        return GRAMMAR;
    }

    /**
     * Language, accent, the silence allowed before (vad_bos) and after (vad_eos) speech in ms, and
     * punctuation (asr_ptt). Punctuation is off by default, so a short answer comes back as the bare word
     * the screens compare with.
     */
    @Override
    public Map<String, Object> readParams(SharedPreferences prefs) {
        Map<String, Object> params = new HashMap<>();
        // Every value is kept as a String. The recognizer receives it through String.valueOf.
        params.put(SpeechConstant.LANGUAGE, prefs.getString("voice_language", "zh_cn"));
        params.put(SpeechConstant.ACCENT, prefs.getString("voice_accent", "mandarin"));
        // If nothing is stored, speech may start up to 4000 ms (4 s) in, and 1000 ms (1 s) of
        // silence after it ends the listening.
        params.put(SpeechConstant.VAD_BOS, prefs.getString("voice_vad_bos", "4000"));
        params.put(SpeechConstant.VAD_EOS, prefs.getString("voice_vad_eos", "1000"));
        // "0" leaves punctuation off, so 好 does not come back as 好。 and still matches the
        // grammar's words.
        params.put(SpeechConstant.ASR_PTT, prefs.getString("voice_asr_ptt", "0"));
        return params;
    }

    @Override
    public Map<String, Object> read(SharedPreferences prefs) {
        // Same map as readParams().
        return readParams(prefs);
    }

    @Override
    public Map<String, Object> fetchParams(SharedPreferences prefs) {
        return readParams(prefs);
    }

    @Override
    public Map<String, Object> toMap(SharedPreferences prefs) {
        return readParams(prefs);
    }
}
