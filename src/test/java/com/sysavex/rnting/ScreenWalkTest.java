/*
 * Walks the app's main paths by touch on a 360 x 740 dp screen: it signs in with a phone number
 * and the SMS code taken from TestBackend, then visits each tab and opens the screen behind one
 * control on each. Every touch goes through the screen's window at the control's centre and checks
 * that the control itself got the press. Activities a touch starts are taken from Robolectric's
 * started-activity queue and built by hand, so the queue must be emptied before each touch. The
 * main looper is idled or advanced after each step so that posted work and answers from
 * TestBackend are handled before the next check.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.QuickLoginNextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app on a phone of 360 x 740 dp, drawn with native graphics: from the launcher, by touch, through
 * the sign-in, the tabs, a list, the start dialogs and the screens they open. Each control is touched at its
 * centre through the window, so one that is 0 px, off the screen or under another view fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    static {
        // Calls TestBackend.server() once, when the class loads, before any activity is built.
        TestBackend.server();
    }

    /**
     * Uses one sequence because each step needs the state the earlier ones leave: sign-in first,
     * then a car added for that phone, then the tabs that show orders, search and plates.
     */
    @Test
    public void everyControlOnTheWaysInShowsAndTakesATouch() {
        String phone = "13800070001";
        // Set before the index screen is built so that its first lifecycle pass already has a
        // location.
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        ActivityController<Index> controller = Robolectric.buildActivity(Index.class).setup();
        Index index = controller.get();
        closeDialog();

        touch(index, R.id.rl_last);
        QuickLoginActivity login = open(index, R.id.img_header, QuickLoginActivity.class);
        type(login, R.id.et_phone, phone);
        touch(login, R.id.btn_getcode);
        // Peeks so the intent stays queued; the next line takes it off the queue.
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        QuickLoginNextActivity code = Robolectric.buildActivity(QuickLoginNextActivity.class, next).setup().get();
        onScreen(code, code.findViewById(R.id.btn_getcode));
        type(code, R.id.et_code, TestBackend.server().lastSmsCode(phone));
        // Typing the code is the only action here, so the code screen finishing is taken as the
        // sign-in succeeding.
        TestBackend.idleUntil(code::isFinishing);
        // Hands the login screen the OK result it would get back from the code screen, which was
        // built apart from it.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, null);
        TestBackend.server().addCar(phone, "苏L12345");
        // Runs the index screen through onPause and onResume again after sign-in and the new car,
        // and then waits for the dialog that this brings up.
        controller.pause().resume();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        closeDialog();

        touch(index, R.id.rl_index);
        TestBackend.idleUntil(() -> index.findViewById(R.id.ll_order).isShown());
        OutAndPayActivity pay = open(index, R.id.ll_order, OutAndPayActivity.class);
        TestBackend.idleUntil(() -> pay.findViewById(R.id.btn_pay).isEnabled());
        onScreen(pay, pay.findViewById(R.id.ll_coupon));
        touch(pay, R.id.btn_pay);

        touch(index, R.id.rl_find);
        PoiSearchActivity search = open(index, R.id.tv_search, PoiSearchActivity.class);
        onScreen(search, search.findViewById(R.id.et_poi));

        touch(index, R.id.rl_my);
        RecyclerView plates = index.findViewById(R.id.rv_car);
        // Two rows are expected: one for the car added above and, as the last row, the slot that
        // opens CarAddActivity.
        TestBackend.idleUntil(() -> plates.getChildCount() == 2);
        settle();
        View addSlot = plates.getChildAt(plates.getChildCount() - 1).findViewById(R.id.img_car);
        CarAddActivity add = open(index, addSlot, CarAddActivity.class);
        onScreen(add, add.findViewById(R.id.et_plate));
        onScreen(add, add.findViewById(R.id.btn_save));
        touch(index, R.id.rl_first);
        onScreen(index, index.findViewById(R.id.rv_bike));
    }

    private static void closeDialog() {
        // Advances the looper clock by one second so that a dialog posted with a delay is showing
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View close = dialog.findViewById(R.id.btn_cancle);
            touch(dialog.getWindow().getDecorView(), close);
            // Fails if the cancel touch reached the button but did not dismiss the dialog.
            assertFalse(dialog.isShowing());
        }
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        onScreen(activity, field);
        field.setText(text);
        // Runs work posted by the text change, such as a request started by watching the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        return open(from, from.findViewById(id), screen);
    }

    private static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        // Each call removes one queued intent, so the loop empties the queue and the intent read
        // after the touch is the one this touch started.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // started before, on the way in
        }
        touch(from.getWindow().getDecorView(), control);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened by " + from.getResources().getResourceEntryName(control.getId()), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume with the intent that was captured, so the extras it
        // carries reach the new screen.
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return opened;
    }

    /** Lets the answers still on their way from the stand-in server land, so no list rebinds under a touch. */
    private static void settle() {
        // Real sleeps give background threads time to post their results; idling between them
        // handles each batch, about half a second in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that none of the helpers has to declare
                // InterruptedException.
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(Activity activity, int id) {
        // Settles first so that a list rebind cannot move the view between measuring it and
        // pressing it.
        settle();
        touch(activity.getWindow().getDecorView(), activity.findViewById(id));
    }

    private static void onScreen(Activity activity, View view) {
        onScreen(activity.getWindow().getDecorView(), view);
    }

    /** The view is shown, has a size and lies wholly within the window. */
    private static void onScreen(View window, View view) {
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, on this 720 px wide screen a view 200 px wide at x = 600 ends at 800 and
        // fails.
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Presses the view's centre through the window: the press must reach the view itself, then it clicks. */
    private static void touch(View window, View view) {
        onScreen(window, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at (100, 400) that is 200 x 80 px is pressed at (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 200 ms is longer than the tap timeout after which a view inside a scrolling parent is
        // marked pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // If another view covers this point, it takes the down event and this view stays
        // unpressed.
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " is not reached by a touch", view.isPressed());
        // Uses the same down time so that the up ends the same gesture; the idle after it runs the
        // posted click.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
