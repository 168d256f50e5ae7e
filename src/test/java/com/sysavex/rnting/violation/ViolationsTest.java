/*
 * Takes the violations lookup from a plate and a city to the list of that city's violations. The
 * test waits for the province and city lists to fill and clicks the first city. Without a plate
 * that click shows a toast. With a plate it starts ViolationsListActivity. That activity is built
 * from the captured Intent, and its first row is checked for amount and address.
 */
package com.sysavex.rnting.violation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViolationsTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @Test
    public void plateAndCityShowThatCitysViolations() {
        ViolationsActivity activity = Robolectric.buildActivity(ViolationsActivity.class).setup().get();
        RecyclerView provinces = activity.findViewById(R.id.rv_province);
        // The province list fills after setup, so the test polls for its two rows.
        TestBackend.idleUntil(() -> provinces.getChildCount() == 2);
        provinces.getChildAt(0).performClick();              // 江苏
        RecyclerView cities = activity.findViewById(R.id.rv_city);
        TestBackend.idleUntil(() -> cities.getChildCount() == 3);

        cities.getChildAt(0).performClick();                 // 丹阳, no plate yet
        // The plate is checked when a city is tapped, not when it is typed.
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_plate)).setText("苏L12345");
        // The same city tap, now with a plate, starts the list screen.
        cities.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViolationsListActivity.class.getName(), next.getComponent().getClassName());

        // The list is built from the captured Intent, so it gets the plate and city the first
        // screen sent.
        ViolationsListActivity list = Robolectric.buildActivity(ViolationsListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_violation);
        TestBackend.idleUntil(() -> rows.getChildCount() == 2);
        // The amount carries a 元 suffix, and the address is shown with the city name before it.
        assertEquals("200元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("丹阳丹阳市云阳路与新民路交叉口",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
    }
}
