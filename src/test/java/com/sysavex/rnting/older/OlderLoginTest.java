/*
 * Checks the account-and-password Login screen, built straight from an explicit intent. logIn
 * fills both fields, taps the login button and runs the main looper, so the screen's own field
 * checks can be read at once, while server answers are waited for with TestBackend.idleUntil. The
 * test steps through an empty phone, an empty password, a wrong password and the right one.
 */
package com.sysavex.rnting.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.Login;
import com.sysavex.rnting.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older account and password login, started through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class OlderLoginTest {

    static {
        TestBackend.server();
    }

    private static void logIn(Login login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginChecksItsFieldsAndKeepsTheSession() {
        String phone = "13800120001";
        // Creates the user on the server, then sets the password the login must match.
        TestBackend.server().login(phone);
        TestBackend.server().user(phone).loginPassword = "secret1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class);
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();

        logIn(login, "", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, phone, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // A wrong password leaves the screen open and nobody logged in.
        logIn(login, phone, "wrong");
        TestBackend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(PrefsUtils.isLogin(login));

        logIn(login, phone, "secret1");
        TestBackend.idleUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsUtils.isLogin(login));
        // The request the server saw carried the typed phone.
        assertEquals(phone, TestBackend.server().lastRequest("user/pwdLogin").get("phone"));
    }
}
