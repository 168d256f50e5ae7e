/*
 * Seeds twelve type-"1" messages on top of the welcome message that login brings, then follows the
 * home's messages icon to MessageActivity. That screen shows one row per type with the title of
 * the last-added message. Opening the type-"1" row starts MessagedetailActivity with msgType "1",
 * which shows a first page of ten plus a "more" footer; tapping the footer appends the remaining
 * two. The title bar's right action deletes the whole type on the server, and a fresh group screen
 * then lists only the welcome group.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.MessagedetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    static {
        TestBackend.server();
    }

    @Test
    public void groupsThenPagesOfATypeThenDeletingTheTypeEmptiesIt() {
        RntingServer server = TestBackend.server();
        String phone = "13900011001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);   // brings the welcome message, type "4"
        // Numbered titles make the order checkable: the last added, "缴费成功12", must lead both the
        // group row and the detail page.
        for (int i = 1; i <= 12; i++) {
            server.addMessage(phone, "1", "缴费成功" + i, "第" + i + "笔停车费已支付");
        }

        // the messages icon of the launcher's home
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        index.findViewById(R.id.iv_message).performClick();
        Intent messages = shadowOf(index).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        MessageActivity groups = Robolectric.buildActivity(MessageActivity.class, messages).setup().get();
        RecyclerView groupRows = groups.findViewById(R.id.rv);
        // Two rows, one per type: "1" and the welcome message's "4", with type "1" first because
        // its messages were added last.
        TestBackend.idleUntil(() -> groupRows.getChildCount() == 2);
        assertEquals("缴费成功12", text(groupRows.getChildAt(0), R.id.tv_msg_title));
        assertEquals("欢迎使用", text(groupRows.getChildAt(1), R.id.tv_msg_title));

        groupRows.getChildAt(0).performClick();
        Intent open = shadowOf(groups).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("msgType"));
        MessagedetailActivity detail = Robolectric.buildActivity(MessagedetailActivity.class, open).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rv);
        // 11 = one page of ten messages plus the footer row.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 11);   // ten and the "more" footer
        assertEquals("缴费成功12", text(rows.getChildAt(0), R.id.tv_msg_title));

        // The footer sits at position 10 and may be off screen; scrolling makes the RecyclerView
        // bind it so there is a view holder to click.
        rows.scrollToPosition(10);
        TestBackend.idleUntil(() -> rows.findViewHolderForAdapterPosition(10) != null);
        rows.findViewHolderForAdapterPosition(10).itemView.performClick();
        // 13 = all twelve messages plus the footer, the second page's two rows appended after the
        // first ten.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        rows.scrollToPosition(11);
        TestBackend.idleUntil(() -> rows.findViewHolderForAdapterPosition(11) != null);
        // Position 11 holds the first message added, "缴费成功1", so the order continues newest to
        // oldest across pages.
        assertEquals("缴费成功1", text(rows.findViewHolderForAdapterPosition(11).itemView, R.id.tv_msg_title));

        detail.findViewById(R.id.tv_title_right).performClick();
        TextView none = detail.findViewById(R.id.tv_no);
        // The empty-state text showing is the screen's side of the delete; the server side is
        // checked below.
        TestBackend.idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(1, server.user(phone).messages.size());
        assertEquals("4", server.user(phone).messages.get(0).type);

        groups.onBackPressed();
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
        RecyclerView againRows = again.findViewById(R.id.rv);
        TestBackend.idleUntil(() -> againRows.getChildCount() == 1);
        assertTrue(text(againRows.getChildAt(0), R.id.tv_msg_title).startsWith("欢迎"));
    }

    /**
     * Reads a row's child text; the cast fails if the id names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
