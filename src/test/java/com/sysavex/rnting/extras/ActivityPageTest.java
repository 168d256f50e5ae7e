/*
 * Opens HActivity with a "path" extra, as a caller handing it a page would. It then checks that
 * the embedded WebView loaded exactly that URL with JavaScript on. Finally it checks that calling
 * Vback on the object registered as "JSInterface" finishes the page.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.HActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityPageTest {

    static {
        // Runs TestBackend.server() when the class loads, before Robolectric builds any activity
        // for the test.
        TestBackend.server();
    }

    @Test
    public void anActivityPageShowsItsPathAndThePageClosesIt() {
        // as the home's activity list passes it (IndexNewFragment's onJump)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HActivity.class);
        open.putExtra("path", "https://app.example/activity/share.html");
        HActivity page = Robolectric.buildActivity(HActivity.class, open).setup().get();

        // The WebView is not wb_ticket itself but its first child, so wb_ticket is treated as a
        // container the page fills.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.wb_ticket)).getChildAt(0);
        assertEquals("https://app.example/activity/share.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        ((WebViewActivity.WebViewJsInterface) shadowOf(web).getJavascriptInterface("JSInterface")).Vback();
        // Vback is called straight on the bridge object, as page script would call it, and that
        // alone must mark the activity as finishing.
        assertTrue(page.isFinishing());
    }
}
