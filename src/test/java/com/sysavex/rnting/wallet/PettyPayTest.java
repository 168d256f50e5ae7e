/*
 * Checks the password-free small-payment setup. With a pay password on the server, the My tab's
 * small-payment entry starts AuthenticationActivity, where a wrong password gives an error toast
 * and the right one finishes the screen and starts LittleCashWithoutPwdActivity. Turning its
 * switch on must set the server's pettyPayState to "1". Picking the second of three limits on
 * LittleCashPriceActivity must then set pettyPayAmount while the state stays "1".
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PettyPayTest {

    static {
        TestBackend.server();
    }

    @Test
    public void passwordFreePaymentSwitchedOnWithALimitIsHeld() {
        RntingServer server = TestBackend.server();
        String phone = "13900003001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // Set on the server after login and before the My tab loads, so the entry asks for the
        // password instead of leading to ResetPayPwdActivity as in PayPasswordTest.
        server.user(phone).payPassword = "123456";
        Intent intent = new MyInfoPage().open(R.id.rl_little_cash);
        assertEquals(AuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();

        EditText pwd = auth.findViewById(R.id.pv_pwd);
        pwd.setText("654321");
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        pwd.setText("123456");
        TestBackend.idleUntil(auth::isFinishing);
        intent = shadowOf(auth).getNextStartedActivity();
        LittleCashWithoutPwdActivity cash = Robolectric.buildActivity(LittleCashWithoutPwdActivity.class, intent).setup().get();

        Switch on = cash.findViewById(R.id.sw_little_cash);
        assertEquals(false, on.isChecked());
        on.performClick();
        TestBackend.idleUntil(() -> "1".equals(server.user(phone).pettyPayState));

        cash.findViewById(R.id.rl_reset_pay_pwd).performClick();
        intent = shadowOf(cash).getNextStartedActivity();
        LittleCashPriceActivity price = Robolectric.buildActivity(LittleCashPriceActivity.class, intent).setup().get();
        RecyclerView limits = price.findViewById(R.id.rv_price);
        // The three limits load asynchronously, so the rows are counted before the second one is
        // tapped.
        TestBackend.idleUntil(() -> limits.getChildCount() == 3);
        limits.getChildAt(1).findViewById(R.id.rl_car_plate).performClick();   // 20 yuan
        // Server amounts are in fen: 20 yuan × 100 = "2000".
        TestBackend.idleUntil(() -> "2000".equals(server.user(phone).pettyPayAmount));
        assertEquals("1", server.user(phone).pettyPayState);
    }
}
