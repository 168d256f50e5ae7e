package com.sysavex.rnting.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher Index with its tab 4, the "My" tab (Frg_MyInfo), selected. */
final class MyTab {

    final ActivityController<Index> controller;
    final Index index;

    MyTab() {
        TestBackend.clicksOn();
        controller = Robolectric.buildActivity(Index.class).setup();
        index = controller.get();
        index.findViewById(R.id.rl_last).performClick();
        TestBackend.idleUntil(() -> name().length() > 0);
    }

    View view(int id) {
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_MyInfo) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Frg_MyInfo in Index");
    }

    String name() {
        return ((TextView) view(R.id.tv_name)).getText().toString();
    }

    String wallet() {
        return ((TextView) view(R.id.walletText)).getText().toString();
    }

    /** Back on the tab after another screen: the fragment reloads in onResume. */
    void back() {
        controller.pause().resume();
    }

    /** Taps the entry and returns the screen it starts (screens started before are passed over). */
    Intent open(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(index).getNextStartedActivity() != null) {
            // started by other tabs on the way in
        }
        view(id).performClick();
        return shadowOf(index).getNextStartedActivity();
    }
}
