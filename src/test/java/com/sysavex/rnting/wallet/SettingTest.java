/*
 * Checks that SettingActivity's message-push switch starts checked from the saved user info, and
 * that each tap flips the server's msgPushState, to "0" and then back to "1".
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * No screen of this version opens the settings; they are started through their manifest entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    static {
        TestBackend.server();
    }

    @Test
    public void messagePushIsSwitchedOffAndOn() {
        RntingServer server = TestBackend.server();
        String phone = "13900006001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // Built only for its constructor, which waits until the user info is saved; the switch
        // below is expected to start from that info.
        new MyInfoPage();                     // the user info (msgPushState "1") is kept on the phone
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        Switch push = settings.findViewById(R.id.sw_message_push);
        assertTrue(push.isChecked());

        push.performClick();
        // Each tap is waited on before the next, so the second tap starts from the "0" the server
        // already holds.
        TestBackend.idleUntil(() -> "0".equals(server.user(phone).msgPushState));
        push.performClick();
        TestBackend.idleUntil(() -> "1".equals(server.user(phone).msgPushState));
        assertEquals("1", server.user(phone).msgPushState);
    }
}
