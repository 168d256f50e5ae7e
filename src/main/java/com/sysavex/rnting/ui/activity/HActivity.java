package com.sysavex.rnting.ui.activity;

/**
 * Activity page of the home list: shows the page whose URL arrives in the "path" extra, the same
 * way WebViewActivity does.
 */
public class HActivity extends WebViewActivity {
}
