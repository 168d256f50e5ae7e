/*
 * Seeds the backend with a logged-in phone, one car and two orders, and marks one order paid and
 * exited. It then hosts Frg_Find in a bare AppCompatActivity and checks that the current list
 * holds only the unpaid order and the history tab only the finished one. firstRow reads a TextView
 * from the list's holder at position 0. It must only run after the waits that make sure that
 * holder exists.
 */
package com.sysavex.rnting.pay2;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.fragment.Frg_Find;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older orders tab (Frg_Find, in a plain host): current orders, then the finished ones. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabsTest {

    static {
        TestBackend.server();
    }

    static String firstRow(AppCompatActivity host, int id) {
        RecyclerView list = host.findViewById(R.id.rv);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void currentTabShowsTheCarInTheParkAndHistoryTheFinishedOne() {
        RntingServer server = TestBackend.server();
        String phone = "13800770011";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.addCar(phone, "苏L77011");
        server.addOrder("苏L77011", "P001", 30, 800);
        // The returned order id is kept so that this order can be found among the phone's orders
        // below.
        String done = server.addOrder("苏L77011", "P002", 300, 600);
        for (RntingServer.Order o : server.orders(phone)) {
            // Setting paid, the full fee as paidFee and an exit time turns this order into a
            // finished one, leaving only the first order as current.
            if (o.orderId.equals(done)) {
                o.paid = true;
                o.paidFee = o.fee;
                o.outTime = System.currentTimeMillis();
            }
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_Find()).commitNow();
        // The fragment fills the list after the backend answers. So the wait requires the list,
        // its adapter, exactly one item and a bound holder at position 0 before reading the fee.
        TestBackend.idleUntil(() -> {
            RecyclerView list = host.findViewById(R.id.rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && list.findViewHolderForAdapterPosition(0) != null;
        });
        assertEquals("8.00", firstRow(host, R.id.tv_due_fee));

        // tab_code switches to finished orders under the same rv id. The wait therefore also needs
        // non-empty status text, so it does not read the current tab's old row.
        host.findViewById(R.id.tab_code).performClick();
        TestBackend.idleUntil(() -> {
            RecyclerView list = host.findViewById(R.id.rv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && list.findViewHolderForAdapterPosition(0) != null && firstRow(host, R.id.tv_pay_status).length() > 0;
        });
        assertEquals("已完成", firstRow(host, R.id.tv_pay_status));
    }
}
