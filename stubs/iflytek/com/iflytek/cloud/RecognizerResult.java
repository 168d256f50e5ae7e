// Stand-in for com.iflytek.cloud.RecognizerResult (iFlytek MSC speech SDK, Msc.jar; no Maven artifact).
package com.iflytek.cloud;

public class RecognizerResult {

    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
