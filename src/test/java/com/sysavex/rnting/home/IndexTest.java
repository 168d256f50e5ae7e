/*
 * Robolectric tests of the Index launcher activity against the backend reached through
 * TestBackend. Each test signs in or not, seeds the shared server, starts Index through start(),
 * then waits with TestBackend.idleUntil for asynchronous answers before it checks views, dialogs,
 * the pager or the server's recorded state. Every controller that start() makes is kept in
 * started, and destroy() tears all of them down after each test. Tests that change server-wide
 * settings, such as the served version or a user's cars, put them back in a finally block so later
 * tests begin from the same data.
 */
package com.sysavex.rnting.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.dialog.DialogActivityLogin;
import com.sysavex.rnting.ui.dialog.DialogActivityNoLogin;
import com.sysavex.rnting.ui.dialog.UpdateDialog;
import com.sysavex.rnting.ui.fragment.Frg_CarPlateManager;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;
import com.sysavex.rnting.ui.fragment.Frg_dy_bike;
import com.sysavex.rnting.ui.fragment.IndexDanYangFragment;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: home tab with the served data, tab bar, update prompt, activity coupon popup,
 * home-screen events and exit on a double back.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    static {
        // Runs once when the class loads, so TestBackend.server() has been called before the
        // per-instance server field below is set or any activity is built.
        TestBackend.server();
    }

    /**
     * The assertions on this object's state after app actions (alias, coupons, last request) only
     * hold if it is the server the app talks to.
     */
    private final RntingServer server = TestBackend.server();

    /**
     * JUnit makes a new instance per test, so this list only ever holds the controllers of the
     * current test, however many times it calls start().
     */
    private final List<ActivityController<Index>> started = new ArrayList<>();

    private Index start() {
        // setup() runs create, start, postCreate, resume and visible, so the returned Index has
        // its tab bar and pager in place while server answers may still be pending.
        ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
        started.add(controller);
        return controller.get();
    }

    /** Index registers on the app-wide EventBus until it is destroyed. */
    @After
    public void destroy() {
        // Each controller is paused and stopped before destroy so the lifecycle is walked in the
        // same order a real activity would follow.
        for (ActivityController<Index> controller : started) {
            controller.pause().stop().destroy();
        }
        // Clears the fix set by the find-tab test so a later test does not start with a location
        // it never asked for.
        AMapLocationClient.setTestLocation(null);
    }

    /**
     * A missing view counts as hidden, and isShown also needs every ancestor visible, so a card
     * inside a hidden container reads as not shown.
     */
    private static boolean shown(Index index, int id) {
        View v = index.findViewById(id);
        return v != null && v.isShown();
    }

    private static String text(Index index, int id) {
        // The cast expects the id to name a TextView and throws ClassCastException otherwise.
        return ((TextView) index.findViewById(id)).getText().toString();
    }

    private static Fragment page(Index index, int position) {
        // The cast expects the pager's adapter to be a FragmentPagerAdapter; the fragment is read
        // by position, the same position the pager reports as current.
        return ((FragmentPagerAdapter) index.mPager.getAdapter()).getItem(position);
    }

    /** Lets the answers of the stand-in server in flight arrive (for what must not show). */
    private static void settle() {
        // The condition ignores app state and only turns true once 1.5 s of real time have passed,
        // so idleUntil keeps running for that long and answers have time to post back before an
        // absence is asserted.
        long end = System.currentTimeMillis() + 1500;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shownDialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return (T) d;
            }
        }
        return null;
    }

    @Test
    public void startsOnHomeTabWithTheLatestUnpaidOrderOfMyCar() {
        // Each test signs in with its own number so users, cars and coupons created by other tests
        // don't mix into its assertions.
        String phone = "13600005001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.addCar(phone, "苏L12345");
        try {
            Index index = start();
            // The order card only becomes visible once the home fragment has received and bound
            // the order answer.
            TestBackend.idleUntil(() -> shown(index, R.id.ll_order));

            // Position 2 is the home tab, selected at launch before any click.
            assertEquals(2, index.mPager.getCurrentItem());
            assertTrue(page(index, 2) instanceof IndexDanYangFragment);
            // DY201801 of the data file: 苏L12345 still in 丹阳站停车场, unpaid
            assertEquals("苏L12345", text(index, R.id.tv_car_nbr_order));
            assertEquals("丹阳站停车场", text(index, R.id.tv_park_name_order));
            assertFalse(shown(index, R.id.ll_no_car));
            assertTrue(shown(index, R.id.ll_sign));
        } finally {
            // Takes the plate off the user again so the server no longer links this user to it
            // after the test, even if an assertion failed.
            server.user(phone).cars.remove("苏L12345");
        }
    }

    @Test
    public void withoutLoginHomeShowsTheNoCarCardWhichOpensPlateManagement() {
        Index index = start();
        // With nobody signed in no order can be loaded, so the no-car card takes the order card's
        // place.
        TestBackend.idleUntil(() -> shown(index, R.id.ll_no_car));
        assertFalse(shown(index, R.id.ll_order));

        index.findViewById(R.id.ll_no_car).performClick();
        // The click's tab switch runs on the main looper, so it is idled before the pager is read;
        // position 3 is the plate-management tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, index.mPager.getCurrentItem());
    }

    @Test
    public void eachTabBarItemShowsItsFragmentAndColoursItsLabel() {
        Index index = start();
        // The three arrays are parallel: index i holds the tab bar item, its label and the
        // fragment class at pager position i.
        int[] items = {R.id.rl_first, R.id.rl_find, R.id.rl_index, R.id.rl_my, R.id.rl_last};
        int[] labels = {R.id.tv_first, R.id.tv_find, R.id.tv_index, R.id.tv_my, R.id.tv_last};
        Class<?>[] pages = {Frg_dy_bike.class, NearByMapFragment.class, IndexDanYangFragment.class,
                Frg_CarPlateManager.class, Frg_MyInfo.class};
        // textNine is the colour of an unselected label; the selected label is only required to
        // differ from it.
        int plain = ContextCompat.getColor(index, R.color.textNine);
        // Home (2) is visited last because it is the start page: clicking it first would show no
        // switch, while ending there proves it can be reselected from another tab.
        for (int tab : new int[]{0, 1, 3, 4, 2}) {
            index.findViewById(items[tab]).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(tab, index.mPager.getCurrentItem());
            assertTrue(pages[tab].isInstance(page(index, tab)));
            // getView() is non-null only once the pager has created that fragment's view, so this
            // also proves the page was really attached.
            assertTrue(page(index, tab).getView().isShown());
            // Exactly the clicked tab's label must differ from the plain colour; the four others
            // must all have it.
            for (int i = 0; i < labels.length; i++) {
                int colour = ((TextView) index.findViewById(labels[i])).getCurrentTextColor();
                if (i == tab) {
                    assertNotEquals(plain, colour);
                } else {
                    assertEquals(plain, colour);
                }
            }
        }
    }

    @Test
    public void findTabListsTheBikeStationsNearestToTheFixOnceLocationIsAllowed() {
        // Granted before start() so all four are already held when Index is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
        // beside 吾悦广场
        AMapLocationClient.setTestLocation("32.0140,119.5550,丹阳市");
        Index index = start();
        // Switches to position 0, the Frg_dy_bike tab, before the delayed refresh runs.
        index.findViewById(R.id.rl_first).performClick();
        // IndexPresenter refreshes the find tab two seconds after the permissions are granted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = index.findViewById(R.id.rv_bike);
        // Three stations are expected for this fix; the adapter is null until the first answer is
        // bound, hence the null check.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // A manual measure and layout at 720×1000 makes the RecyclerView bind its rows as
        // children, so getChildAt(0) returns the first row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);

        TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("吾悦广场公共自行车（可借21辆）", first.getText().toString());
        // The request's gpsy parameter carries the first value of the test location, 32.0140, sent
        // as 32.014.
        assertEquals("32.014", server.lastRequest("danYangBike/baseinfo/getshortest").get("gpsy"));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWithoutCancelWhenForced() {
        try {
            // The second argument decides whether the update is forced: with 0 the cancel button
            // stays visible and closes the dialog, with 1 it is gone and the dialog cannot be
            // cancelled.
            server.setVersion("2", 0);
            start();
            TestBackend.idleUntil(() -> shownDialog(UpdateDialog.class) != null);
            UpdateDialog dialog = shownDialog(UpdateDialog.class);
            assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_remark)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());

            server.setVersion("3", 1);
            // A second Index is started while the first is still alive; both are torn down in
            // destroy().
            start();
            TestBackend.idleUntil(() -> shownDialog(UpdateDialog.class) != null);
            dialog = shownDialog(UpdateDialog.class);
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
            assertFalse(shadowOf(dialog).isCancelable());

            // the installed version (1) is not older: no prompt
            server.setVersion("1", 1);
            // The forced dialog has no cancel button, so it is dismissed by hand; left showing, it
            // would be found by the null check below.
            dialog.dismiss();
            start();
            settle();
            assertNull(shownDialog(UpdateDialog.class));
        } finally {
            // Puts the served version back to the installed one, unforced, so later tests get no
            // update dialog even when an assertion above failed.
            server.setVersion("1", 0);
        }
    }

    @Test
    public void activityCouponsPopUpAsLoginPromptOncePerDayOrAsTheGrantedCoupons() {
        Index index = start();
        // With nobody signed in, the activity coupon popup is the login prompt.
        TestBackend.idleUntil(() -> shownDialog(DialogActivityNoLogin.class) != null);
        DialogActivityNoLogin prompt = shownDialog(DialogActivityNoLogin.class);
        prompt.findViewById(R.id.btn_cancle).performClick();
        // a second resume the same day does not prompt again
        start();
        settle();
        assertNull(shownDialog(DialogActivityNoLogin.class));

        String phone = "13600005002";
        // Signing in between starts changes the popup: the next Index shows the granted coupon
        // instead of the prompt, and the server has issued exactly one coupon to the user.
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        start();
        TestBackend.idleUntil(() -> shownDialog(DialogActivityLogin.class) != null);
        DialogActivityLogin coupons = shownDialog(DialogActivityLogin.class);
        TextView name = coupons.findViewById(R.id.tv_name);
        assertEquals("新用户停车券", name.getText().toString());
        assertEquals(1, server.user(phone).coupons.size());
    }

    @Test
    public void homeEventsSwitchTabsAndSetThePushAlias() {
        String phone = "13600005003";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow allows reading the device id by default, so this value is what the alias must
        // come out as.
        shadowOf(telephony).setDeviceId("865000000005003");
        Index index = start();

        // No looper idle between post and assert: the tab switch happens while post() delivers the
        // event on this thread.
        EventBus.getDefault().post(new EventBean("nearBy"));
        assertEquals(1, index.mPager.getCurrentItem());
        EventBus.getDefault().post(new EventBean("carManage"));
        assertEquals(3, index.mPager.getCurrentItem());

        EventBus.getDefault().post(new EventBean("setAlias"));
        // Setting the alias reaches the server asynchronously, so the test waits for the user's
        // alias to be filled, then checks the same value went to JPush.
        TestBackend.idleUntil(() -> !server.user(phone).alias.isEmpty());
        assertEquals("865000000005003", server.user(phone).alias);
        assertEquals("865000000005003", JPushInterface.getAlias());
    }

    @Test
    public void withoutPhoneStatePermissionThePushAliasIsTheDevicesAndroidId() {
        String phone = "13600005004";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Refusing the phone-state read leaves no device id, so the alias must come from
        // Settings.Secure.ANDROID_ID set on the next line.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        start();

        EventBus.getDefault().post(new EventBean("setAlias"));
        TestBackend.idleUntil(() -> !server.user(phone).alias.isEmpty());
        assertEquals("9774d56d682e549c", server.user(phone).alias);
    }

    @Test
    public void aSecondBackWithinTwoSecondsFinishesIndexASingleOneDoesNot() {
        Index index = start();
        // The same ACTION_DOWN event is dispatched twice with no clock advance in between, so the
        // second press falls inside the two-second window.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        index.dispatchKeyEvent(back);
        assertFalse(index.isFinishing());
        // The first press only warns with a toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        index.dispatchKeyEvent(back);
        assertTrue(index.isFinishing());
    }
}
