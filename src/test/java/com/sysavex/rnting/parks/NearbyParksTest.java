/*
 * Drives Index, the launcher activity, to its nearby tab under Robolectric and checks the park
 * cards, the info panel, the handling of a search result and the traffic toggle against the shared
 * test backend. openNearby is the entry point that the other test files in this package reuse. It
 * fixes the location, grants permissions, builds Index, switches tabs and waits for the second set
 * of cards. card and pager read the ViewPager, and the two text overloads read a TextView either
 * from any view or from the panel ll_info.
 */
package com.sysavex.rnting.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab 1 "附近" of the launcher: the parks around the located user, as map markers and as cards.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyParksTest {

    static {
        // Calls TestBackend.server() once when the class loads, before any test builds an activity
        // that talks to it.
        TestBackend.server();
    }

    /** Index on tab 1 at the stand-in location (丹阳站), once its cards are in. */
    static AppCompatActivity openNearby() {
        // The string packs latitude, longitude and city. The same coordinates come back as the
        // route start in GoToParkTest, and the city comes back as the search intent's city extra.
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        // Grants location, phone-state and microphone permissions up front, so the screens that
        // check them find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        // rl_find switches Index to tab 1. The pager is then polled until its adapter holds at
        // least one card.
        index.findViewById(R.id.rl_find).performClick();
        TestBackend.idleUntil(() -> pager(index).getAdapter().getCount() > 0);
        // Index locates again two seconds after its start, which brings new cards
        FragmentStatePagerAdapter cards = (FragmentStatePagerAdapter) pager(index).getAdapter();
        Fragment first = cards.getItem(0);
        // Advancing the main looper two seconds lets the second location fire. The wait below then
        // looks for a different Fragment instance at position 0, which means the adapter was
        // refilled; returning earlier would hand tests cards about to be replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.idleUntil(() -> cards.getItem(0) != first);
        return index;
    }

    static ViewPager pager(AppCompatActivity index) {
        return index.findViewById(R.id.vp_park);
    }

    /** The card at the pager's position i, brought on screen. */
    static View card(AppCompatActivity index, int i) {
        ViewPager pager = pager(index);
        // Switching without smooth scrolling and idling the main looper lets the pager attach the
        // page's fragment before it is read.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        // For a FragmentStatePagerAdapter, instantiateItem returns the fragment already attached
        // at position i rather than a new one, so getView gives the card on screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabOneListsTheParksNearestFirstWithTheirFreeSpaces() {
        AppCompatActivity index = openNearby();
        List<String> cards = new ArrayList<>();
        // Each card string joins the name, a space, then the left and total views with no
        // separator added, so the slash in 8/420 comes from one of those two views. The loop
        // leaves the pager at the last position, which the panel check below relies on.
        for (int i = 0; i < pager(index).getAdapter().getCount(); i++) {
            View card = card(index, i);
            cards.add(text(card, R.id.tv_park_name) + " " + text(card, R.id.tv_park_left) + text(card, R.id.tv_park_total));
        }
        // Expected cards in pager order, nearest first as the test name says. The panel assertion
        // that follows expects the fifth park because the loop ended on position 4.
        List<String> expected = new ArrayList<>();
        expected.add("丹阳站停车场 126/300");
        expected.add("八佰伴地下停车场 8/420");
        expected.add("丹阳体育馆停车场 60/150");
        expected.add("丹阳市人民医院停车场 15/200");
        expected.add("吾悦广场停车场 351/800");
        assertEquals(expected, cards);
        // the panel above the cards follows the card on screen
        assertEquals("吾悦广场停车场", text(index, R.id.tv_park_name));
    }

    @Test
    public void aPlacePickedInTheSearchBringsItsParkToTheFront() {
        AppCompatActivity index = openNearby();
        // The search box starts PoiSearchActivity, and the city extra comes from the city part of
        // the location string.
        index.findViewById(R.id.tv_search).performClick();
        Intent search = shadowOf(index).getNextStartedActivity();
        assertEquals(PoiSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("丹阳市", search.getStringExtra("city"));

        // what PoiSearchActivity hands back for a park found by name
        PoiBean poi = new PoiBean();
        // The PoiBean is built by hand instead of running PoiSearchActivity, so only Index's
        // handling of the result is exercised.
        poi.setPoi("八佰伴地下停车场");
        poi.setParkNo("P002");
        poi.setLat(32.0058);
        poi.setLng(119.5762);
        // receiveResult delivers the result to Index under the same intent it started, as if
        // PoiSearchActivity had finished.
        shadowOf(index).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("poi", poi));
        // The panel refills only after a backend round trip, so the test waits for the name before
        // reading the free count, which matches the 8 on that park's card.
        TestBackend.idleUntil(() -> "八佰伴地下停车场".equals(text(index, R.id.tv_park_name)));
        assertEquals("八佰伴地下停车场", ((TextView) index.findViewById(R.id.tv_search)).getText().toString());
        assertEquals("8", text(index, R.id.tv_left));
    }

    @Test
    public void theRoadConditionButtonTurnsTheMapsTrafficLayerOnAndOff() {
        AppCompatActivity index = openNearby();
        View road = index.findViewById(R.id.iv_roadCondition);
        // The map is found through the button's parent, so the button and the map view must share
        // one parent layout.
        AMap map = ((TextureMapView) ((View) road.getParent()).findViewById(R.id.map)).getMap();
        road.performClick();
        // Idling after each click lets any posted work run before the selected state and the
        // traffic layer are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(road.isSelected());
        assertTrue(map.isTrafficEnabled());
        road.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(road.isSelected());
        assertFalse(map.isTrafficEnabled());
    }

    /**
     * This overload reads from the panel ll_info above the cards, not from a card; Java picks it
     * over the View overload by the AppCompatActivity argument.
     */
    static String text(AppCompatActivity index, int id) {
        return text(index.findViewById(R.id.ll_info), id);
    }
}
