/*
 * Opens a deduct account with the pay password and closes it again, all through AcctActivity. The
 * test sets the user's pay password on the TestBackend server and opens the account list through
 * MyInfoPage. It taps the unopened account and enters a wrong password and then the right one in
 * AddPayActivity. It resumes the list and taps the now-opened account to close it. The server's
 * deductAccounts map is checked after each step. text idles the main looper before every read of a
 * row.
 */
package com.sysavex.rnting.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AddPayOkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcctTest {

    static {
        // Runs TestBackend.server() when the class loads, before any test builds an activity.
        TestBackend.server();
    }

    @Test
    public void anAccountIsOpenedWithThePayPasswordAndClosedAgain() {
        RntingServer server = TestBackend.server();
        String phone = "13900005001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // The password AddPayActivity must match; "111111" below is the wrong one.
        server.user(phone).payPassword = "123456";
        Intent intent = new MyInfoPage().open(R.id.rl_little_acct);
        // The controller is kept so the list can be paused and resumed after the account is
        // opened.
        ActivityController<AcctActivity> controller = Robolectric.buildActivity(AcctActivity.class, intent).setup();
        AcctActivity accounts = controller.get();
        RecyclerView rows = accounts.findViewById(R.id.rv_acct);
        // The list holds four accounts; row 0 is already opened and row 2 is not.
        TestBackend.idleUntil(() -> rows.getChildCount() == 4);
        assertEquals("账户余额", text(rows, 0, R.id.tv_name));
        assertEquals("已开通优先支付", text(rows, 0, R.id.tv_state));
        assertEquals("微信", text(rows, 2, R.id.tv_name));
        assertEquals("未开通", text(rows, 2, R.id.tv_state));

        // Tapping an account that is not opened starts AddPayActivity for it.
        rows.getChildAt(2).performClick();
        intent = shadowOf(accounts).getNextStartedActivity();
        assertEquals(AddPayActivity.class.getName(), intent.getComponent().getClassName());
        AddPayActivity add = Robolectric.buildActivity(AddPayActivity.class, intent).setup().get();
        assertEquals("微信无感支付", ((TextView) add.findViewById(R.id.tv_title2)).getText().toString());
        // The commit shows the password field, and entering the text is all the test does to
        // submit it.
        add.findViewById(R.id.btn_commit).performClick();
        EditText pwd = add.findViewById(R.id.pv_pwd);
        pwd.setText("111111");
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password adds nothing to deductAccounts.
        assertFalse(server.user(phone).deductAccounts.containsKey("2"));
        pwd.setText("123456");
        TestBackend.idleUntil(() -> server.user(phone).deductAccounts.containsKey("2"));
        // The success screen starts after the server call, so the test polls before it takes the
        // Intent.
        TestBackend.idleUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(AddPayOkActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // A pause and resume brings the list back on screen; the test then polls until the opened
        // account shows in row 1.
        controller.pause().resume();                  // back on the list
        TestBackend.idleUntil(() -> "已开通".equals(text(rows, 1, R.id.tv_state)));
        assertEquals("微信", text(rows, 1, R.id.tv_name));
        // Tapping an account that is already opened closes it, removing key "2" on the server.
        rows.getChildAt(1).performClick();
        TestBackend.idleUntil(() -> !server.user(phone).deductAccounts.containsKey("2"));
        TestBackend.idleUntil(() -> "未开通".equals(text(rows, 2, R.id.tv_state)));
        // Closing one account leaves key "5" in place.
        assertTrue(server.user(phone).deductAccounts.containsKey("5"));
    }

    private static String text(RecyclerView rows, int row, int id) {
        // Idles first so that any rebind still queued runs before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
