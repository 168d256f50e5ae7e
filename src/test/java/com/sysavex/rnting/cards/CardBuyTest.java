/*
 * Drives a month-card purchase through the real screens against TestBackend. The user is logged in
 * with one car, a wallet balance and a pay password. The test opens the home tab at a set
 * location, picks the first park and its first card, chooses the car and pays with the password.
 * It then opens the user's card list, checks the bought card's name and period, renews the card
 * from that row and checks that the end moved while the start stayed. The server balance is
 * checked after each payment, and each screen is built from the intent the previous one started.
 */
package com.sysavex.rnting.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.CardActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivity;
import com.sysavex.rnting.ui.activity.CardInfoActivity;
import com.sysavex.rnting.ui.activity.CardMineActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.fragment.Frg_Index;
import com.sysavex.rnting.util.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying a month card from the older home tab's 快速停车, paying it from the wallet, then renewing it. */
@RunWith(RobolectricTestRunner.class)
public class CardBuyTest {

    static {
        TestBackend.server();
    }

    @After
    public void settle() {
        // Clears the test location and drains the main looper, so callbacks still pending from
        // this test do not run during the next one.
        AMapLocationClient.setTestLocation(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A start can follow a backend reply, so this waits for one before taking it. The class
        // check then fails at once if the flow went to another screen.
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int count, int index) {
        // Waiting for the exact item count lets the adapter finish loading before any row is read.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == count);
        // Measuring and laying out the list creates its child views, so getChildAt can return a
        // row. The 720x1280 size gives room for the rows these tests read.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(index);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Pays the ticket the buy screen makes with the pay password; the pay screen's fee is returned. */
    private static String payWithPassword(CardBuyActivity buy) {
        buy.findViewById(R.id.btn_quick_pay).performClick();
        OutAndPayActivity pay = next(buy, OutAndPayActivity.class);
        // Waits until the account text is filled, so pay is pressed only after the ticket has
        // loaded.
        TestBackend.idleUntil(() -> text(pay.getWindow().getDecorView(), R.id.tv_account).length() > 0);
        pay.findViewById(R.id.btn_pay).performClick();
        ((EditText) pay.findViewById(R.id.pv_pwd)).setText("123456");
        next(pay, PayOkActivity.class);
        // The fee is read from the pay screen after success. That screen is still live, because
        // next only builds the following activity.
        return text(pay.getWindow().getDecorView(), R.id.tv_fee);
    }

    @Test
    public void buysAMonthCardFromTheWalletAndRenewsIt() {
        RntingServer server = TestBackend.server();
        RntingApplication app = (RntingApplication) RuntimeEnvironment.getApplication();
        String phone = "13800220002";
        String token = TestBackend.loginAs(app, phone);
        server.addCar(phone, "苏L22002");
        // The balance is counted in cents: 100000 is 1000.00, so a 300.00 card leaves 70000 and a
        // second one leaves 40000.
        server.setBalance(phone, 100000);
        server.user(phone).payPassword = "123456";
        PrefsUtils.saveUserInfo(app, app.getApplicationComponent().getRentingApi()
                .getUserInfo(app, token).toBlocking().first().getData());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The set location, given as latitude, longitude and city, feeds the home tab's search for
        // nearby parks.
        AMapLocationClient.setTestLocation("31.9992,119.5876,丹阳市");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before the next line looks them
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frg_Index()).commitNow();
        TextView potInfo = host.findViewById(R.id.tv_potInfo);
        // The 周边有 text appears once the nearby parks have loaded, and quick stop is clicked only
        // after that.
        TestBackend.idleUntil(() -> potInfo.getText().toString().startsWith("周边有"));
        host.findViewById(R.id.ll_quickstop).performClick();
        CardActivity parks = next(host, CardActivity.class);
        // Five parks come back for this location. The first park offers two cards, and the first
        // of those is bought.
        row(parks.findViewById(R.id.mRecycle), 5, 0).performClick();
        CardInfoActivity cards = next(parks, CardInfoActivity.class);
        row(cards.findViewById(R.id.mRecycle), 2, 0).findViewById(R.id.tv_card_buy).performClick();
        CardBuyActivity buy = next(cards, CardBuyActivity.class);

        buy.findViewById(R.id.rl_car_num).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker lists the user's single car; choosing it and confirming fills in the buy
        // screen's plate.
        row(picker.findViewById(R.id.mRecycle), 1, 0).performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        // Start and end are read before paying, so the card list can later be compared with what
        // the buy screen offered.
        String start = text(buy.getWindow().getDecorView(), R.id.tv_start_time);
        String end = text(buy.getWindow().getDecorView(), R.id.tv_end_time);
        assertEquals("300.00", payWithPassword(buy));
        assertEquals(70000, server.balance(phone));

        // The card list is opened from the parks screen's title button, and each visit builds a
        // new CardMineActivity that loads its list again.
        parks.findViewById(R.id.tv_title_right).performClick();
        CardMineActivity mine = next(parks, CardMineActivity.class);
        View card = row(mine.findViewById(R.id.mRecycle), 1, 0);
        assertEquals("丹阳站停车场  月卡  苏L22002", text(card, R.id.tv_card_name));
        assertEquals(start + " 至 " + end, text(card, R.id.tv_card_info));

        card.findViewById(R.id.tv_card_buy).performClick();
        CardBuyActivity renew = next(mine, CardBuyActivity.class);
        String renewedEnd = text(renew.getWindow().getDecorView(), R.id.tv_end_time);
        // A renewal offers a later end than the card currently has.
        assertNotEquals(end, renewedEnd);
        payWithPassword(renew);
        assertEquals(40000, server.balance(phone));
        parks.findViewById(R.id.tv_title_right).performClick();
        CardMineActivity again = next(parks, CardMineActivity.class);
        // The start is still the first purchase's start and there is still one row, so the renewal
        // extended the same card.
        assertEquals(start + " 至 " + renewedEnd, text(row(again.findViewById(R.id.mRecycle), 1, 0), R.id.tv_card_info));
    }
}
