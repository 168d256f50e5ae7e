/*
 * Sets a user's points on the server, opens IntegralShopActivity and works on its two hot coupons
 * through rows scrolled into view. The first test exchanges the 50-point coupon with 80 points. It
 * checks the balance falls to 30 on screen and on the server, finds the coupon in
 * CertificateMyActivity and deletes it there. The second test, holding 40 points, is refused both
 * the 50-point coupon and the sold-out one, and neither points nor coupons change.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.IntegralShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {

    static {
        TestBackend.server();
    }

    @Test
    public void anExchangeLowersThePointsAndTheCouponShowsInMyCoupons() {
        RntingServer server = TestBackend.server();
        String phone = "13900011002";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.user(phone).points = 80;

        IntegralShopActivity shop = openShop();
        RecyclerView hot = shop.findViewById(R.id.rv_hot);
        TextView points = shop.findViewById(R.id.tv_integral);
        // Both conditions are awaited because the list and the balance fill in separately, and
        // either may come last.
        TestBackend.idleUntil(() -> hot.getAdapter().getItemCount() == 2 && "80".contentEquals(points.getText()));
        assertEquals("需50任性值", text(row(hot, 0), R.id.tv_need));

        row(hot, 0).findViewById(R.id.tv_get_ticket).performClick();
        // 80 − 50 = 30: the screen shows the balance left after the exchange.
        TestBackend.idleUntil(() -> "30".contentEquals(points.getText()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, server.user(phone).points);

        CertificateMyActivity mine = Robolectric.buildActivity(CertificateMyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificateMyActivity.class)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rv);
        // Child 0 is a header, so the exchanged coupon is child 1.
        TestBackend.idleUntil(() -> rows.getChildCount() == 2);   // the header and the coupon
        assertEquals("停车缴费抵扣5元", text(rows.getChildAt(1), R.id.tv_rule));
        assertEquals("停车券", text(rows.getChildAt(1), R.id.tv_type_name));

        rows.getChildAt(1).findViewById(R.id.tvDelete).performClick();
        // Deleting must empty the server's coupon list and shrink the adapter to the header alone,
        // a count of 1.
        TestBackend.idleUntil(() -> server.user(phone).coupons.isEmpty() && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void soldOutAndTooFewPointsAreRefused() {
        RntingServer server = TestBackend.server();
        String phone = "13900011003";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        server.user(phone).points = 40;

        IntegralShopActivity shop = openShop();
        RecyclerView hot = shop.findViewById(R.id.rv_hot);
        TestBackend.idleUntil(() -> hot.getAdapter().getItemCount() == 2);

        row(hot, 0).findViewById(R.id.tv_get_ticket).performClick();   // needs 50
        // The refusal arrives asynchronously, so the toast is awaited rather than read at once.
        TestBackend.idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        row(hot, 1).findViewById(R.id.tv_get_ticket).performClick();   // none left
        TestBackend.idleUntil(() -> "卡券已抢光".equals(ShadowToast.getTextOfLatestToast()));
        // Still the 40 set at the start: neither refused attempt took any points.
        assertEquals(40, server.user(phone).points);
        assertTrue(server.user(phone).coupons.isEmpty());
    }

    /** As Index does on the "integralShop" event of a signed-in user. */
    private static IntegralShopActivity openShop() {
        return Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralShopActivity.class)).setup().get();
    }

    /**
     * A RecyclerView only holds view holders for bound positions, so
     * findViewHolderForAdapterPosition returns null until the scroll has been laid out.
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
