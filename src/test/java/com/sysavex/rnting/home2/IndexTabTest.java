package com.sysavex.rnting.home2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.fragment.Frg_Index;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older home tab (Frg_Index), which no screen of this version shows, in a plain host: the
 * parks around the location fix, one page each, and the pay entry for a user not logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTabTest {

    static {
        TestBackend.server();
    }

    @After
    public void noFix() {
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void showsNearbyParksAndAsksToLogInBeforePaying() {
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_Index()).commitNow();
        TextView potInfo = host.findViewById(R.id.tv_potInfo);
        TestBackend.idleUntil(() -> potInfo.getText().toString().startsWith("周边有"));
        assertEquals("周边有5家停车场", potInfo.getText().toString());
        assertEquals(5, ((ViewPager) host.findViewById(R.id.vp_stopInfo)).getAdapter().getCount());

        host.findViewById(R.id.ll_charge).performClick();
        assertEquals(QuickLoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tab left before the parks, cards and home data answer: none of them lands on it. */
    @Test
    public void leavingBeforeTheNearbyInfoAnswers() {
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13900090004");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Frg_Index index = new Frg_Index();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(index).commitNow();
        TestBackend.idleFor(500);
    }
}
