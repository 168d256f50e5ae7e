// Stand-in for com.tencent.smtt.export.external.interfaces.JsResult (Tencent X5 WebView SDK, which no
// registry serves): the answer to a page's alert; the stand-in WebView hands it on to
// android.webkit.JsResult.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    void cancel();

    void confirm();
}
