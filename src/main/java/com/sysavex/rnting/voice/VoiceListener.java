package com.sysavex.rnting.voice;

/**
 * What a VoiceRecognizer reports while it listens.
 */
public interface VoiceListener {

    /**
     * 最终识别结果: the whole text heard in one listening.
     */
    void onResult(String text);

    /**
     * Loudness from 0 to 1.
     */
    void onVolumeChanged(float volume);

    void onError(int errorCode);
}
