/*
 * Starts QueryMapActivity directly with the queryStr and ImageId extras. It checks that the
 * activity searches that kind of place around the located user, marks each place on the map with
 * one card in the pager, and shows a toast when nothing is near. open builds the activity from
 * those two extras, and card reads a card's name from the pager's laid-out children. The teardown
 * clears the location after each test.
 */
package com.sysavex.rnting.poi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.QueryMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * No screen of this version starts QueryMapActivity (only the other version's find pages did), so it is
 * started through its manifest entry with the extras those pages passed.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryMapTest {

    static {
        TestBackend.server();
    }

    @After
    public void nowhere() {
        AMapLocationClient.setTestLocation(null);
    }

    static QueryMapActivity open(String kind, int icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryMapActivity.class);
        intent.putExtra("queryStr", kind);
        intent.putExtra("ImageId", icon);
        return Robolectric.buildActivity(QueryMapActivity.class, intent).setup().get();
    }

    static String card(ViewPager cards, int i) {
        return ((TextView) cards.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void placesOfTheKindAskedAreMarkedNearTheUserWithACardEach() {
        // The location is set before open so that the activity finds it when it first locates.
        AMapLocationClient.setTestLocation("32.0000,119.5800,丹阳市");
        QueryMapActivity map = open("加油站", R.mipmap.icon_map_jyz);
        AMap aMap = ((TextureMapView) map.findViewById(R.id.map)).getMap();
        ViewPager cards = map.findViewById(R.id.vp_poi);
        // Two cards: only the stations in the located city are kept, which the marker count below
        // confirms.
        TestBackend.idleUntil(() -> cards.getAdapter().getCount() == 2);

        // The user's own marker, then the two stations in 丹阳 (not the one in 镇江).
        List<Marker> markers = aMap.getMapScreenMarkers();
        // Three markers: index 0 is the user's position with the currentlocation icon, and the two
        // stations follow.
        assertEquals(3, markers.size());
        assertEquals(R.mipmap.currentlocation, markers.get(0).getOptions().getIcon().getResourceId());
        // The marker at index 2 is the second station. Clicking it below moves the pager to item
        // 1.
        assertEquals(32.0120, markers.get(2).getPosition().latitude, 1e-6);
        assertEquals("加油站", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());

        // Pager children appear after layout, later than the adapter count, hence a second wait.
        TestBackend.idleUntil(() -> cards.getChildCount() == 2);
        assertEquals("中国石化丹阳新民加油站", card(cards, 0));
        assertEquals("中国石油丹阳金陵加油站", card(cards, 1));
        aMap.clickMarker(markers.get(2));
        assertEquals(1, cards.getCurrentItem());

        // A kind with nothing near.
        open("充电桩", R.mipmap.icon_map_cdz);
        // A second activity for a kind with no places near; only its toast is checked.
        TestBackend.idleUntil(() -> "附近没有找到充电桩".equals(ShadowToast.getTextOfLatestToast()));
    }
}
