/*
 * Starts the app once under Robolectric and prints what its launcher shows. The back end is
 * started first, then a test location and an optional login with one bound plate are set up before
 * Index is built. The method waits until one of the three home states is visible, lets the main
 * looper run on for three seconds, and then prints every visible text in the window and in any
 * dialog still showing.
 */
package com.sysavex.rnting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.ui.activity.Index;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the stand-in server, lets Robolectric start the app from its
 * manifest (application class, then the launcher Index) and prints what the launcher screen shows.
 * Set -Drnting.phone=... to start logged in as that phone (with the seeded plate 苏L12345 bound).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static {
        // Runs when the class loads, so the server addresses are set as system properties before
        // Robolectric creates the application and it reads its configuration.
        TestBackend.server();
    }

    @Test
    public void start() {
        System.out.println("stand-in server: " + TestBackend.server().url());
        AMapLocationClient.setTestLocation(System.getProperty("rnting.location", "31.9992,119.5876,丹阳市"));
        String phone = System.getProperty("rnting.phone", "13800000000");
        // An empty rnting.phone property skips both the login and the plate, so the launcher
        // starts logged out.
        if (!phone.isEmpty()) {
            TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
            TestBackend.server().addCar(phone, "苏L12345");
        }
        ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
        final Index index = controller.get();
        // Waits until one of the home states is visible: an order, a car without an order, or no
        // car. idleUntil fails after 10 seconds if none of them appears.
        TestBackend.idleUntil(() -> shown(index, com.sysavex.rnting.R.id.ll_order)
                || shown(index, com.sysavex.rnting.R.id.ll_car_no_order)
                || shown(index, com.sysavex.rnting.R.id.ll_no_car));
        // Gives later main-looper work, such as a dialog opened after the first answer, three more
        // seconds before anything is printed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        System.out.println("launcher: " + index.getClass().getName() + ", selected tab " + index.mPager.getCurrentItem());
        print(index, index.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog " + dialog.getClass().getSimpleName() + ":");
            print(index, dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** Every shown TextView with text, by view id, in layout order. */
    private static void print(Activity activity, View view, String indent) {
        // isShown is false for a hidden view and for everything under it, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name(activity.getResources(), view.getId()) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewPager) {
            // The pager keeps every tab alive side by side: only the selected one is on screen.
            ViewPager pager = (ViewPager) view;
            print(activity, ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), indent + "  ");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(activity, group.getChildAt(i), indent);
            }
        }
    }

    private static String name(Resources resources, int id) {
        if (id == View.NO_ID) {
            return "(no id)";
        }
        // An id that has no resource entry is printed in hex, so the dump does not stop there.
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(id);
        }
    }
}
