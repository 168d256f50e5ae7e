/*
 * Walks the share-a-berth form through its checks and its submit. A commit with an empty form is
 * refused over the city. The city is filled through CityPickerActivity, whose result is fed back
 * to the form by hand. A commit without a contact phone is refused, and a full form finishes and
 * starts VerifyAddParkActivity. The final assertions read the stored share apply and the last
 * saveShareBerthApply request from the TestBackend server.
 */
package com.sysavex.rnting.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.AddParkinfoActivity;
import com.sysavex.rnting.ui.activity.CityPickerActivity;
import com.sysavex.rnting.ui.activity.VerifyAddParkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Offering a berth to share, started through the manifest entry (no screen of this version opens it). */
@RunWith(RobolectricTestRunner.class)
public class AddParkinfoTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @Test
    public void theFormNeedsAPickedCityAndSendsTheBerthForVerification() {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13800460001");
        AddParkinfoActivity form = Robolectric.buildActivity(AddParkinfoActivity.class).setup().get();
        // With every field empty, the city is the check that fails first.
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("城市不能为空", ShadowToast.getTextOfLatestToast());

        // TestBackend.clicksOn() is called before each click whose effect the test goes on to
        // check.
        TestBackend.clicksOn();
        form.findViewById(R.id.ll_select_city).performClick();
        // The form starts the picker; the test builds the picker itself from the captured Intent.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(CityPickerActivity.class.getName(), pick.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.rv_province);
        // Waits for two province rows and then three city rows before clicking, since the lists
        // fill after setup.
        TestBackend.idleUntil(() -> provinces.getChildCount() == 2);
        provinces.getChildAt(0).performClick();
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        TestBackend.idleUntil(() -> cities.getChildCount() == 3);
        cities.getChildAt(0).performClick();
        // Robolectric does not route the picker's result by itself, so its result code and Intent
        // are handed to the form here.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("丹阳", ((TextView) form.findViewById(R.id.tv_city)).getText().toString());

        ((EditText) form.findViewById(R.id.edt_address)).setText("丹阳站停车场");
        ((EditText) form.findViewById(R.id.edt_berth_no)).setText("A-12");
        ((EditText) form.findViewById(R.id.edt_name)).setText("张三");
        TestBackend.clicksOn();
        // Address, berth number and name are now filled, so the next refusal is over the contact
        // phone.
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("联系人电话不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13800460001");
        ((EditText) form.findViewById(R.id.edt_address_detial)).setText("地下一层");
        TestBackend.clicksOn();
        form.findViewById(R.id.btn_commit).performClick();
        // A submit that is accepted finishes the form, so the test waits for that before reading
        // the started activity.
        TestBackend.idleUntil(() -> form.isFinishing());
        assertEquals(VerifyAddParkActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Both the stored apply and the raw request are checked, since they are kept apart on the
        // server.
        assertEquals("A-12", TestBackend.server().shareApplies.get(TestBackend.server().shareApplies.size() - 1).get("psBerthNo"));
        assertEquals("13800460001", TestBackend.server().lastRequest("shareBerth/saveShareBerthApply").get("contactPhone"));
    }
}
