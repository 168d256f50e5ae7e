/*
 * Checks that a new order of deduct accounts is saved, and that the direct-debit switch reaches
 * the server. The test ranks two of the user's accounts on the TestBackend server and opens
 * AcctOrderActivity through MyInfoPage. It toggles the switch and drags the first row to the
 * bottom by calling ItemTouchCallback.onMove twice. After a commit it opens a fresh screen to read
 * the saved order back. names joins the shown names of the rows.
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.AcctOrderActivity;
import com.sysavex.rnting.util.ItemTouchCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AcctOrderTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @Test
    public void reorderedAccountsComeBackInTheNewOrderAndDirectDebitIsSwitched() {
        RntingServer server = TestBackend.server();
        String phone = "13900004001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // deductAccounts maps account keys to ranks; keys "1" and "2" take ranks 2 and 3.
        server.user(phone).deductAccounts.put("1", 2);   // 账户余额 (5) is first, then 支付宝, then 微信
        server.user(phone).deductAccounts.put("2", 3);
        MyInfoPage page = new MyInfoPage();
        // MyInfoPage.open gives the Intent behind the my-info row with this id.
        Intent intent = page.open(R.id.rl_little_acctorder);
        AcctOrderActivity order = Robolectric.buildActivity(AcctOrderActivity.class, intent).setup().get();
        RecyclerView rows = order.findViewById(R.id.rv_acct);
        TestBackend.idleUntil(() -> rows.getChildCount() == 3);
        assertEquals("账户余额 支付宝 微信", names(rows));
        // The dialog shown while the direct-debit state loads must close before the switch is
        // clicked.
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // direct-debit state shown
        // One click on the switch changes the server's directDebitState to "1".
        order.findViewById(R.id.sw_direct_debit).performClick();
        TestBackend.idleUntil(() -> "1".equals(server.user(phone).directDebitState));

        // drag the first row to the bottom, as the screen's ItemTouchHelper reports it
        ItemTouchCallback drag = new ItemTouchCallback((ItemTouchCallback.ItemTouchListener) rows.getAdapter());
        // The two moves swap rows 0 and 1, then rows 1 and 2: "账户余额 支付宝 微信" becomes "支付宝 账户余额 微信"
        // and then "支付宝 微信 账户余额".
        drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        drag.onMove(rows, rows.findViewHolderForAdapterPosition(1), rows.findViewHolderForAdapterPosition(2));
        // The commit sends the new order, and the screen finishes once it is saved.
        order.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(order::isFinishing);

        // A fresh activity loads the order from the server, so it shows what was saved and not
        // what was left in memory.
        AcctOrderActivity again = Robolectric.buildActivity(AcctOrderActivity.class, page.open(R.id.rl_little_acctorder)).setup().get();
        RecyclerView rowsAgain = again.findViewById(R.id.rv_acct);
        TestBackend.idleUntil(() -> rowsAgain.getChildCount() == 3);
        assertEquals("支付宝 微信 账户余额", names(rowsAgain));
    }

    /**
     * Joins the tv_name texts of the attached rows with single spaces, in screen order.
     */
    private static String names(RecyclerView rows) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(i == 0 ? "" : " ").append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        return names.toString();
    }
}
