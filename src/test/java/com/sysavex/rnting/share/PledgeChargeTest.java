/*
 * Robolectric tests of PledgeChargeActivity, which pays a shared-berth booking's pledge from the
 * wallet within a countdown. open() sets the server's balance and pay password, saves the fetched
 * profile, adds a pledged booking and starts the screen with its id, waiting until the balance
 * label is filled. One test pays with a wrong and then the right password and checks the debit and
 * the started SubscribeOkActivity; the other lets the countdown run out and checks the booking can
 * no longer be paid.
 */
package com.sysavex.rnting.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.PledgeChargeActivity;
import com.sysavex.rnting.ui.activity.SubscribeOkActivity;
import com.sysavex.rnting.util.PrefsUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying the pledge of a shared-berth booking, opened with the extras ShareParkStateFreeActivity passes. */
@RunWith(RobolectricTestRunner.class)
public class PledgeChargeTest {

    static {
        TestBackend.server();
    }

    /** Signs in with a balance of 20 yuan and pay password 123456, books the berth with a 5-yuan pledge and opens it. */
    private static PledgeChargeActivity open(String phone) {
        RntingServer server = TestBackend.server();
        RntingApplication app = (RntingApplication) RuntimeEnvironment.getApplication();
        String token = TestBackend.loginAs(app, phone);
        // 2000 is 20.00 yuan, shown as (20.00); balance and password are set before the profile is
        // fetched so the saved copy carries them.
        server.setBalance(phone, 2000);
        server.user(phone).payPassword = "123456";
        PrefsUtils.saveUserInfo(app, app.getApplicationComponent().getRentingApi()
                .getUserInfo(app, token).toBlocking().first().getData());
        Intent intent = new Intent(app, PledgeChargeActivity.class);
        // The booking id returned by the server is the screen's only link to the booking; the
        // pledge of 500 shows as ¥5.00.
        intent.putExtra("psOrderId", server.addPledgedBooking(phone, "P001", "B045", "苏L45001", 500));
        intent.putExtra("desLat", 31.9992);
        intent.putExtra("desLng", 119.5876);
        PledgeChargeActivity pay = Robolectric.buildActivity(PledgeChargeActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> text(pay, R.id.tv_account).length() > 0);
        return pay;
    }

    private static String text(PledgeChargeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paysThePledgeFromTheBalanceWithThePayPasswordThenShowsTheBooking() {
        String phone = "13800450001";
        PledgeChargeActivity pay = open(phone);
        assertEquals("¥5.00", text(pay, R.id.tv_money));
        assertEquals("苏L45001", text(pay, R.id.tv_car_num));
        assertEquals("(20.00)", text(pay, R.id.tv_account));
        // The countdown runs for five minutes in all and already reads 04:59 once the balance has
        // loaded.
        assertEquals("04:59", text(pay, R.id.tv_time));

        // Pressing pay opens the password layout, and six entered digits submit on their own.
        pay.findViewById(R.id.btn_charge).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checklay).getVisibility());
        EditText password = pay.findViewById(R.id.pv_pwd);
        password.setText("654321");
        TestBackend.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, TestBackend.server().balance(phone));

        password.setText("");
        password.setText("123456");
        TestBackend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent booked = shadowOf(pay).getNextStartedActivity();
        assertEquals(SubscribeOkActivity.class.getName(), booked.getComponent().getClassName());
        assertEquals("B045", booked.getStringExtra("psBerthNo"));
        assertEquals("P001", booked.getStringExtra("plNo"));
        // 2000 − 500 = 1500: only the pledge is debited, and the screen finishes after starting
        // the booking page with its berth and park.
        assertEquals(1500, TestBackend.server().balance(phone));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void anUnpaidPledgeTimesOutWhenTheCountdownEndsAndTheBookingIsCancelled() {
        String phone = "13800450002";
        PledgeChargeActivity pay = open(phone);

        // Advances looper time by the full 300 s so the countdown reaches zero; the timeout toast
        // and finish may need a server round trip, hence the wait that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        TestBackend.idleUntil(() -> pay.isFinishing());
        assertEquals("00:00", text(pay, R.id.tv_time));
        assertEquals("担保费支付超时", ShadowToast.getTextOfLatestToast());
        // the booking is gone: paying it now is refused
        pay.findViewById(R.id.btn_charge).performClick();
        ((EditText) pay.findViewById(R.id.pv_pwd)).setText("123456");
        // After the timeout the server no longer has the booking, so paying is refused and the
        // balance stays at 2000.
        TestBackend.idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, TestBackend.server().balance(phone));
    }
}
