/*
 * Checks that a user with no pay password is sent from the My tab's small-payment entry to
 * ResetPayPwdActivity with setPwd true, passes the SMS-code step, and then sets one through the
 * new-password and confirm fragments. A confirmation that differs must raise a toast and leave the
 * server's payPassword null. A matching one must finish the screen and store "123456". Each step
 * waits with TestBackend.idleUntil for the fragment or server state that the next step needs.
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.fragment.NewPayPwdConfirmFragment;
import com.sysavex.rnting.ui.fragment.NewPayPwdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    static {
        TestBackend.server();
    }

    @Test
    public void payPasswordEnteredTwiceAlikeIsHeldAndTwoDifferentAreRefused() {
        RntingServer server = TestBackend.server();
        // Each wallet test logs in with its own number, so what one test stores for its phone is
        // not read by another.
        String phone = "13900002001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // no pay password yet: the small-payment entry sends the user to set one first
        Intent intent = new MyInfoPage().open(R.id.rl_little_cash);
        assertEquals(ResetPayPwdActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("setPwd", false));
        // Robolectric only records started activities, so the screen is built here from the
        // recorded intent.
        ResetPayPwdActivity screen = Robolectric.buildActivity(ResetPayPwdActivity.class, intent).setup().get();

        screen.findViewById(R.id.btn_getcode).performClick();
        TestBackend.idleUntil(() -> server.lastSmsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        screen.findViewById(R.id.btn_next).performClick();
        TestBackend.idleUntil(() -> content(screen) instanceof NewPayPwdFragment);

        ((EditText) content(screen).getView().findViewById(R.id.pv_pwd)).setText("123456");
        TestBackend.idleUntil(() -> content(screen) instanceof NewPayPwdConfirmFragment);
        EditText confirm = content(screen).getView().findViewById(R.id.pv_pwd);
        confirm.setText("123457");
        content(screen).getView().findViewById(R.id.btn_finish).performClick();
        assertEquals("密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(server.user(phone).payPassword);

        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per looper turn
        confirm.setText("123456");
        content(screen).getView().findViewById(R.id.btn_finish).performClick();
        TestBackend.idleUntil(screen::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.user(phone).payPassword);
    }

    /**
     * Looked up on each use because the container's fragment is replaced at each step.
     */
    private static Fragment content(ResetPayPwdActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
