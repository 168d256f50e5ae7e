/*
 * Checks a park's detail screen reached two ways: from a card on Index's nearby tab, and from a
 * row of ParkInfoList, including the detail's periodic reload. started takes the next intent an
 * activity launched, asserts its target class and builds that activity from it, so each step
 * follows a real click. row forces a RecyclerView layout so that a view holder exists for the
 * position asked. The reload test changes the backend's free count and then puts it back, because
 * every test class shares the same backend.
 */
package com.sysavex.rnting.parks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.PotInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A park's detail, opened from its card on tab 1 and, for "my park" polling, from ParkInfoList.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkDetailTest {

    static {
        TestBackend.server();
    }

    static <T extends android.app.Activity> T started(AppCompatActivity from, Class<T> type) {
        // If nothing was started, getNextStartedActivity gives null and the getComponent call on
        // the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The list's row at position i, scrolled on screen. */
    static View row(RecyclerView rows, int i) {
        // Scrolling alone does not bind holders here. The explicit measure and a fixed 480 by 800
        // layout make the holder for position i exist before it is looked up.
        rows.scrollToPosition(i);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void aCardOpensTheDetailOfItsPark() {
        AppCompatActivity tab = NearbyParksTest.openNearby();
        // Card 1 is 八佰伴, the second card in the nearby list, which the title assertion below
        // confirms.
        NearbyParksTest.card(tab, 1).findViewById(R.id.rl_pot_info).performClick();
        PotInfoActivity detail = started(tab, PotInfoActivity.class);

        assertEquals("八佰伴地下停车场", NearbyParksTest.text(detail.findViewById(android.R.id.content), R.id.tv_title_right));
        View root = detail.findViewById(android.R.id.content);
        assertEquals("8/420", NearbyParksTest.text(root, R.id.tv_left));
        assertEquals("距您1.3km", NearbyParksTest.text(root, R.id.tv_distance));
        assertEquals("08:00-22:00", NearbyParksTest.text(root, R.id.plBusiTime));
        assertEquals("江苏省镇江市丹阳市新民中路八佰伴", NearbyParksTest.text(root, R.id.tv_park_address));
        // its shared berths, one free and one taken
        assertEquals(2, ((GridView) detail.findViewById(R.id.gv_share)).getAdapter().getCount());
    }

    @Test
    public void myParkFromTheListReloadsEveryFiveSeconds() {
        AppCompatActivity tab = NearbyParksTest.openNearby();
        tab.findViewById(R.id.iv_potlist).performClick();
        ParkInfoList list = started(tab, ParkInfoList.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // ParkInfoList loads asynchronously. Five rows match the five parks that the nearby tab
        // lists.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("丹阳站停车场", NearbyParksTest.text(row(rows, 0), R.id.tv_park_name));
        assertEquals("吾悦广场停车场", NearbyParksTest.text(row(rows, 4), R.id.tv_park_name));

        // Row 4 is 吾悦广场, whose detail should first show 351/800.
        row(rows, 4).findViewById(R.id.ll_more_info).performClick();
        PotInfoActivity detail = started(list, PotInfoActivity.class);
        View root = detail.findViewById(android.R.id.content);
        TestBackend.idleUntil(() -> "351/800".equals(NearbyParksTest.text(root, R.id.tv_left)));

        // Lowers P003's free count to 349, advances the clock by the five-second period and waits
        // until the detail shows 349/800. The last line restores 351 so later tests see the
        // original count.
        TestBackend.server().setFreeSpaces("P003", 349);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestBackend.idleUntil(() -> "349/800".equals(NearbyParksTest.text(root, R.id.tv_left)));
        TestBackend.server().setFreeSpaces("P003", 351);
    }
}
