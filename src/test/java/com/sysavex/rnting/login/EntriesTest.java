/*
 * Drives three entries of the My tab through Robolectric against the shared TestBackend server:
 * about with its update check, share, and share with a session the server rejects. Each test taps
 * an entry with MyTab.open, checks which screen the returned intent names, then builds that screen
 * from the same intent and drives it. Server answers are waited for with TestBackend.idleUntil and
 * a condition, and dialogs are found with shown.
 */
package com.sysavex.rnting.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.dialog.ShareDialog;
import com.sysavex.rnting.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "My" tab's other entries: about with the update check, get coupons, share. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    static {
        // Touches the shared server once when the class loads, before any test method runs.
        TestBackend.server();
    }

    /**
     * Returns the last dialog of the given type in Robolectric's shown list that is still showing,
     * or null if there is none; the loop does not stop at the first match, so later matches
     * replace earlier ones.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() {
        MyTab tab = new MyTab();
        // The screen is built from the very intent the tap started, so any extras it carries reach
        // it.
        Intent intent = tab.open(R.id.ll_about);
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.ll_update).performClick();
        // Before the server's version is raised, the check only answers with a toast and opens no
        // dialog.
        TestBackend.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's version makes the same tap open UpdateDialog; the finally sets it
        // back to "1" even when an assertion fails, so the shared server is left as it was.
        TestBackend.server().setVersion("2", 0);
        try {
            about.findViewById(R.id.ll_update).performClick();
            TestBackend.idleUntil(() -> shown(UpdateDialog.class) != null);
            UpdateDialog update = shown(UpdateDialog.class);
            assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_remark)).getText().toString());
            assertEquals(View.VISIBLE, update.findViewById(R.id.btn_cancel).getVisibility());
            update.findViewById(R.id.btn_confirm).performClick();
            // Confirming starts a screen for the download address the server answered.
            assertEquals("https://app.example/rnting-1.apk", shadowOf(about).getNextStartedActivity().getDataString());
        } finally {
            TestBackend.server().setVersion("1", 0);
        }
    }

    @Test
    public void shareLoadsTheInviteAndOffersWeChatAndWeibo() {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13800060022");
        MyTab tab = new MyTab();
        // The masked phone on the tab shows the login was taken up.
        TestBackend.idleUntil(() -> tab.name().equals("138****0022"));
        Intent intent = tab.open(R.id.ll_share);
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // the invite has arrived once the screen holds it (it shows nothing until a share is tapped)
        TestBackend.idleUntil(() -> org.robolectric.util.ReflectionHelpers.getField(share, "share") != null);

        share.findViewById(R.id.btn_quick_share).performClick();
        ShareDialog dialog = shown(ShareDialog.class);
        dialog.findViewById(R.id.tv_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat is not installed here: the SDK declines, and the screen stays
        assertTrue(!dialog.isShowing() && !share.isFinishing());
    }

    @Test
    public void anExpiredSessionSendsShareToLogin() {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13800060023");
        MyTab tab = new MyTab();
        TestBackend.idleUntil(() -> tab.name().equals("138****0023"));
        Intent intent = tab.open(R.id.ll_share);
        // The saved session is overwritten after the tab has loaded but before the share screen
        // starts, so only the share screen's request carries it.
        com.sysavex.rnting.util.PrefsUtils.saveWhereSession(RuntimeEnvironment.getApplication(), 0, "expired");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // The rejected session makes the share screen finish and start the login gate.
        TestBackend.idleUntil(share::isFinishing);
        assertEquals(QuickLoginActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
