// Stand-in for com.tencent.smtt.sdk.WebViewClient (Tencent X5 WebView SDK, which no registry serves):
// only the callbacks this app overrides.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
