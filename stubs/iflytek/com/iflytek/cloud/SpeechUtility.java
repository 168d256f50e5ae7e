// Stand-in for com.iflytek.cloud.SpeechUtility (iFlytek MSC speech SDK, Msc.jar; no Maven artifact). The real
// one registers the app id with iFlytek's servers; the stand-ins need no registration.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
