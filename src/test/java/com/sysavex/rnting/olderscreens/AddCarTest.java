/*
 * Checks the AddCarActivity vehicle form for a logged-in user, built from an explicit intent. The
 * screen checks the plate before anything is sent. A valid plate with an engine number and VIN is
 * stored by the server under that plate, and a second screen with the same plate is refused by the
 * server.
 */
package com.sysavex.rnting.olderscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.AddCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The older vehicle form, started through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class AddCarTest {

    static {
        TestBackend.server();
    }

    @Test
    public void savesAValidPlateAndRejectsBadOnes() {
        String phone = "13800660001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class);
        AddCarActivity activity = Robolectric.buildActivity(AddCarActivity.class, intent).setup().get();
        EditText plate = (EditText) activity.findViewById(R.id.et_plate);

        // An empty plate is refused on the screen; the main looper is run so the toast can be
        // read.
        activity.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        // A plate of digits only fails the match, and the form stays open.
        plate.setText("12345");
        activity.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("车牌号不匹配", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        plate.setText("苏L66001");
        ((EditText) activity.findViewById(R.id.et_eng)).setText("E660011");
        ((EditText) activity.findViewById(R.id.et_cj)).setText("LSVAB4182E2660011");
        activity.findViewById(R.id.btn).performClick();
        TestBackend.idleUntil(activity::isFinishing);
        // The user now holds exactly this one plate, with the engine number and VIN filed under
        // it.
        assertEquals(Collections.singletonList("苏L66001"), TestBackend.server().cars(phone));
        assertEquals("E660011", TestBackend.server().user(phone).engineNos.get("苏L66001"));
        assertEquals("LSVAB4182E2660011", TestBackend.server().user(phone).carriageNos.get("苏L66001"));

        // the same plate again is refused by the server and the form stays open
        AddCarActivity again = Robolectric.buildActivity(AddCarActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.et_plate)).setText("苏L66001");
        again.findViewById(R.id.btn).performClick();
        TestBackend.idleUntil(() -> "该车牌已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }
}
