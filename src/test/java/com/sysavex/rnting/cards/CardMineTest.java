/*
 * Logs a phone in and seeds one member card for it on the back end, then opens the card list
 * screen. It checks the text of the card's row, then taps the detail and renew buttons and checks
 * the extras each started screen receives.
 */
package com.sysavex.rnting.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.activity.CardBuyActivity;
import com.sysavex.rnting.ui.activity.CardMineActivity;
import com.sysavex.rnting.ui.activity.CardMineInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's member cards, started through the manifest entry of CardMineActivity. */
@RunWith(RobolectricTestRunner.class)
public class CardMineTest {

    static {
        TestBackend.server();
    }

    @Test
    public void listsTheUsersCardsAndOpensDetailAndRenewal() {
        String phone = "13800220001";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        String id = TestBackend.server().addVipCard(phone, "P001", "苏L12345", false, "2026-12-01", "2026-12-31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardMineActivity.class);
        CardMineActivity activity = Robolectric.buildActivity(CardMineActivity.class, intent).setup().get();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mRecycle);
        // The list is filled from a network answer on another thread, so the test waits until the
        // adapter holds the single seeded card.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Rows get child views only after a measure and a layout pass; without them, getChildAt(0)
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("丹阳站停车场  月卡  苏L12345", ((TextView) row.findViewById(R.id.tv_card_name)).getText().toString());
        assertEquals("2026-12-01 至 2026-12-31", ((TextView) row.findViewById(R.id.tv_card_info)).getText().toString());

        row.findViewById(R.id.tv_card_detail).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the click just before it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardMineInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The card id in the detail screen's extra must be the one addVipCard returned.
        assertEquals(id, ((QueryUserVipCardsResponse.DataBean) detail.getSerializableExtra("cardmine")).getCustCardId());

        row.findViewById(R.id.tv_card_buy).performClick();
        Intent renew = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardBuyActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals("2", renew.getStringExtra("optType"));
        // The renew intent carries the card's price (30000 here) in the model, and its current end
        // date in currentEndTime.
        assertEquals(30000, ((CardInfoModel) renew.getSerializableExtra("cardInfoModel")).getPrice());
        assertEquals("2026-12-31", renew.getStringExtra("currentEndTime"));
    }
}
