/*
 * Exercises the place search started from the map fragment: typing a name, picking a result, the
 * result returning to the map, and the search history with its clear row. openMap hosts
 * NearByMapFragment alone in an AppCompatActivity and waits for park cards. openSearch clicks the
 * map's search box, records the launch intent in started and builds PoiSearchActivity from it.
 * returnTo feeds that activity's result back under the recorded intent, so each returnTo pairs
 * with the latest openSearch. The teardown clears the location so other classes do not inherit it.
 */
package com.sysavex.rnting.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Search a place from the map tab's search box (NearByMapFragment.onClick / onActivityResult).
 */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    static {
        TestBackend.server();
    }

    /** Tab 1 "附近", located in 丹阳 (hosted as NearbyParksTest hosts it). */
    static AppCompatActivity openMap() {
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        // The fragment is added after create and start but before resume and visible, so it is
        // resumed along with the activity.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create().start();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NearByMapFragment.newInstance(null)).commitNow();
        AppCompatActivity map = controller.resume().visible().get();
        ViewPager parks = map.findViewById(R.id.vp_park);
        // The first park cards show that the location was taken and the backend answered.
        TestBackend.idleUntil(() -> parks.getAdapter().getCount() > 0);
        return map;
    }

    /**
     * Holds the latest intent opened by openSearch, because receiveResult must be given the same
     * request intent.
     */
    private static Intent started;

    /** The map's search box opens PoiSearchActivity for a result, with the located city. */
    static PoiSearchActivity openSearch(AppCompatActivity map) {
        map.findViewById(R.id.tv_search).performClick();
        // The fragment starts the search for a result, so the intent comes from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(map).getNextStartedActivityForResult().intent;
        started = intent;
        assertEquals("丹阳市", intent.getStringExtra("city"));
        PoiSearchActivity activity = Robolectric.buildActivity(PoiSearchActivity.class, intent).setup().get();
        // Waits until the search layout holding rv_poi is attached.
        TestBackend.idleUntil(() -> activity.findViewById(R.id.rv_poi) != null);
        return activity;
    }

    /** What PoiSearchActivity finished with goes back to the map. */
    static void returnTo(AppCompatActivity map, PoiSearchActivity search) {
        shadowOf(map).receiveResult(started,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    static String searchBox(AppCompatActivity map) {
        return ((TextView) map.findViewById(R.id.tv_search)).getText().toString();
    }

    @After
    public void nowhere() {
        AMapLocationClient.setTestLocation(null);
    }

    static String name(RecyclerView rows, int i) {
        // getChildAt indexes laid-out child views, not adapter positions, so it matches row i only
        // while every row is on screen.
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_poi)).getText().toString();
    }

    @Test
    public void typedNameFindsTheParkAndThePickIsInTheHistoryNextTime() {
        AppCompatActivity map = openMap();
        PoiSearchActivity search = openSearch(map);
        ((EditText) search.findViewById(R.id.et_poi)).setText("八佰伴");
        // Typing starts the search by itself. One child means exactly one park matched 八佰伴.
        TestBackend.idleUntil(() -> ((RecyclerView) search.findViewById(R.id.rv_poi)).getChildCount() == 1);
        RecyclerView rows = search.findViewById(R.id.rv_poi);
        assertEquals("八佰伴地下停车场", name(rows, 0));
        assertEquals("江苏省镇江市丹阳市新民中路八佰伴",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_poi_address)).getText().toString());

        // Clicking a result finishes the search with RESULT_OK and the PoiBean in the poi extra.
        rows.getChildAt(0).findViewById(R.id.rl_poi).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PoiBean picked = shadowOf(search).getResultIntent().getParcelableExtra("poi");
        assertEquals("P002", picked.getParkNo());
        assertEquals(32.0058, picked.getLat(), 1e-6);
        returnTo(map, search);
        assertEquals("八佰伴地下停车场", searchBox(map));

        // Next time the box is empty: the history, with its clear row below.
        PoiSearchActivity again = openSearch(map);
        RecyclerView history = again.findViewById(R.id.rv_poi);
        // Two children: the single history entry plus the clear row below it.
        TestBackend.idleUntil(() -> history.getChildCount() == 2);
        assertEquals("八佰伴地下停车场", name(history, 0));
        assertEquals(View.GONE, again.findViewById(R.id.ll_guide).getVisibility());
        history.getChildAt(0).findViewById(R.id.rl_poi).performClick();
        // A history pick finishes with RESULT_FIRST_USER rather than RESULT_OK, still carrying the
        // PoiBean under poi.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(again).getResultCode());
        assertEquals("八佰伴地下停车场",
                ((PoiBean) shadowOf(again).getResultIntent().getParcelableExtra("poi")).getPoi());
    }

    @Test
    public void aPlaceThatIsNoParkIsFoundOnTheMapAndAnUnknownNameIsReported() {
        AppCompatActivity map = openMap();
        PoiSearchActivity search = openSearch(map);
        ((EditText) search.findViewById(R.id.et_poi)).setText("丹阳北站");
        // A name that matches no park but a known place finishes the search on its own, with no
        // row clicked.
        TestBackend.idleUntil(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PoiBean place = shadowOf(search).getResultIntent().getParcelableExtra("poi");
        assertEquals("丹阳北站", place.getPoi());
        assertEquals(32.0480, place.getLat(), 1e-6);

        // A place only in another city is not found from here, nor is a name nobody knows.
        returnTo(map, search);
        assertEquals("丹阳北站", searchBox(map));
        PoiSearchActivity other = openSearch(map);
        ((EditText) other.findViewById(R.id.et_poi)).setText("金山寺");
        // 金山寺 is not found from 丹阳市, so the search stays open and only shows the toast.
        TestBackend.idleUntil(() -> "没有查到，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());

        // The place found is in the history; clearing it shows the guide again.
        ((EditText) other.findViewById(R.id.et_poi)).setText("");
        // Emptying the box swaps the history layout back in, so rv_poi is looked up again
        // afterwards.
        TestBackend.idleUntil(() -> other.findViewById(R.id.ll_guide) != null);
        RecyclerView history = other.findViewById(R.id.rv_poi);
        TestBackend.idleUntil(() -> history.getChildCount() == 2);
        assertEquals("丹阳北站", name(history, 0));
        // the keyboard's search key on the emptied box reaches no search fragment
        ((EditText) other.findViewById(R.id.et_poi)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Still two children, so the history list was left as it was.
        assertEquals(2, history.getChildCount());
        // ll_bottom in the second row is the clear action. Afterwards the list is empty and the
        // guide is visible again.
        history.getChildAt(1).findViewById(R.id.ll_bottom).performClick();
        TestBackend.idleUntil(() -> history.getChildCount() == 0);
        assertEquals(View.VISIBLE, other.findViewById(R.id.ll_guide).getVisibility());
    }
}
