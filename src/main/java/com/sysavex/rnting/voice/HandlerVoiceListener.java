package com.sysavex.rnting.voice;

import android.os.Handler;

/**
 * Passes what the recognizer reports to a Handler as Messages, so the screen handles them on the
 * Handler's thread. msg.arg2 tells what a message carries: 1 the final text in obj, 2 the volume in obj
 * (a Float from 0 to 1), 0 an error with its code in arg1.
 */
public class HandlerVoiceListener implements VoiceListener {

    private static final int ERROR = 0;
    private static final int RESULT = 1;
    private static final int VOLUME = 2;

    private Handler handler;

    public HandlerVoiceListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(String text) {
        // msg.what is 0 for every kind, so the receiving Handler must switch on arg2 and not on
        // what.
        handler.obtainMessage(0, 0, RESULT, text).sendToTarget();
    }

    @Override
    public void onVolumeChanged(float volume) {
        // The float is boxed into a Float for obj.
        handler.obtainMessage(0, 0, VOLUME, volume).sendToTarget();
    }

    @Override
    public void onError(int errorCode) {
        // obj stays null for errors; only arg1 carries the code.
        handler.obtainMessage(0, errorCode, ERROR).sendToTarget();
    }
}
