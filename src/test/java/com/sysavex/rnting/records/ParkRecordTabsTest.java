/*
 * Checks that the tabbed parking-records screen puts each order in the tab that matches its state,
 * and shows only the orders of the signed-in user. The test logs a phone in against the
 * TestBackend server and adds one car with two orders, one of them marked paid. It also adds an
 * order on a plate that phone does not own. It then starts ParkRecordActivity2 and reads each tab
 * through onlyRow, which polls until that tab's list has exactly one bound row. settle drains the
 * main looper after each test.
 */
package com.sysavex.rnting.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordOne;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordTwo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tabbed form of the parking records, started through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ParkRecordTabsTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @After
    public void settle() {
        // Runs whatever is still queued on the main looper, so late callbacks from this test
        // cannot fire during the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unfinishedAndFinishedOrdersInTheirTabsWithTheDeleteAllAction() {
        RntingServer server = TestBackend.server();
        String phone = "13900095001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.addCar(phone, "苏A95001");
        // This order stays unpaid, so it is the one expected under the first tab.
        server.addOrder("苏A95001", "P001", 30, 800);
        String done = server.addOrder("苏A95001", "P002", 300, 600);
        // The second order is given a paid flag, a paid fee equal to its fee and an out time;
        // these are the fields this test changes to put it under the second tab.
        for (RntingServer.Order o : server.orders(phone)) {
            if (o.orderId.equals(done)) {
                o.paid = true;
                o.paidFee = o.fee;
                o.outTime = System.currentTimeMillis();
            }
        }
        // This plate is never bound to the phone, so onlyRow's count of exactly one shows the
        // order is left out.
        server.addOrder("苏A95002", "P001", 10, 500); // another user's car

        // Built from an explicit Intent, the same way the manifest entry would start it.
        ParkRecordActivity2 records = Robolectric.buildActivity(ParkRecordActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), ParkRecordActivity2.class)).setup().get();
        TabLayout tabs = records.findViewById(R.id.main_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("未完成", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成", tabs.getTabAt(1).getText().toString());

        assertEquals("丹阳站停车场", onlyRow(records, Frg_ParkRecordOne.class));
        tabs.getTabAt(1).select();
        assertEquals("八佰伴地下停车场", onlyRow(records, Frg_ParkRecordTwo.class));
        TextView deleteAll = records.findViewById(R.id.tv_title_right);
        // The title action is polled rather than read at once, because it is set after the tab
        // switch.
        TestBackend.idleUntil(() -> deleteAll.getVisibility() == View.VISIBLE);
        assertTrue(deleteAll.getText().toString().contains("一键删除"));
    }

    /** The park of the one row the tab lists. */
    private static String onlyRow(ParkRecordActivity2 records, Class<? extends Fragment> tab) {
        // A one-element array so the polling lambda can store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        TestBackend.idleUntil(() -> {
            // The fragments are scanned again on every poll, so the list is found once the tab's
            // fragment is present.
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f)) {
                    list[0] = f.getView().findViewById(R.id.mRecycle);
                }
            }
            // Waits for an adapter, exactly one item and a bound holder at position 0; without the
            // last check, the findViewHolderForAdapterPosition call below could return null.
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        // The plate is checked as well, so that a row for another user's car cannot pass.
        assertEquals("苏A95001", ((TextView) row.findViewById(R.id.tv_carNum)).getText().toString());
        return ((TextView) row.findViewById(R.id.tv_park_name)).getText().toString();
    }
}
