/*
 * Robolectric test of PayIndexActivity, which shows one page per unpaid order of the signed-in
 * user's cars and hands the chosen order to OutAndPayActivity. The test first opens the screen
 * with no cars to check the empty state, then adds two cars with an order each, builds a new
 * instance and checks one page and one dot per order. Marking an order paid and walking the
 * lifecycle back to resume makes the screen reload and drop that page.
 */
package com.sysavex.rnting.pay2;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.PayIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The older paying screen, started through its manifest entry: one page per car still in a park. */
@RunWith(RobolectricTestRunner.class)
public class PayIndexTest {

    static {
        TestBackend.server();
    }

    @Test
    public void showsTheUnpaidOrdersAndOpensPaymentOfOne() {
        String phone = "13800770001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayIndexActivity.class);
        // No car is bound yet, so the empty label shows and the payment frame is hidden.
        PayIndexActivity none = Robolectric.buildActivity(PayIndexActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> none.findViewById(R.id.tv_no_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.fl_pay).getVisibility());

        TestBackend.server().addCar(phone, "苏L77001");
        TestBackend.server().addCar(phone, "苏L77002");
        // Only this order's id is kept because its page's pay button is the one clicked; the fee
        // of 800 shows as 8.00.
        String orderId = TestBackend.server().addOrder("苏L77001", "P001", 30, 800);
        TestBackend.server().addOrder("苏L77002", "P002", 90, 200);
        // A new instance is built with the same intent, since the first one loaded before any
        // order existed.
        ActivityController<PayIndexActivity> controller = Robolectric.buildActivity(PayIndexActivity.class, intent).setup();
        PayIndexActivity activity = controller.get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.mPayPager);
        // Both the page count and a bound tv_unpaid are awaited, because the adapter can report
        // two pages before their views exist.
        TestBackend.idleUntil(() -> pager.getAdapter().getCount() == 2 && pager.findViewById(R.id.tv_unpaid) != null);
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_dot)).getChildCount());
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("苏L77001", ((TextView) page.findViewById(R.id.tv_car_num)).getText().toString());
        assertEquals("8.00", ((TextView) page.findViewById(R.id.tv_unpaid)).getText().toString());

        page.findViewById(R.id.btn_pay).performClick();
        // The started intent carries the order id and its park for the pay screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutAndPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("order", next.getStringExtra("from"));
        assertEquals(orderId, next.getStringExtra("orderId"));
        assertEquals("P001", next.getStringExtra("parkCode"));

        // back on the screen after that order was paid, only the other car's page is left
        TestBackend.server().orders(phone).get(0).paid = true;
        // The same instance is restarted rather than rebuilt; the reload on return leaves out the
        // paid order, the first one added, so only the 苏L77002 page remains.
        controller.pause().stop().restart().start().resume();
        TestBackend.idleUntil(() -> pager.getAdapter().getCount() == 1 && pager.findViewById(R.id.tv_car_num) != null);
        assertEquals("苏L77002", ((TextView) pager.findViewById(R.id.tv_car_num)).getText().toString());
    }
}
