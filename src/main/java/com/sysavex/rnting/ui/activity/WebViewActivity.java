/*
 * Shows a web page in a WebView whose address comes from the launching intent's "path" extra.
 * setupActivityComponent reads that extra, turns on JavaScript and DOM storage, disables caching
 * and exposes a WebViewJsInterface to page scripts under the name "JSInterface" before loading the
 * page. The page can then close the screen by calling Vback. The back key walks the WebView's
 * history before leaving the activity, and WebViewActivity_ViewBinding fills the two view fields.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class WebViewActivity extends BaseActivity {



    @BindView(R.id.wb_ticket)
    WebView mWbTicket;
    @BindView(R.id.myProgressBar)
    ProgressBar mMyProgressBar;

    String pagePath="";

    @Override
    public int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initUiAndListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private WebViewJsInterface jsInterface;


    @Override
    public void setupActivityComponent() {
        // This overwrites the empty default; getStringExtra yields null when the intent carries no
        // "path" extra.
        pagePath = getIntent().getStringExtra("path");

        jsInterface = new WebViewJsInterface();

        // mWbTicket must already be bound here, or each settings call throws a
        // NullPointerException.
        mWbTicket.getSettings().setJavaScriptEnabled(true);

        mWbTicket.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWbTicket.getSettings().setDomStorageEnabled(true);
        mWbTicket.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes loads go to the network instead of reusing cached responses.
        mWbTicket.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWbTicket.getSettings().setBlockNetworkImage(false);

        // This is registered before the loadUrl call below, so the object is in place when the
        // page loads and its scripts can call JSInterface.Vback().
        mWbTicket.addJavascriptInterface(jsInterface, "JSInterface");

        // The version check limits the mixed-content call to Lollipop (API 21) and later.
        // MIXED_CONTENT_NEVER_ALLOW refuses insecure content inside a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWbTicket.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWbTicket.setWebViewClient(new PageLoadClient());
        mWbTicket.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsAlert(webView, s, s1, jsResult);
            }
        });

        // The page loads only after all settings, the JavaScript bridge and both clients are in
        // place, so the first page already sees them.
        mWbTicket.loadUrl(pagePath);

    }


    // Exposed to page scripts as "JSInterface".
    public class WebViewJsInterface {

        // Lets the page close this screen.
        @JavascriptInterface
        public void Vback() {
            finish();
        }

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // History comes first: only when the WebView has no earlier page does the key fall through
        // to the superclass handling.
        if (mWbTicket.canGoBack()) {
            mWbTicket.goBack();
        } else {
            super.onBackPressed();
        }

    }




    /**
     * Set as the WebViewClient above; both callbacks only defer to the base class.
     */
    class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }



}
