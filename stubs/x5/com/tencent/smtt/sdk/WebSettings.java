// Stand-in for com.tencent.smtt.sdk.WebSettings (Tencent X5 WebView SDK, which no registry serves):
// each setter hands on to the android.webkit.WebSettings of the wrapped WebView.
package com.tencent.smtt.sdk;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        settings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    /**
     * Takes the android.webkit.WebSettings LOAD_* constants.
     */
    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public void setBlockNetworkImage(boolean flag) {
        settings.setBlockNetworkImage(flag);
    }

    /**
     * Takes the android.webkit.WebSettings MIXED_CONTENT_* constants.
     */
    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }
}
