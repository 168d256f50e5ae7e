/*
 * The concise page is added to a plain AppCompatActivity with a listener that replaces it by
 * FindColorFragment on any action. The colour page is given that same listener. Tapping a
 * car-service item must start QueryMapActivity with its search word and icon. After a pause and
 * resume, the recommended grid must list that service, and the colour page must show its icon in
 * the first slot.
 */
package com.sysavex.rnting.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.ImageView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.fragment.ActionHub;
import com.sysavex.rnting.ui.fragment.FindColorFragment;
import com.sysavex.rnting.ui.fragment.FindConciseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The other version's "发现" pages. No screen of this version holds them, so a plain activity hosts
 * the concise page and, when its "all" row asks for the colour page, swaps that in, as their host did.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    static {
        TestBackend.server();
    }

    @Test
    public void aServiceTappedOpensItsMapSearchAndComesFirstAmongTheRecentOnBothPages() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // onAction ignores which action came in: every action swaps in the colour page, and
        // onTypeSelected does nothing.
        ActionHub.ActionListener swap = new ActionHub.ActionListener() {
            @Override
            public void onTypeSelected(ActionHub.LayoutType type) {
            }

            @Override
            public void onAction(ActionHub.ActionType type) {
                host.get().getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, FindColorFragment.newInstance(this)).commitNow();
            }
        };
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FindConciseFragment.newInstance(swap)).commitNow();
        GridView recommend = host.get().findViewById(R.id.gr_recommend);
        // With no service tapped yet, the recent grid has no items.
        assertEquals(0, recommend.getAdapter().getCount());

        // 车服务 grid, first item: the petrol stations around the user on the map.
        GridView carService = host.get().findViewById(R.id.gr_car_fw);
        // performItemClick hands position 0 and id 0 straight to the grid's item listener, as a
        // tap on the first cell would.
        carService.performItemClick(carService.getChildAt(0), 0, 0);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(QueryMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("加油站", next.getStringExtra("queryStr"));
        assertEquals(R.mipmap.icon_map_jyz, next.getIntExtra("ImageId", 0));

        // The recent grid only shows the tap after this pause and resume, so the page refreshes
        // its list on resume.
        host.pause().resume();
        assertEquals(1, recommend.getAdapter().getCount());
        assertEquals(9, ((GridViewItem) recommend.getAdapter().getItem(0)).getIndex());

        host.get().findViewById(R.id.ll_all).performClick();
        ImageView first = host.get().findViewById(R.id.img_1);
        // Drawables are compared by constant state, since each load yields a new instance; equal
        // states mean the same resource.
        assertEquals(ContextCompat.getDrawable(host.get(), R.mipmap.icon_map_jyz).getConstantState(),
                first.getDrawable().getConstantState());
    }
}
