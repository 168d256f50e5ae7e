package com.sysavex.rnting.parks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.fragment.IndexNewFragment;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * "Go" on a card of tab 1: the spoken prompt, the answer by voice, then navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class GoToParkTest {

    static {
        TestBackend.server();
    }

    @After
    public void quiet() {
        SpeechRecognizer.setTestSpeech(null);
    }

    /**
     * Taps "导航" on the card at position i and waits, the clock running, for the navigation the
     * answer leads to.
     */
    static Intent go(AppCompatActivity tab, int i, String answer) {
        SpeechRecognizer.setTestSpeech(answer);
        NearbyParksTest.card(tab, i).findViewById(R.id.tv_navigation).performClick();
        return navigation(tab);
    }

    static Intent navigation(AppCompatActivity tab) {
        Intent[] navi = new Intent[1];
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next;
            while (navi[0] == null && (next = shadowOf(tab).getNextStartedActivity()) != null) {
                // the cards also ask for the microphone and the phone state
                if (next.getComponent() != null) {
                    assertEquals(SimpleNaviActivity.class.getName(), next.getComponent().getClassName());
                    navi[0] = next;
                }
            }
            return navi[0] != null;
        });
        return navi[0];
    }

    @Test
    public void fewSpacesSpeakTheRecommendationAndConfirmNavigatesThere() {
        AppCompatActivity tab = NearbyParksTest.openNearby();
        Intent navi = go(tab, 1, "确认");
        // 八佰伴 has 8 free: the server recommends the park nearest to it with enough
        assertTrue(SpeechSynthesizer.getLastSpoken(), SpeechSynthesizer.getLastSpoken().endsWith(
                "是否为您导航至推荐的停车场丹阳市人民医院停车场,请回答“确认”或“取消”，来为您切换导航"));
        assertEquals("P004", navi.getStringExtra("parkCode"));
        assertEquals(32.0043, navi.getDoubleExtra("desLat", 0), 1e-9);
        assertEquals(119.5633, navi.getDoubleExtra("desLng", 0), 1e-9);

        // the navigation screen shows the route it was given
        SimpleNaviActivity screen = Robolectric.buildActivity(SimpleNaviActivity.class, navi).setup().get();
        View root = screen.findViewById(android.R.id.content);
        assertEquals("丹阳市人民医院停车场", NearbyParksTest.text(root, R.id.tv_title));
        assertEquals("31.9992,119.5876", NearbyParksTest.text(root, R.id.tv_start));
        assertEquals("32.0043,119.5633", NearbyParksTest.text(root, R.id.tv_end));
    }

    @Test
    public void thePanelHandsTheParkToIndexWhichAsksTheSame() {
        AppCompatActivity tab = NearbyParksTest.openNearby();
        NearbyParksTest.card(tab, 1);
        SpeechRecognizer.setTestSpeech("确认");
        tab.findViewById(R.id.ll_navi).performClick();
        assertEquals("P004", navigation(tab).getStringExtra("parkCode"));
    }

    @Test
    public void cancelNavigatesToTheParkFirstChosenAndEnoughSpacesAskNothing() {
        AppCompatActivity tab = NearbyParksTest.openNearby();
        Intent navi = go(tab, 1, "取消");
        assertEquals("P002", navi.getStringExtra("parkCode"));
        assertEquals("八佰伴地下停车场", navi.getStringExtra("parkName"));
        // once, not again when the dialog's countdown would have run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent next;
        while ((next = shadowOf(tab).getNextStartedActivity()) != null) {
            assertNull(next.getComponent());
        }

        // 丹阳站 has 126 free: the destination is only told, and navigation starts after its countdown
        Intent plain = go(tab, 0, null);
        assertTrue(SpeechSynthesizer.getLastSpoken().startsWith("您的目的地停车场丹阳站停车场距您0.0公里，剩余车位数126"));
        assertEquals("P001", plain.getStringExtra("parkCode"));
    }

    /** The older home in Index: its navigate button hands the recommended park to Index, which navigates. */
    @Test
    public void theOlderHomeHandsItsRecommendedParkToIndex() {
        AppCompatActivity index = NearbyParksTest.openNearby();
        IndexNewFragment home = new IndexNewFragment();
        index.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TextView park = home.getView().findViewById(R.id.tv_park_name);
        TestBackend.idleUntil(() -> park.getText().length() > 0);
        while (shadowOf(index).getNextStartedActivity() != null) {
        }

        SpeechRecognizer.setTestSpeech("确认");
        home.getView().findViewById(R.id.img_navi).performClick();
        assertEquals("P001", navigation(index).getStringExtra("parkCode"));
    }
}
