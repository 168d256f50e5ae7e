/*
 * Two tests. The first opens HomeActivityListActivity, waits for two activities and checks that
 * the empty view stays hidden. It opens the second row in ActivityDetialsActivity and checks the
 * name, the content and a time range formatted from two epoch-millisecond values. The second puts
 * Frg_MyInfo2 in a plain host for a signed-in user and confirms the deposit refund dialog. It then
 * checks that the deposit flag hides and the server marks the refund, and that a second tap only
 * toasts that a refund is in progress.
 */
package com.sysavex.rnting.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.ActivityDetialsActivity;
import com.sysavex.rnting.ui.activity.HomeActivityListActivity;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The operator's activity list, started through its manifest entry, and an activity's detail page;
 * the deposit refund of the older "my" tab (Frg_MyInfo2), which no screen shows, in a plain host.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {

    static {
        TestBackend.server();
    }

    @Test
    public void listShowsTheActivitiesAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivityListActivity.class);
        HomeActivityListActivity list = Robolectric.buildActivity(HomeActivityListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_detials);
        TestBackend.idleUntil(() -> rv.getAdapter().getItemCount() == 2);
        // GONE means the empty-list placeholder is not shown once rows exist.
        assertEquals(View.GONE, list.findViewById(R.id.ll_park_null).getVisibility());
        // The rows are not laid out yet at this point; measuring and laying out at 480×800 binds
        // them so position 1 has a view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("签到赚积分", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetialsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into the detail screen, so the detail page gets exactly
        // what the list row put in it.
        ActivityDetialsActivity detail = Robolectric.buildActivity(ActivityDetialsActivity.class, next).setup().get();
        assertEquals("签到赚积分", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("每日签到得5积分，积分可换停车券", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The expected range is built with this pattern and joined by " - ", so the check follows
        // the test JVM's time zone rather than fixed strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        assertEquals(format.format(new Date(1796054400000L)) + " - " + format.format(new Date(1798732799000L)),
                ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void depositRefundIsAskedOnceThenShownInProgress() {
        String phone = "13800220001";
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TestBackend.loginAs(host.get(), phone);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_MyInfo2()).commitNow();
        View flag = host.get().findViewById(R.id.img_yajing_flag);
        // The flag turns visible once the user's deposit state has loaded, which must happen
        // before the refund is asked.
        TestBackend.idleUntil(() -> flag.getVisibility() == View.VISIBLE);

        host.get().findViewById(R.id.ll_yajin).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends the refund; the flag hides only after the answer comes back.
        TestBackend.idleUntil(() -> flag.getVisibility() == View.GONE);
        assertTrue(TestBackend.server().user(phone).depositRefunding);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestBackend.clicksOn();
        host.get().findViewById(R.id.ll_yajin).performClick();
        // With the refund in progress, the tap is answered by this toast instead of the
        // confirmation dialog.
        assertEquals("押金正在退款中，暂时不能操作！", ShadowToast.getTextOfLatestToast());
    }
}
