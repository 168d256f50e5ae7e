// Stand-in for com.iflytek.cloud.SpeechError (iFlytek MSC speech SDK, Msc.jar; no Maven artifact).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode) {
        super("iFlytek error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
