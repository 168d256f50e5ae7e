package com.sysavex.rnting.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;
import com.sysavex.rnting.util.PrefsUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The "My" tab (Frg_MyInfo), where the wallet screens are entered, shown in a plain host after its
 * user info has arrived and the tab has been shown again.
 */
final class MyInfoPage {

    final ActivityController<AppCompatActivity> host;

    MyInfoPage() {
        // A plain AppCompatActivity host keeps the tab alone under test.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Frg_MyInfo.newInstance()).commitNow();
        // The entries are tapped only after the fetched user info is stored, since the screen an
        // entry opens depends on it.
        TestBackend.idleUntil(() -> "1".equals(PrefsUtils.getUserInfo(host.get()).get("openAcctType")));
        host.pause().resume();
    }

    /** Taps the entry and returns the screen it starts. */
    Intent open(int entryId) {
        host.get().findViewById(entryId).performClick();
        // Robolectric records the started intent without launching it. The result is null if the
        // tap starts nothing.
        return shadowOf(host.get()).getNextStartedActivity();
    }
}
