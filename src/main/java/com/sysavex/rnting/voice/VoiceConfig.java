package com.sysavex.rnting.voice;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Turns the stored voice settings into recognizer parameters (iFlytek parameter name to value). The
 * screens call the same thing by four names; each returns the same map.
 */
public interface VoiceConfig {

    /**
     * In VoiceConfigReader the other three methods return this method's result unchanged.
     */
    Map<String, Object> readParams(SharedPreferences prefs);

    Map<String, Object> read(SharedPreferences prefs);

    Map<String, Object> fetchParams(SharedPreferences prefs);

    Map<String, Object> toMap(SharedPreferences prefs);
}
