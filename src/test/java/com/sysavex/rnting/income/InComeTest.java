/*
 * Two tests. The first gives a user a wallet balance, a pay password and a berth income of 105
 * yuan, then withdraws 100 to Alipay. It checks the income shown before and after, that the wallet
 * balance is untouched, and the record list for this month and last month. The second walks the
 * add-bank-card screens by replaying each started intent. It then enters the SMS code sent to the
 * card's phone and checks that the stored session token and phone still belong to the logged-in
 * user.
 */
package com.sysavex.rnting.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.AddBankCardCheckPhoneActivity;
import com.sysavex.rnting.ui.activity.AddBankCradActivity;
import com.sysavex.rnting.ui.activity.AddBankCradTypeActivity;
import com.sysavex.rnting.ui.activity.CashGetAliActivity;
import com.sysavex.rnting.ui.activity.CashGetRecordActivity;
import com.sysavex.rnting.ui.activity.CashGetTypeActivity;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawing the income of the user's shared berth, started through the manifest entry of CashGetTypeActivity. */
@RunWith(RobolectricTestRunner.class)
public class InComeTest {

    static {
        TestBackend.server();
    }

    @Test
    public void withdrawalToAlipayTakesItFromTheBerthIncomeNotTheWalletAndListsItByMonth() {
        // shares berth 32118100022, which earned 105 yuan (seed data)
        String phone = "13800330002";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // A known wallet balance lets the check after the withdrawal show the money came from the
        // berth income, not the wallet.
        TestBackend.server().setBalance(phone, 30000);
        TestBackend.server().user(phone).payPassword = "123456";
        PrefsUtils.setPettyPayPassed(RuntimeEnvironment.getApplication());

        ActivityController<CashGetTypeActivity> typeScreen = Robolectric.buildActivity(CashGetTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashGetTypeActivity.class)).setup();
        CashGetTypeActivity type = typeScreen.get();
        TextView balance = (TextView) type.findViewById(R.id.tv_balance_my);
        // The income loads asynchronously and the text is empty until then.
        TestBackend.idleUntil(() -> balance.getText().length() > 0);
        // Shows the berth income, not the wallet balance set above.
        assertEquals("¥105.00", balance.getText().toString());
        type.findViewById(R.id.ll_ali).performClick();
        Intent ali = shadowOf(type).getNextStartedActivity();
        assertEquals(CashGetAliActivity.class.getName(), ali.getComponent().getClassName());

        CashGetAliActivity form = Robolectric.buildActivity(CashGetAliActivity.class, ali).setup().get();
        // Waits for the form's amount field to be filled before typing, so the loaded data cannot
        // overwrite the input.
        TestBackend.idleUntil(() -> ((TextView) form.findViewById(R.id.tv_money)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13800330002");
        ((EditText) form.findViewById(R.id.edt_money)).setText("100");
        form.findViewById(R.id.btn_commit).performClick();
        // Committing does not send yet; it reveals the password layer, and entering the password
        // is what submits.
        assertEquals(View.VISIBLE, form.findViewById(R.id.checklay).getVisibility());
        ((PayPsdInputView) form.findViewById(R.id.pv_pwd)).setText("123456");
        // Typing the six digits alone completes the withdrawal; no further click is made.
        TestBackend.idleUntil(form::isFinishing);
        // Still the value set at the start: the wallet paid nothing.
        assertEquals(30000, TestBackend.server().balance(phone));
        Intent records = shadowOf(form).getNextStartedActivity();
        assertEquals(CashGetRecordActivity.class.getName(), records.getComponent().getClassName());

        CashGetRecordActivity list = Robolectric.buildActivity(CashGetRecordActivity.class, records).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        // The adapter may still be null before the first load, hence the null check inside the
        // wait.
        TestBackend.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        // Lays the list out so its rows exist as children to read.
        rv.layout(0, 0, 720, 1280);
        assertEquals("提现到支付宝  ¥100.00",
                ((TextView) rv.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // last month's withdrawals: none
        Calendar month = Calendar.getInstance();
        // Calendar.MONTH is zero-based and add rolls the year back when needed, e.g. from month 0
        // to month 11 of the year before.
        month.add(Calendar.MONTH, -1);
        list.findViewById(R.id.img_right).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Day 1 exists in every month, unlike today's day, which last month may lack.
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> rv.getAdapter().getItemCount() == 0);
        // The request's date is the year followed by the one-based month, unpadded: zero-based
        // month 8 gives the suffix "9".
        assertEquals("" + month.get(Calendar.YEAR) + (month.get(Calendar.MONTH) + 1),
                TestBackend.server().lastRequest("transfer/queryTransferLog").get("date"));

        // back on the withdrawal screen: what is left
        typeScreen.pause().resume();
        // 105 − 100 = 5: resuming the type screen reloads the income.
        TestBackend.idleUntil(() -> "¥5.00".equals(balance.getText().toString()));
    }

    /** Adding a bank card (its screen started through the manifest entry): the card's phone is checked by SMS code. */
    @Test
    public void checkingTheBankCardPhoneLeavesTheSessionAsItWas() {
        // loginAs returns the session token that must survive the card's phone check.
        String token = TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13800330003");
        AddBankCradActivity card = Robolectric.buildActivity(AddBankCradActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBankCradActivity.class)).setup().get();
        card.findViewById(R.id.btn_next).performClick();
        AddBankCradTypeActivity type = Robolectric.buildActivity(AddBankCradTypeActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        ((EditText) type.findViewById(R.id.edt_phone_bnr)).setText("13800330004");
        ((CheckBox) type.findViewById(R.id.cb_bank)).setChecked(true);
        type.findViewById(R.id.btn_next).performClick();
        AddBankCardCheckPhoneActivity check = Robolectric.buildActivity(AddBankCardCheckPhoneActivity.class,
                shadowOf(type).getNextStartedActivity()).setup().get();

        check.findViewById(R.id.btn_getcode).performClick();
        // The code goes to the card's phone, not the logged-in user's, and is awaited because it
        // is sent asynchronously.
        TestBackend.idleUntil(() -> TestBackend.server().lastSmsCode("13800330004") != null);
        ((EditText) check.findViewById(R.id.et_code)).setText(TestBackend.server().lastSmsCode("13800330004"));
        // Entering the code alone completes the check and finishes the screen.
        TestBackend.idleUntil(check::isFinishing);
        // Verifying another number must not replace the stored session or phone.
        assertEquals(token, PrefsUtils.getSession(check));
        assertEquals("13800330003", PrefsUtils.getPhone(check));
    }
}
