/*
 * Checks the balance screen opened from the My tab's balance entry. It must show the server
 * balance and the account lines newest first, and the detail screen must list the same lines. An
 * Alipay top-up of the 100 yuan option must record an unpaid alipay payment without changing the
 * balance. openWallet logs in and builds the started BalanceActivity, while payment and text read
 * results back from the server and from list rows.
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.AccountdetailActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    static {
        TestBackend.server();
    }

    /**
     * Asserts that the balance entry really starts BalanceActivity before building it from the
     * recorded intent.
     */
    private BalanceActivity openWallet(String phone) {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        Intent intent = new MyInfoPage().open(R.id.ll_yue);
        assertEquals(BalanceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }

    @Test
    public void walletShowsTheBalanceAndDetailLines() {
        RntingServer server = TestBackend.server();
        server.setBalance("13900001001", 12345);
        server.addDetail("13900001001", "停车缴费", -500, "余额");
        // Added after the parking line and expected in row 0 below, because the list shows the
        // newest line first.
        server.addDetail("13900001001", "余额充值", 10000, "支付宝充值");

        BalanceActivity wallet = openWallet("13900001001");
        RecyclerView rows = wallet.findViewById(R.id.rv_detials);
        TestBackend.idleUntil(() -> rows.getChildCount() == 2);
        // The server keeps whole fen, so 12345 shows as ¥123.45.
        assertEquals("¥123.45", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
        // newest first
        assertEquals("余额充值", text(rows, 0, R.id.tv_msg_title));
        assertEquals("+100.00", text(rows, 0, R.id.tv_msg_content));
        // Amounts keep their sign and have no ¥: 10000 gives "+100.00", and -500 gives "-5.00".
        assertEquals("-5.00", text(rows, 1, R.id.tv_msg_content));

        // the detail screen, which no screen of this version opens, lists the same lines
        AccountdetailActivity details = Robolectric.buildActivity(AccountdetailActivity.class,
                new Intent(wallet, AccountdetailActivity.class)).setup().get();
        RecyclerView detailRows = details.findViewById(R.id.rv_detials);
        TestBackend.idleUntil(() -> detailRows.getChildCount() == 2);
        // Row 1 is the first-added line, in the same order as on the wallet.
        assertEquals("停车缴费", text(detailRows, 1, R.id.tv_msg_title));
    }

    @Test
    public void topUpByAlipayLeavesTheBalance() {
        RntingServer server = TestBackend.server();
        server.setBalance("13900001002", 800);
        BalanceActivity wallet = openWallet("13900001002");
        TestBackend.idleUntil(() -> ((TextView) wallet.findViewById(R.id.tv_balance)).getText().length() > 0);
        wallet.findViewById(R.id.ll_add).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        BalanceChargeActivity charge = Robolectric.buildActivity(BalanceChargeActivity.class, intent).setup().get();

        RecyclerView prices = charge.findViewById(R.id.rv_price);
        TestBackend.idleUntil(() -> prices.getChildCount() == 3);
        // The 800 fen set above, shown here as "8.00".
        assertEquals("8.00", ((TextView) charge.findViewById(R.id.tv_balance)).getText().toString());
        prices.getChildAt(1).findViewById(R.id.tv_choose_title).performClick();   // 100元, 110元 credited
        assertEquals("100.00", ((TextView) charge.findViewById(R.id.et_charge_price)).getText().toString());
        charge.findViewById(R.id.rl_aliPay_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per looper turn
        charge.findViewById(R.id.btn_charge).performClick();

        TestBackend.idleUntil(() -> payment(server, "13900001002") != null);
        RntingServer.Payment pay = payment(server, "13900001002");
        assertEquals("alipay", pay.channel);
        assertEquals(10000, pay.amount);
        // These are in fen again: the 100 yuan charge is 10000, and the 110 yuan credit is 11000.
        assertEquals(11000, pay.credit);
        // PayTask's status is not set in this test, so it keeps "6001" (cancelled); the payment is
        // expected to stay unpaid and the balance at 800.
        assertFalse(pay.paid);
        assertEquals(800, server.balance("13900001002"));
    }

    /**
     * Scans the server's payments in list order and returns the first one for phone, or null if
     * none has been made yet.
     */
    private static RntingServer.Payment payment(RntingServer server, String phone) {
        List<RntingServer.Payment> payments = server.payments();
        for (RntingServer.Payment pay : payments) {
            if (pay.phone.equals(phone)) {
                return pay;
            }
        }
        return null;
    }

    /**
     * row counts attached child views, so it is a position on screen rather than in the adapter.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
