/*
 * Drives two end-to-end flows through real activities under Robolectric, against the server object
 * returned by TestBackend.server(). In the first, a renter books a shared berth, lowers and raises
 * its lock, and pays; the owner then sees the income. In the second, the reservation screen
 * navigates to a booked park and cancels the booking. Each step waits with TestBackend.idleUntil
 * for asynchronous results before clicking the next control, and the helper next follows each
 * started activity. The assertions read orders and balances back from that server.
 */
package com.sysavex.rnting.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.ddtc.tobsdk.DdtcToBScanOperModel;
import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.CashGetAliActivity;
import com.sysavex.rnting.ui.activity.CashGetTypeActivity;
import com.sysavex.rnting.ui.activity.InComeActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivityForShare;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.activity.PledgeChargeActivity;
import com.sysavex.rnting.ui.activity.ShareParkStateFreeActivity;
import com.sysavex.rnting.ui.activity.ShareParkStateNewActivity;
import com.sysavex.rnting.ui.activity.Stoprecord;
import com.sysavex.rnting.ui.activity.SubscribeOkActivity;
import com.sysavex.rnting.ui.fragment.Frg_SharePark;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A stay on a shared berth, from the berth list (Frg_SharePark, hosted as in SharedBerthListTest) to
 * the payment, then the berth owner's income; and the booking from the reservation records
 * (Stoprecord, through its manifest entry). Berth 32118100051 of P005 is shared by 13800990051, who
 * earned 96 yuan from it before (seed data).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedBerthStayTest {

    static {
        // Runs once when the class loads, before either test builds an activity.
        TestBackend.server();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a text view fails the test
     * with an exception rather than an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the launch, removes that intent from the shadow's queue, and checks its target
     * class. It then builds the activity from the same intent so its extras arrive as the app sent
     * them.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking does not consume the intent, so the wait leaves it for the
        // getNextStartedActivity call below.
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void booksLowersTheLockLeavesAndPaysThenTheOwnerCanWithdrawIt() {
        RntingServer server = TestBackend.server();
        String renter = "13800470001";
        String owner = "13800990051";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RntingApplication app = (RntingApplication) host.getApplication();
        String token = TestBackend.loginAs(app, renter);
        server.addCar(renter, "苏L47001");
        server.setBalance(renter, 2000);
        server.user(renter).payPassword = "123456";
        // Fetches the renter's profile through the app's own API and stores it in preferences, so
        // screens that read the profile locally see this user.
        PrefsUtils.saveUserInfo(app, app.getApplicationComponent().getRentingApi().getUserInfo(app, token).toBlocking().first().getData());

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_SharePark()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv);
        // Two berths are listed before searching; the search text set next must narrow the list to
        // the single berth this test uses.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) host.findViewById(R.id.edt_search)).setText("体育馆");
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would otherwise return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // book from 10 minutes ahead with the car, and pay the 5-yuan pledge from the wallet
        ShareParkStateFreeActivity free = next(host, ShareParkStateFreeActivity.class);
        // Waits until the estimate has changed from its initial zero text, meaning the price has
        // loaded.
        TestBackend.idleUntil(() -> !"约0.0元".equals(text(free, R.id.tv_money)));
        free.findViewById(R.id.btn_commit).performClick();
        PledgeChargeActivity pledge = next(free, PledgeChargeActivity.class);
        // The order id from the pledge screen's intent is the key for every later server lookup.
        String orderId = pledge.getIntent().getStringExtra("psOrderId");
        TestBackend.idleUntil(() -> text(pledge, R.id.tv_account).length() > 0);
        pledge.findViewById(R.id.btn_charge).performClick();
        ((EditText) pledge.findViewById(R.id.pv_pwd)).setText("123456");
        // Typing the six-digit password that was set on the server completes the pledge payment
        // with no further click.
        SubscribeOkActivity booked = next(pledge, SubscribeOkActivity.class);
        TestBackend.idleUntil(() -> text(booked, R.id.tv_car_num).length() > 0);
        booked.findViewById(R.id.btn_order).performClick();

        // at the berth: the lock goes down and the stay starts
        int models = DdtcToBScanOperModel.made();
        // The model count is taken before the berth screen opens, so the wait below needs a scan
        // model made by this screen.
        ShareParkStateNewActivity berth = next(booked, ShareParkStateNewActivity.class);
        Button lock = berth.findViewById(R.id.btn_commit);
        TestBackend.idleUntil(() -> "降下车锁".equals(lock.getText().toString()) && DdtcToBScanOperModel.made() > models);
        lock.performClick();
        TestBackend.idleUntil(() -> "升起车锁".equals(lock.getText().toString()));
        assertEquals(DdtcToBScanOperModel.OperType.drop, DdtcToBScanOperModel.position("11:22:33:44:55:51"));
        // After the drop, the server records order state 2.
        assertEquals(2, server.shareOrder(orderId).get("shareOrderState"));

        // two and a half hours later the lock goes up: 3 hours begun, 9 yuan, 4 after the pledge
        server.backdateStay(orderId, 150);
        // Snapshot taken before paying, because the order is gone afterwards and its psInTime is
        // checked on the income list.
        Map<String, Object> stay = server.shareOrder(orderId);
        lock.performClick();
        OutAndPayActivityForShare pay = next(berth, OutAndPayActivityForShare.class);
        assertEquals(DdtcToBScanOperModel.OperType.rise, DdtcToBScanOperModel.position("11:22:33:44:55:51"));
        TestBackend.idleUntil(() -> text(pay, R.id.tv_account).length() > 0);
        // 150 minutes starts 3 hours; 3 × 3 = 9 yuan, minus the 5-yuan pledge leaves 4 to pay.
        assertEquals("9.00", text(pay, R.id.tv_fee));
        assertEquals("5.00", text(pay, R.id.tv_rent_fee_pre));
        assertEquals("4.00", text(pay, R.id.tv_fee_fount));
        pay.findViewById(R.id.btn_pay).performClick();
        // Clicking pay only reveals the password layout; entering the password then completes the
        // payment.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.checklay).getVisibility());
        ((EditText) pay.findViewById(R.id.pv_pwd)).setText("123456");
        next(pay, PayOkActivity.class);
        assertNull(server.shareOrder(orderId));
        // Balances are in hundredths of a yuan: 2000 − 500 pledge − 400 remainder = 1100.
        assertEquals(2000 - 500 - 400, server.balance(renter));

        // the owner, with 500 yuan topped up in the wallet, sees the payment and can withdraw the income only
        TestBackend.loginAs(app, owner);
        // 50000 is the 500 yuan of the comment above; it must not show up as withdrawable.
        server.setBalance(owner, 50000);
        host.findViewById(R.id.tv_my_park).performClick();
        InComeActivity income = next(host, InComeActivity.class);
        RecyclerView rentals = income.findViewById(R.id.rv);
        TestBackend.idleUntil(() -> rentals.getAdapter().getItemCount() == 3);
        // 96 yuan of seeded income plus this stay's 9 gives 105.00.
        assertEquals("105.00", text(income, R.id.tv_money_all));
        // Layout again, so getChildAt returns the bound rows.
        rentals.measure(0, 0);
        rentals.layout(0, 0, 720, 1280);
        // Each row joins the plate and the stay's in-time with two spaces.
        assertEquals("苏L47001  " + stay.get("psInTime"), ((TextView) rentals.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("9.00", ((TextView) rentals.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
        income.findViewById(R.id.btn_get).performClick();
        CashGetTypeActivity withdraw = next(income, CashGetTypeActivity.class);
        TestBackend.idleUntil(() -> text(withdraw, R.id.tv_balance_my).length() > 0);
        // The withdrawable amount equals the income, not the 500-yuan wallet balance.
        assertEquals("¥105.00", text(withdraw, R.id.tv_balance_my));
        withdraw.findViewById(R.id.ll_ali).performClick();
        // Only the target of the launched intent is checked; the Alipay screen itself is never
        // built.
        assertEquals(CashGetAliActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReservationTabNavigatesToTheBookedParkAndCancelsTheBooking() {
        RntingServer server = TestBackend.server();
        String phone = "13800470002";
        // The location is reset in finally, so later tests do not inherit it.
        AMapLocationClient.setTestLocation("32.0,119.58");
        try {
            TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
            server.addCar(phone, "苏L47002");
            Stoprecord records = Robolectric.buildActivity(Stoprecord.class).setup().get();
            // With no booking yet, cancelling must only raise the no-booking toast.
            records.findViewById(R.id.btn_stoprecord_cancel).performClick();
            TestBackend.idleUntil(() -> "您当前没有预约的车位".equals(ShadowToast.getTextOfLatestToast()));

            // Seeds a booking with a 500 pledge directly on the server, skipping the booking
            // screens.
            String orderId = server.addPledgedBooking(phone, "P001", "B047", "苏L47002", 500);
            records.findViewById(R.id.btn_stoprecord_navigation).performClick();
            TestBackend.idleUntil(() -> shadowOf(records).peekNextStartedActivity() != null);
            Intent navi = shadowOf(records).getNextStartedActivity();
            assertEquals(SimpleNaviActivity.class.getName(), navi.getComponent().getClassName());
            // The destination comes from park P001's coordinates and the start from the test
            // location, both compared within 1e-6.
            assertEquals(31.9992, navi.getDoubleExtra("desLat", 0), 1e-6);
            assertEquals(32.0, navi.getDoubleExtra("locLat", 0), 1e-6);

            records.findViewById(R.id.btn_stoprecord_cancel).performClick();
            TestBackend.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
            // A successful cancel removes the order from the server.
            assertNull(server.shareOrder(orderId));
        } finally {
            AMapLocationClient.setTestLocation(null);
        }
    }
}
