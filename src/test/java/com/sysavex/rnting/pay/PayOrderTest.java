/*
 * Pays one parking order on the pay screen reached from the records list, against the TestBackend
 * server. orderScreen seeds the user, plate and a single unpaid order, optionally marked as left,
 * stores the profile, opens the records list through ParkRecordTest's helpers, taps the only row
 * and builds the pay activity from the intent that tap started, then waits until the balance is
 * shown. Tests cover coupon choice, pay password entry, the password-free limit, Alipay and
 * WeChat, and the refusals, checking screen texts, toasts and started intents against the server's
 * balance and order flags. Results of started screens are handed back by hand with receiveResult.
 */
package com.sysavex.rnting.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.util.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Paying a parking order from the records: wallet with coupon and pay password, Alipay, the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PayOrderTest {

    static {
        // Touching the backend when the class loads makes it exist before the first activity of
        // any test is built.
        TestBackend.server();
    }

    /** ButterKnife re-enables clicks from a main-looper task: let it run before the next test. */
    @After
    public void settle() {
        // Runs every main-looper task already due, so pending work does not carry into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in (keeping the profile as the my tab does when it loads it), binds the plate, adds an
     * unpaid order of the fee, and opens it from the records list.
     */
    private static OutAndPayActivity openOrder(String phone, String plate, long fee) {
        // The car is still in the park, so the order is an ordinary exit payment.
        return openOrder(phone, plate, fee, false);
    }

    /** As above; a car that has left unpaid leaves arrears (欠费补交). */
    private static OutAndPayActivity openOrder(String phone, String plate, long fee, boolean left) {
        // The controller's activity is returned already set up and with its balance loaded.
        return orderScreen(phone, plate, fee, left).get();
    }

    private static ActivityController<OutAndPayActivity> orderScreen(String phone, String plate, long fee, boolean left) {
        RntingServer server = TestBackend.server();
        RntingApplication app = (RntingApplication) RuntimeEnvironment.getApplication();
        String token = TestBackend.loginAs(app, phone);
        server.addCar(phone, plate);
        // Fee is in fen: 1000 becomes "10.00" on the screen.
        String orderId = server.addOrder(plate, "P001", 45, fee);
        if (left) {
            // Setting outTime marks the car as gone without paying, which the screen treats as
            // arrears.
            ParkRecordTest.order(server, phone, orderId).outTime = System.currentTimeMillis();
        }
        // The profile is fetched synchronously and stored here, so any pay password or
        // password-free settings must be put on the server user before this runs, as each test
        // does before openOrder.
        PrefsUtils.saveUserInfo(app, app.getApplicationComponent().getRentingApi()
                .getUserInfo(app, token).toBlocking().first().getData());

        // Each test uses its own phone with one order, so the list has exactly one row.
        ParkRecordActivity records = ParkRecordTest.openRecords(1);
        ParkRecordTest.row(records, 0).findViewById(R.id.card_content).performClick();
        ActivityController<OutAndPayActivity> pay = Robolectric.buildActivity(OutAndPayActivity.class,
                shadowOf(records).getNextStartedActivity()).setup();
        // An empty account text means the balance request has not answered yet.
        TestBackend.idleUntil(() -> text(pay.get(), R.id.tv_account).length() > 0);
        return pay;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the first order, the only one each phone here has.
     */
    private static RntingServer.Order theOrder(String phone) {
        return TestBackend.server().orders(phone).get(0);
    }

    /** The coupon row tapped twice, then the screen left before the answers: neither lands on it. */
    @Test
    public void leavingBeforeTheCouponRowAnswers() {
        ActivityController<OutAndPayActivity> pay = orderScreen("13900090017", "苏A90017", 1000, false);

        // Two taps send two requests before either answer comes back.
        pay.get().findViewById(R.id.ll_coupon).performClick();
        pay.get().findViewById(R.id.ll_coupon).performClick();
        pay.pause().stop().destroy();
        // Lets both answers arrive after destroy; the test passes if neither throws.
        TestBackend.idleFor(500);
    }

    @Test
    public void walletPaymentWithCouponNeedsTheRightPayPasswordAndLowersTheBalance() {
        RntingServer server = TestBackend.server();
        String phone = "13900090011";
        // 5000 fen shows as "(50.00)" beside the wallet.
        server.setBalance(phone, 5000);
        server.user(phone).payPassword = "123456";
        server.addCoupon(phone, "C1003"); // 3 yuan off, no threshold
        OutAndPayActivity pay = openOrder(phone, "苏A90011", 1000);
        assertEquals("10.00", text(pay, R.id.tv_fee));
        assertEquals("(50.00)", text(pay, R.id.tv_account));

        // choose the coupon
        pay.findViewById(R.id.ll_coupon).performClick();
        // The coupon screen is started only after a server answer, hence the wait rather than an
        // immediate check.
        TestBackend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent pick = shadowOf(pay).getNextStartedActivity();
        assertEquals(CouponPersonActivity.class.getName(), pick.getComponent().getClassName());
        CouponPersonActivity coupons = Robolectric.buildActivity(CouponPersonActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        coupons.findViewById(R.id.btn_commit).performClick();
        assertTrue(coupons.isFinishing());
        // The started coupon screen's result is delivered to the pay screen by hand.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("-3.00元", text(pay, R.id.tv_discout));
        // 10.00 less the 3.00 coupon leaves 7.00 to pay, recomputed after a server answer.
        TestBackend.idleUntil(() -> "7.00".equals(text(pay, R.id.tv_fee_fount)));

        // 10 yuan is above the (unset) password-free limit: the pay password is asked for
        pay.findViewById(R.id.btn_pay).performClick();
        // The visible checklay panel is where the pay password is asked for.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checklay).getVisibility());
        EditText password = pay.findViewById(R.id.pv_pwd);
        // A wrong six-digit password gets a toast and leaves balance and order untouched.
        password.setText("654321");
        TestBackend.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, server.balance(phone));
        assertFalse(theOrder(phone).paid);

        password.setText("");
        password.setText("123456");
        TestBackend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayOkActivity.class.getName(), done.getComponent().getClassName());
        // 5000 less the discounted 700 leaves 4300: the coupon price, not the full fee, was
        // charged.
        assertEquals(4300, server.balance(phone));
        assertTrue(theOrder(phone).paid);
        assertEquals("余额", theOrder(phone).payChannel);

        // the success page, then back to the caller with RESULT_OK
        PayOkActivity ok = Robolectric.buildActivity(PayOkActivity.class, done).setup().get();
        assertEquals("苏A90011", text(ok, R.id.tv_car_num));
        assertEquals("余额", text(ok, R.id.tv_pay_type));
        ok.findViewById(R.id.btn_commit).performClick();
        assertTrue(ok.isFinishing());
        // The success screen's result code is passed back; the pay screen then finishes with
        // RESULT_OK.
        shadowOf(pay).receiveResult(done, shadowOf(ok).getResultCode(), null);
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void passwordFreePaymentUnderTheLimitPaysWithoutAskingThePassword() {
        RntingServer server = TestBackend.server();
        String phone = "13900090015";
        server.setBalance(phone, 5000);
        server.user(phone).payPassword = "123456";
        // Password-free payment on, limit 2000 fen: the 1500 fee is under it, so no password panel
        // shows and 5000 drops to 3500.
        server.user(phone).pettyPayState = "1";
        server.user(phone).pettyPayAmount = "2000";
        OutAndPayActivity pay = openOrder(phone, "苏A90015", 1500);
        pay.findViewById(R.id.btn_pay).performClick();
        TestBackend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayOkActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, pay.findViewById(R.id.checklay).getVisibility());
        assertEquals(3500, server.balance(phone));
        assertTrue(theOrder(phone).paid);
    }

    @Test
    public void arrearsAboveThePasswordFreeLimitAskThePayPassword() {
        RntingServer server = TestBackend.server();
        String phone = "13900090016";
        server.setBalance(phone, 5000);
        server.user(phone).payPassword = "123456";
        server.user(phone).pettyPayState = "1";
        server.user(phone).pettyPayAmount = "2000";
        // Arrears of 3000 exceed the 2000 limit, so the password is still asked for; 5000 less
        // 3000 leaves 2000.
        OutAndPayActivity pay = openOrder(phone, "苏A90016", 3000, true);
        assertEquals("30.00", text(pay, R.id.tv_fee_fount));
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checklay).getVisibility());
        ((EditText) pay.findViewById(R.id.pv_pwd)).setText("123456");
        TestBackend.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayOkActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2000, server.balance(phone));
        assertTrue(theOrder(phone).paid);
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaid() {
        RntingServer server = TestBackend.server();
        String phone = "13900090012";
        // No balance was set for this user, which makes the screen pick Alipay.
        OutAndPayActivity pay = openOrder(phone, "苏A90012", 600);
        // no balance: Alipay is chosen for the user
        pay.findViewById(R.id.btn_pay).performClick();
        // A payment record on the server for this phone shows the Alipay request was made.
        TestBackend.idleUntil(() -> server.payments().stream().anyMatch(p -> p.phone.equals(phone)));
        long until = System.currentTimeMillis() + 1000;
        // A further second of wall time passes to show that no success screen follows.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(server.payments().stream().filter(p -> p.phone.equals(phone)).findFirst().get().paid);
        assertFalse(theOrder(phone).paid);

        // Choosing WeChat needs its main-looper tasks run before the pay button is tapped.
        pay.findViewById(R.id.rl_weChat_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_pay).performClick();
        TestBackend.idleUntil(() -> "当前微信版本不支持微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(theOrder(phone).paid);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void refusesAZeroFeeAndAsksToSetAPayPasswordFirst() {
        RntingServer server = TestBackend.server();
        String phone = "13900090013";
        server.setBalance(phone, 1000);
        OutAndPayActivity free = openOrder(phone, "苏A90013", 0);
        // A zero fee is refused with a toast before anything is sent.
        free.findViewById(R.id.btn_pay).performClick();
        assertEquals("没有产生费用，无法支付，请重试！", ShadowToast.getTextOfLatestToast());

        String phone2 = "13900090014";
        server.setBalance(phone2, 1000);
        OutAndPayActivity pay = openOrder(phone2, "苏A90014", 500);
        // This user has no pay password, so paying opens the set-password screen with setPwd true
        // and charges nothing.
        pay.findViewById(R.id.btn_pay).performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(ResetPayPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("setPwd", false));
        // Only the set-password screen was started; no payment or success screen follows.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(1000, server.balance(phone2));
    }
}
