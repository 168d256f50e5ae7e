/*
 * Tests daily sign-in against TestBackend. With a location, the first sign-in adds a day and 5
 * points and sends the longitude, and later taps on the same day change nothing. Without a
 * location, no sign-in is sent and the failure is shown. Each test logs in its own phone number
 * and waits for the day counter to read 0 before tapping.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    static {
        TestBackend.server();
    }

    @After
    public void noFix() {
        // Clears the test location so the next test starts without one. The no-location test
        // depends on this, whatever order the tests run in.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void signingInGivesPointsAndASecondSignInTheSameDayIsRefused() {
        RntingServer server = TestBackend.server();
        String phone = "13900011004";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // The location is given as latitude,longitude, and the sign-in request later carries the
        // second part as lonId.
        AMapLocationClient.setTestLocation("32.0,119.58");

        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        TextView days = sign.findViewById(R.id.tv_days_top);
        // The counter reads 0 only once the sign-in record has loaded, so every tap comes after
        // that.
        TestBackend.idleUntil(() -> "0".contentEquals(days.getText()));

        sign.findViewById(R.id.tv_one).performClick();
        TestBackend.idleUntil(() -> "1".contentEquals(days.getText()));
        // A successful sign-in shows cv_day with the day's points.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.cv_day).getVisibility());
        assertEquals("5", ((TextView) sign.findViewById(R.id.tv_integral_day)).getText().toString());
        assertEquals(1, server.user(phone).signDates.size());
        assertEquals(5, server.user(phone).points);
        assertEquals("119.58", server.lastRequest("custSign/saveCustSign").get("lonId"));

        // A second tap on the same day is refused on the device with a toast. tv_two is tried as
        // well, and the server's records stay at one date and 5 points.
        sign.findViewById(R.id.tv_one).performClick();
        assertEquals("今天已经签到", ShadowToast.getTextOfLatestToast());
        sign.findViewById(R.id.tv_two).performClick();
        // Idling the main looper lets any request the taps might start finish before the server is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.user(phone).signDates.size());
        assertEquals(5, server.user(phone).points);
    }

    @Test
    public void withoutALocationFixNoSignInIsSentAndTheFailureIsShown() {
        RntingServer server = TestBackend.server();
        String phone = "13900011006";
        // No test location is set, so the sign-in has no position to send.
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);

        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).setup().get();
        TextView days = sign.findViewById(R.id.tv_days_top);
        TestBackend.idleUntil(() -> "0".contentEquals(days.getText()));

        sign.findViewById(R.id.tv_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位失败：没有可用的定位信息", ShadowToast.getTextOfLatestToast());
        // The progress dialog is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.user(phone).signDates.size());
    }
}
