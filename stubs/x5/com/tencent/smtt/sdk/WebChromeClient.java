// Stand-in for com.tencent.smtt.sdk.WebChromeClient (Tencent X5 WebView SDK, which no registry
// serves): only the callbacks this app overrides.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * Returning false leaves the alert to the platform's own dialog.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
