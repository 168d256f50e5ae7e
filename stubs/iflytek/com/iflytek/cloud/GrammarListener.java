// Stand-in for com.iflytek.cloud.GrammarListener (iFlytek MSC speech SDK, Msc.jar; no Maven artifact).
package com.iflytek.cloud;

public interface GrammarListener {
    void onBuildFinish(String grammarId, SpeechError error);
}
