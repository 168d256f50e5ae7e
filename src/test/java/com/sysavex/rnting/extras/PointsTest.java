/*
 * Gives a user eleven +5 sign-ins and one −50 exchange, then opens IntegralActivity. It checks the
 * balance and the history, shown newest first ten at a time. A footer row loads the next page and
 * then reports there is no more data.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.IntegralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    static {
        TestBackend.server();
    }

    @Test
    public void theBalanceAndTheHistoryTenAPageUntilNoMore() {
        RntingServer server = TestBackend.server();
        String phone = "13900011006";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        for (int i = 1; i <= 11; i++) {
            server.addPoints(phone, 5, "每日签到" + i);
        }
        server.addPoints(phone, -50, "兑换停车抵用券");

        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class)).setup().get();
        RecyclerView rows = points.findViewById(R.id.rv);
        TextView balance = points.findViewById(R.id.tv_integral);
        // 12 = one leading row, ten entries and the footer; the balance is 11 × 5 − 50 = 5.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 12 && "5".contentEquals(balance.getText()));
        // Position 1 is the first entry and holds the exchange, the last one added.
        assertEquals("兑换停车抵用券", text(row(rows, 1), R.id.tv_name));
        assertEquals("-50", text(row(rows, 1), R.id.tv_money));
        assertEquals("+5", text(row(rows, 2), R.id.tv_money));
        assertEquals("查看更多", text(row(rows, 11), R.id.tv_more));

        row(rows, 11).performClick();
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 14);
        // 14 = leading row, all twelve entries and the footer; position 12 is the first sign-in
        // added, and the footer's text has switched to the no-more message.
        assertEquals("每日签到1", text(row(rows, 12), R.id.tv_name));
        assertEquals("没有更多数据了", text(row(rows, 13), R.id.tv_more));
    }

    /**
     * Scrolls before looking up the holder, since off-screen positions have none until bound;
     * later rows such as 11 and 13 need this.
     */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        TestBackend.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
