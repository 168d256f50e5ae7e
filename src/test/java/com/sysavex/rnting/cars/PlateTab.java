package com.sysavex.rnting.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.Index;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Tab 3 of the launcher, the plate list, for a user logged in with the phone (or nobody when null). */
class PlateTab {

    /**
     * Exposed so callers can read the hosting Index directly; the grid is only reached through
     * rows() and row().
     */
    final Index activity;
    private final ActivityController<Index> controller;
    private final RecyclerView grid;

    private PlateTab(ActivityController<Index> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.grid = activity.findViewById(R.id.rv_car);
    }

    /** Starts the app at its launcher and taps the tab bar's fourth entry. */
    static PlateTab open(String phone) {
        if (phone != null) {
            TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        }
        // setup() takes Index through create, start and resume, so the launcher is already on
        // screen when the tab bar is tapped.
        ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
        Index index = controller.get();
        index.findViewById(R.id.rl_my).performClick();
        // Tabs count from 0, so the fourth entry is page 3; failing here means the tap did not
        // switch pages.
        assertEquals(3, index.mPager.getCurrentItem());
        PlateTab tab = new PlateTab(controller);
        // rows() and openAdd() read laid-out children, so wait until the served plates have
        // produced at least one row.
        TestBackend.idleUntil(() -> tab.grid.getChildCount() > 0);
        // forget what the launcher itself started
        while (shadowOf(index).getNextStartedActivity() != null) {
        }
        return tab;
    }

    /**
     * Plate text of each row the grid has laid out as a child, in display order; rows scrolled off
     * screen are not included.
     */
    List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            texts.add(((TextView) row(i).findViewById(R.id.tv_car_num)).getText().toString());
        }
        return texts;
    }

    View row(int i) {
        return grid.getChildAt(i);
    }

    /**
     * Runs the pause and resume callbacks of Index, as when the user comes back from another
     * screen.
     */
    void resume() {
        controller.pause().resume();
    }

    /** Taps the add slot (the last entry) and opens the screen it starts. */
    CarAddActivity openAdd() {
        row(grid.getChildCount() - 1).findViewById(R.id.img_car).performClick();
        // getNextStartedActivity() consumes the queue, and open() emptied it, so this is the
        // intent the tap itself started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarAddActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CarAddActivity.class, next).setup().get();
    }

    /** Adds the plate through the add screen and comes back to the list once it shows the plate. */
    void addPlate(String plate) {
        CarAddActivity add = openAdd();
        ((EditText) add.findViewById(R.id.et_plate)).setText(plate);
        add.findViewById(R.id.btn_save).performClick();
        // The add screen finishing is the sign that the save was accepted.
        TestBackend.idleUntil(add::isFinishing);
        // Bring Index back to the foreground after the add screen closes.
        resume();
        TestBackend.idleUntil(() -> rows().contains(plate));
    }
}
