/*
 * Exercises the SMS-code login that the My tab's avatar opens when nobody is logged in, against
 * the shared TestBackend server. openLogin taps the avatar and builds QuickLoginActivity from the
 * started intent; requestCode types a phone, taps the code button and returns the code screen that
 * was started, if any. The code screen is built from that intent and filled with the code the
 * server last sent. Its result is then handed back to the login screen with receiveResult.
 */
package com.sysavex.rnting.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity;
import com.sysavex.rnting.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Logging in by SMS code from the "My" tab's login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static {
        TestBackend.server();
    }

    private static QuickLoginActivity openLogin(MyTab tab) {
        Intent intent = tab.open(R.id.img_header);
        assertEquals(QuickLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuickLoginActivity.class, intent).setup().get();
    }

    /** Types the phone and asks for a code; returns the screen started for the code, if any. */
    private static ShadowActivity.IntentForResult requestCode(QuickLoginActivity login, String phone) {
        // Each call pops one queued start, so the empty loop drains starts left from building
        // Index; without it the value returned below could be one of those.
        while (shadowOf(login).getNextStartedActivityForResult() != null) {
            // started by Index's tabs on the way in
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // Runs the main looper so the typed text is handled before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_getcode).performClick();
        // Null when the phone was refused and no code screen started.
        return shadowOf(login).getNextStartedActivityForResult();
    }

    @Test
    public void smsCodeLogsInAndTheMyTabShowsTheUser() {
        String phone = "13800060001";
        // A balance of 1234 is shown as ¥12.34 once the tab reloads at the end.
        TestBackend.server().setBalance(phone, 1234);
        MyTab tab = new MyTab();
        assertEquals("- -", tab.name());

        QuickLoginActivity login = openLogin(tab);
        requestCode(login, phone);
        // Waits for both the server's record of a sent code and the started code screen, since
        // either can come last.
        TestBackend.idleUntil(() -> TestBackend.server().lastSmsCode(phone) != null
                && shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(QuickLoginNextActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(phone, next.intent.getStringExtra("phone"));

        QuickLoginNextActivity codeScreen = Robolectric.buildActivity(QuickLoginNextActivity.class, next.intent).setup().get();
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(TestBackend.server().lastSmsCode(phone));
        // Only the code is typed; the screen goes on by itself and finishes with RESULT_OK.
        TestBackend.idleUntil(codeScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).getResultCode());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsUtils.isLogin(codeScreen));
        assertEquals(phone, TestBackend.server().user(phone).phone);

        // Hands the code screen's RESULT_OK back to the login screen, which then finishes with the
        // same result.
        shadowOf(login).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // Pausing and resuming Index makes the tab reload with the masked phone and the balance.
        tab.back();
        TestBackend.idleUntil(() -> tab.name().equals("138****0001") && tab.wallet().equals("¥12.34"));
    }

    @Test
    public void aWrongOrEmptyPhoneIsRefused() {
        QuickLoginActivity login = openLogin(new MyTab());

        assertNull(requestCode(login, ""));
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());

        // Ten digits are refused, and so is a phone with a letter in it, each with the same toast
        // and no code screen.
        assertNull(requestCode(login, "1380006000"));
        assertEquals("手机号异常", ShadowToast.getTextOfLatestToast());
        assertNull(requestCode(login, "1380006000a"));
        assertEquals("手机号异常", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(TestBackend.server().lastSmsCode("1380006000"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        String phone = "13800060002";
        QuickLoginActivity login = openLogin(new MyTab());
        requestCode(login, phone);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        QuickLoginNextActivity codeScreen = Robolectric.buildActivity(QuickLoginNextActivity.class, next).setup().get();

        String right = TestBackend.server().lastSmsCode(phone);
        // Picks a six-digit code sure to differ from the right one: if the right code is all
        // zeros, all ones are used.
        String wrong = right.equals("000000") ? "111111" : "000000";
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(wrong);
        TestBackend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(codeScreen.isFinishing());
        assertFalse(PrefsUtils.isLogin(codeScreen));
        // A wrong attempt leaves the sent code unchanged on the server.
        assertEquals(right, TestBackend.server().lastSmsCode(phone));

        // a new code can be asked for only once the 60-second countdown has run out
        TextView resend = codeScreen.findViewById(R.id.btn_getcode);
        assertFalse(resend.isEnabled());
        // Advancing the main looper 61 seconds runs past the countdown, after which the button is
        // enabled again with its resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        TestBackend.idleUntil(() -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast()));
        // Sending again restarts the countdown, so the button is disabled once more.
        assertFalse(resend.isEnabled());
    }
}
