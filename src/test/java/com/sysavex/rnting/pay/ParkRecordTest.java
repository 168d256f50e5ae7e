/*
 * Drives the parking-records screen under Robolectric against the test server from TestBackend.
 * Tests seed cars and orders on the server, open the screen through openRecords, then read rows
 * through row and text and check both the list and the server's order flags. openRecords waits
 * until the adapter holds the expected count and the last row is bound, so later lookups by
 * position find a view holder. One test walks swipe-delete, bulk delete and tapping the unpaid
 * record to pay; the other tears the screen down while a delete is pending. PayOrderTest reuses
 * openRecords, row and order.
 */
package com.sysavex.rnting.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The parking records (my tab → 停车记录): the list, deleting one record and all of them, opening one to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ParkRecordTest {

    static {
        // Touching the backend when the class loads makes it exist before the first activity of
        // any test is built.
        TestBackend.server();
    }

    /** ButterKnife re-enables clicks from a main-looper task: let it run before the next test. */
    @After
    public void settle() {
        // Runs every main-looper task already due, so pending work does not carry into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the records screen as the my tab's 停车记录 row does and waits for the list. */
    static ParkRecordActivity openRecords(int rows) {
        RntingApplication app = (RntingApplication) RuntimeEnvironment.getApplication();
        final ParkRecordActivity records = Robolectric.buildActivity(ParkRecordActivity.class,
                new Intent(app, ParkRecordActivity.class)).setup().get();
        final RecyclerView list = records.findViewById(R.id.mRecycle);
        // Both the count and a bound holder for the last position are needed: the adapter can
        // report its rows before layout has bound them, and row dereferences the holder without a
        // null check.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return records;
    }

    static View row(ParkRecordActivity records, int position) {
        RecyclerView list = records.findViewById(R.id.mRecycle);
        // Throws NullPointerException if the position has no bound holder; the tall h1000dp screen
        // keeps every seeded row laid out, so no row is off screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // The id must name a TextView or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersOfTheUsersCarsAndDeletesOneThenAll() {
        RntingServer server = TestBackend.server();
        String phone = "13900090001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.addCar(phone, "苏A90001");
        // Fees are in fen: 800 shows as "8.00" in the row below.
        String unpaid = server.addOrder("苏A90001", "P001", 30, 800);
        // This plate is not bound to the user, so the list shows 3 rows, not 4.
        server.addOrder("苏A90002", "P001", 10, 500); // another user's car
        String paid = server.addOrder("苏A90001", "P002", 300, 600);
        String paid2 = server.addOrder("苏A90001", "P003", 600, 400);
        // Marks every order except the unpaid one as paid and left, giving one open order and two
        // finished ones.
        for (RntingServer.Order o : server.orders(phone)) {
            if (!o.orderId.equals(unpaid)) {
                o.paid = true;
                o.paidFee = o.fee;
                o.outTime = System.currentTimeMillis();
            }
        }

        ParkRecordActivity records = openRecords(3);
        // newest first: the unpaid order still in the park, then the two paid ones
        assertEquals("苏A90001", text(row(records, 0), R.id.tv_carNum));
        assertEquals("8.00", text(row(records, 0), R.id.tv_money));
        assertEquals("交费离场", text(row(records, 0), R.id.tv_park_status));
        assertEquals("6.00", text(row(records, 1), R.id.tv_money));
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_title_right).getVisibility());

        // swipe the paid record open, tap 删除 and confirm
        SwipeMenuRecyclerView list = records.findViewById(R.id.mRecycle);
        // Opens the right swipe menu of row 1, the paid P002 order (600 fen, "6.00").
        list.smoothOpenRightMenu(1);
        // Child 1 of the row view is its swipe menu; that menu's first child is the delete item
        // tapped next.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row(records, 1)).getChildAt(1);
        menu.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete goes to the server and the list reloads, so the wait is on the adapter count
        // dropping from 3 to 2.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(order(server, phone, paid).deleted);
        assertFalse(order(server, phone, paid2).deleted);

        // 一键删除: the paid records go, the unpaid one stays
        records.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The holder at position 0 is also awaited because the row is clicked right after.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        // Bulk delete removes only paid records: paid2 goes, the unpaid order stays.
        assertTrue(order(server, phone, paid2).deleted);
        assertFalse(order(server, phone, unpaid).deleted);

        // tapping the unpaid record opens the payment with the order's details
        row(records, 0).findViewById(R.id.card_content).performClick();
        // Robolectric does not launch the started activity; getNextStartedActivity pops its intent
        // so the extras can be checked.
        Intent pay = shadowOf(records).getNextStartedActivity();
        assertEquals(OutAndPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("order", pay.getStringExtra("from"));
        assertEquals(unpaid, pay.getStringExtra("orderId"));
        assertEquals("P001", pay.getStringExtra("parkCode"));
        assertEquals("苏A90001", pay.getStringExtra("carNum"));
        assertEquals("101", pay.getStringExtra("paySrcType"));
    }

    /** Records deleted, the screen shown again and left before either answer: neither lands on it. */
    @Test
    public void leavingWhileTheListReloadsAndTheRecordsAreDeleted() {
        RntingServer server = TestBackend.server();
        String phone = "13900090002";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.addCar(phone, "苏A90003");
        server.addOrder("苏A90003", "P002", 300, 600);
        // One paid order makes the bulk-delete control appear, which the wait below uses as the
        // sign that the list has loaded.
        server.orders(phone).get(0).paid = true;
        ActivityController<ParkRecordActivity> controller = Robolectric.buildActivity(ParkRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParkRecordActivity.class)).setup();
        ParkRecordActivity records = controller.get();
        TestBackend.idleUntil(() -> records.findViewById(R.id.tv_title_right).getVisibility() == View.VISIBLE);

        records.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the due tasks sends the delete without waiting for its answer.
        shadowOf(Looper.getMainLooper()).idle();
        // Resume shows the screen again, then it is stopped and destroyed before the delete and
        // reload answers arrive.
        controller.pause().resume().pause().stop().destroy();
        // The pending answers land after destroy; the test passes if none of them throws.
        TestBackend.idleFor(500);
    }

    /**
     * Looks up an order of the user's cars by id, failing the test with an AssertionError instead
     * of returning null.
     */
    static RntingServer.Order order(RntingServer server, String phone, String orderId) {
        for (RntingServer.Order o : server.orders(phone)) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        throw new AssertionError("no order " + orderId);
    }
}
