/*
 * Drives the Peccancy form's three pickers in order: a province, then a city of that province,
 * then one of the user's plates. Each picker shows a PopupWindow kept in the screen's popup field,
 * which popupOf reads by reflection; a new list is detected by comparing the field with the popup
 * held before the tap. A car added on the server between taps shows up in the next plate list,
 * with its engine number and VIN.
 */
package com.sysavex.rnting.olderscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.Peccancy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older violation form, started through its manifest entry: province, city and plate pickers. */
@RunWith(RobolectricTestRunner.class)
public class PeccancyTest {

    static {
        TestBackend.server();
    }

    @Test
    public void picksProvinceThenItsCityThenAPlateWithItsEngineAndVin() {
        String phone = "13800660002";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Peccancy.class);
        Peccancy activity = Robolectric.buildActivity(Peccancy.class, intent).setup().get();
        TextView province = (TextView) activity.findViewById(R.id.tv_po);
        TextView city = (TextView) activity.findViewById(R.id.tv_city);

        // no province chosen yet: no city list
        city.performClick();
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any popup exists, so the field is still null.
        assertNull(popupOf(activity));
        shadowOf(Looper.getMainLooper()).idle();

        province.performClick();
        TestBackend.idleUntil(() -> popupOf(activity) != null);
        PopupWindow popup = popupOf(activity);
        ListView list = (ListView) popup.getContentView();
        // The server offers two provinces; position 1 is picked, passed to performItemClick as
        // both position and id.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("浙江", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals("浙江", province.getText().toString());

        city.performClick();
        // The city popup replaces the province one in the same field, so a different object means
        // the city list has arrived.
        TestBackend.idleUntil(() -> popupOf(activity) != popup);
        ListView cities = (ListView) popupOf(activity).getContentView();
        assertEquals(2, cities.getAdapter().getCount());
        cities.performItemClick(null, 1, 1);
        assertEquals("宁波", city.getText().toString());

        // no car bound yet
        TextView plate = (TextView) activity.findViewById(R.id.tv_plate);
        plate.performClick();
        // With no car bound, the plate tap ends in a toast and not a list.
        TestBackend.idleUntil(() -> "您未绑定车牌，请绑定".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();

        // a car with the engine number and VIN its owner gave
        TestBackend.server().addCar(phone, "苏L66002");
        TestBackend.server().user(phone).engineNos.put("苏L66002", "E660022");
        TestBackend.server().user(phone).carriageNos.put("苏L66002", "LSVAB4182E2660022");
        // Holds the popup now in the field, so the wait below notices when the plate list replaces
        // it.
        PopupWindow cityPopup = popupOf(activity);
        plate.performClick();
        TestBackend.idleUntil(() -> popupOf(activity) != cityPopup);
        ((ListView) popupOf(activity).getContentView()).performItemClick(null, 0, 0);
        // Choosing the plate fills the engine and VIN fields from the values stored for it.
        assertEquals("苏L66002", plate.getText().toString());
        assertEquals("E660022", ((TextView) activity.findViewById(R.id.tv_eng)).getText().toString());
        assertEquals("LSVAB4182E2660022", ((TextView) activity.findViewById(R.id.tv_vin)).getText().toString());
    }

    /** The popup the screen showed last (its own field; the window isn't reachable otherwise). */
    private static PopupWindow popupOf(Peccancy activity) {
        // A missing or unreadable field fails the test as an AssertionError.
        try {
            java.lang.reflect.Field field = Peccancy.class.getDeclaredField("popup");
            field.setAccessible(true);
            return (PopupWindow) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
