/*
 * Hosts Frg_SharePark in a bare AppCompatActivity and drives its list of shared berths. A fixed
 * AMap test location drives the nearby query, which returns two rows. Typing a park name sends
 * querySharePage with plName, and clearing the text brings the nearby list back. Tapping a row
 * starts ShareParkStateFreeActivity with the berth and park extras. After a login, tv_my_park
 * opens InComeActivity. The @After method clears the test location.
 */
package com.sysavex.rnting.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.InComeActivity;
import com.sysavex.rnting.ui.activity.ShareParkStateFreeActivity;
import com.sysavex.rnting.ui.fragment.Frg_SharePark;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The list of shared berths to rent. No screen of this version holds Frg_SharePark, so a plain
 * activity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedBerthListTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @After
    public void noFix() {
        // Clears the fixed location so that no later test inherits it.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void listsTheFreeSharedBerthsNearbySearchesByParkNameAndOpensOneToRent() {
        // Gives the location client a fixed point, so the nearby query has coordinates to send.
        AMapLocationClient.setTestLocation("32.0,119.58");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_SharePark()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The test does not lay out the list by itself, so this measure and layout pass makes the
        // RecyclerView bind holders; without it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("八佰伴地下停车场", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("共享车位32118100021", ((TextView) row.itemView.findViewById(R.id.tv_berth_no)).getText().toString());

        // a park without a free shared berth, then back to the nearby list
        EditText search = host.findViewById(R.id.edt_search);
        // Typing in the search box alone sends the query; no button is pressed.
        search.setText("吾悦");
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("吾悦", TestBackend.server().lastRequest("shareBerth/querySharePage").get("plName"));
        // Empty text goes back to the nearby list of two rows.
        search.setText("");
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // The adapter's data was replaced, so the list is laid out again before row 0 is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent rent = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareParkStateFreeActivity.class.getName(), rent.getComponent().getClassName());
        assertEquals("32118100021", rent.getStringExtra("psBerthNo"));
        assertEquals("P002", rent.getStringExtra("plNo"));

        // a signed-in user's own berths: their income page
        TestBackend.loginAs(host, "13800880001");
        host.findViewById(R.id.tv_my_park).performClick();
        assertEquals(InComeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
