/*
 * Books a free shared berth through ShareParkStateFreeActivity and covers the refusals before a
 * booking. free() starts the screen with the berth extras and waits for its first data.
 * idleUntilFee then waits for the fee estimate. The first test books with a bound car, then
 * retries while the pledge is still unpaid and gets the PreActFeeDialog instead. It then opens
 * SubscribeOkActivity and the berth state screen. The second test has no car, so it adds a plate
 * through CarAddActivity's result and picks an in time later than the out time.
 */
package com.sysavex.rnting.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.PledgeChargeActivity;
import com.sysavex.rnting.ui.activity.ShareParkStateFreeActivity;
import com.sysavex.rnting.ui.activity.ShareParkStateNewActivity;
import com.sysavex.rnting.ui.activity.SubscribeOkActivity;
import com.sysavex.rnting.ui.dialog.PreActFeeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Renting a free shared berth, started through the manifest entry of ShareParkStateFreeActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShareBerthTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    /**
     * Supplies the extras a listing row would pass and returns only once tv_money2 has text, so
     * callers start from a screen whose first answer has arrived.
     */
    private static ShareParkStateFreeActivity free() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareParkStateFreeActivity.class);
        intent.putExtra("psBerthNo", "32118100021");
        intent.putExtra("plNo", "P002");
        intent.putExtra("plName", "八佰伴地下停车场");
        intent.putExtra("psAddress", "江苏省镇江市丹阳市新民中路八佰伴");
        intent.putExtra("psBerthAddress", "地下一层");
        ShareParkStateFreeActivity activity = Robolectric.buildActivity(ShareParkStateFreeActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> text(activity, R.id.tv_money2).length() > 0);
        return activity;
    }

    private static void idleUntilFee(ShareParkStateFreeActivity activity) {
        // tv_money reads "约0.0元" until the estimate arrives, so any other text means the fee has
        // been computed.
        TestBackend.idleUntil(() -> !"约0.0元".equals(text(activity, R.id.tv_money)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rentsTheBerthForTheCarAndShowsTheBooking() {
        String phone = "13800440001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        TestBackend.server().addCar(phone, "苏L44001");

        ShareParkStateFreeActivity activity = free();
        idleUntilFee(activity);
        assertEquals("八佰伴地下停车场", text(activity, R.id.tv_park_name));
        assertEquals("苏L44001", text(activity, R.id.tv_car_num));
        // tv_money2 is the first field free() waits on; here its value is checked.
        assertEquals("¥5.00", text(activity, R.id.tv_money2));
        // from 10 minutes ahead to 20 minutes ahead: one hour begun
        assertEquals("约3.00元", text(activity, R.id.tv_money));

        // A booking that is accepted finishes this screen and starts PledgeChargeActivity with the
        // order id.
        activity.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(() -> activity.isFinishing());
        Intent pledge = shadowOf(activity).getNextStartedActivity();
        assertEquals(PledgeChargeActivity.class.getName(), pledge.getComponent().getClassName());
        String orderId = pledge.getStringExtra("psOrderId");
        assertEquals("32118100021", TestBackend.server().lastRequest("shareBerth/preRent").get("psBerthNo"));

        // the pledge is not paid: a second try shows the unpaid booking instead of booking again
        ShareParkStateFreeActivity again = free();
        idleUntilFee(again);
        again.findViewById(R.id.btn_commit).performClick();
        // The unpaid booking comes back as a dialog, so the test polls until the latest dialog is
        // a PreActFeeDialog.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PreActFeeDialog);
        assertEquals("苏L44001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_car_num)).getText().toString());

        // the booking, as the pledge screen hands it on
        Intent ok = new Intent(RuntimeEnvironment.getApplication(), SubscribeOkActivity.class);
        ok.putExtra("psBerthNo", "32118100021");
        ok.putExtra("plNo", "P002");
        SubscribeOkActivity booked = Robolectric.buildActivity(SubscribeOkActivity.class, ok).setup().get();
        TestBackend.idleUntil(() -> text(booked, R.id.tv_car_num).length() > 0);
        assertEquals("苏L44001", text(booked, R.id.tv_car_num));
        // The in time shown must equal the psPreInTime sent in the preRent request.
        assertEquals(TestBackend.server().lastRequest("shareBerth/preRent").get("psPreInTime"), text(booked, R.id.tv_time_start_my));
        booked.findViewById(R.id.btn_order).performClick();
        Intent state = shadowOf(booked).getNextStartedActivity();
        assertEquals(ShareParkStateNewActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("32118100021", state.getStringExtra("psBerthNo"));
        assertTrue(orderId.length() > 0);
    }

    @Test
    public void asksForAPlateAndRefusesAnInTimeAfterTheOutTime() {
        String phone = "13800440002";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // No car is added for this phone, so the screen starts without a plate.
        ShareParkStateFreeActivity activity = free();

        // Submitting with no plate is refused before any request is made.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_car_num).performClick();
        // With no bound car, tapping the plate row shows a toast and starts CarAddActivity.
        assertEquals("请先绑定车牌", ShadowToast.getTextOfLatestToast());
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarAddActivity.class.getName(), add.getComponent().getClassName());
        // A RESULT_OK Intent carrying a "plate" extra fills the plate field, and the estimate is
        // then computed again.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("plate", "苏L44002"));
        assertEquals("苏L44002", text(activity, R.id.tv_car_num));
        idleUntilFee(activity);
        assertEquals("约3.00元", text(activity, R.id.tv_money));

        // the later in-time (40 minutes ahead) is after the out-time (20 minutes ahead)
        activity.findViewById(R.id.ll_time_start_my).performClick();
        // The in-time picker is a ListView inside the latest dialog; item 1 is the later time.
        ListView times = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_choose);
        times.performItemClick(null, 1, 1);
        assertEquals(times.getItemAtPosition(1), text(activity, R.id.tv_time_start_my));
        assertEquals("出场时间不能小于进场时间", ShadowToast.getTextOfLatestToast());
        // The shown in time takes the picked item, but the estimate keeps its earlier value
        // because the pick is refused.
        assertEquals("约3.00元", text(activity, R.id.tv_money));
    }
}
