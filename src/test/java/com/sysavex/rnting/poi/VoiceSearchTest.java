/*
 * Tests voice input in two places. One is the microphone button inside PoiSearchActivity, which
 * uses the speech recognizer whose test speech each test sets. The other is the map's voice
 * button, which opens VoiceSearch and then a recognizer activity, whose pick is passed back to the
 * map. text and results read an activity's search box and result list. The teardown clears the
 * test speech and the location so that neither carries into another test.
 */
package com.sysavex.rnting.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.iflytek.cloud.SpeechRecognizer;
import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.VoiceSearch;
import com.sysavex.rnting.ui.dialog.WaveDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    static {
        TestBackend.server();
    }

    @After
    public void quiet() {
        SpeechRecognizer.setTestSpeech(null);
        AMapLocationClient.setTestLocation(null);
    }

    static String text(Activity activity) {
        return ((EditText) activity.findViewById(R.id.et_poi)).getText().toString();
    }

    static RecyclerView results(Activity activity) {
        return activity.findViewById(R.id.rv_poi);
    }

    @Test
    public void theVoiceButtonFillsTheBoxWithWhatWasSaidAndSearchesIt() {
        PoiSearchActivity search = PoiSearchTest.openSearch(PoiSearchTest.openMap());

        // Nothing heard: the wave dialog closes and the box stays empty.
        search.findViewById(R.id.iv_voice2).performClick();
        // The latest dialog must be the WaveDialog. With no test speech set, nothing is heard and
        // the dialog closes by itself.
        Dialog listening = ShadowDialog.getLatestDialog();
        assertTrue(listening instanceof WaveDialog);
        TestBackend.idleUntil(() -> !listening.isShowing());
        assertEquals("", text(search));

        // With speech set, the heard text fills the box and starts a search. The wait covers both
        // the dialog closing and the single result arriving.
        SpeechRecognizer.setTestSpeech("吾悦广场");
        search.findViewById(R.id.iv_voice2).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TestBackend.idleUntil(() -> !again.isShowing() && results(search).getChildCount() == 1);
        assertEquals("吾悦广场", text(search));
        assertEquals("吾悦广场停车场",
                ((TextView) results(search).getChildAt(0).findViewById(R.id.tv_poi)).getText().toString());
    }

    @Test
    public void voiceSearchFromTheMapOpensTheSearchFilledWithTheRecognisedTextAndThePickMovesTheMap() {
        AppCompatActivity map = PoiSearchTest.openMap();
        map.findViewById(R.id.iv_voice).performClick();
        Intent opened = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(VoiceSearch.class.getName(), opened.getComponent().getClassName());
        VoiceSearch voice = Robolectric.buildActivity(VoiceSearch.class, opened).setup().get();
        // VoiceSearch's own button starts a recognizer activity by action string, and the test
        // answers it through receiveResult.
        voice.findViewById(R.id.iv_voice).performClick();
        Intent recognizer = shadowOf(voice).getNextStartedActivity();
        assertEquals("com.baidu.action.RECOGNIZE_SPEECH", recognizer.getAction());

        // The recognizer hears nothing: the screen stays.
        Intent none = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>());
        // An empty result list leaves VoiceSearch open.
        shadowOf(voice).receiveResult(recognizer, Activity.RESULT_OK, none);
        assertFalse(voice.isFinishing());

        // One heard phrase finishes VoiceSearch and starts PoiSearchActivity with it.
        ArrayList<String> heard = new ArrayList<>();
        heard.add("丹阳站");
        shadowOf(voice).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertTrue(voice.isFinishing());
        Intent next = shadowOf(voice).getNextStartedActivity();
        assertEquals(PoiSearchActivity.class.getName(), next.getComponent().getClassName());

        PoiSearchActivity search = Robolectric.buildActivity(PoiSearchActivity.class, next).setup().get();
        // The new search fills its box from the intent and searches at once, giving the one 丹阳站
        // row.
        TestBackend.idleUntil(() -> results(search) != null && results(search).getChildCount() == 1);
        assertEquals("丹阳站", text(search));
        assertEquals("丹阳站停车场",
                ((TextView) results(search).getChildAt(0).findViewById(R.id.tv_poi)).getText().toString());

        // the pick goes back past VoiceSearch (FLAG_ACTIVITY_FORWARD_RESULT) to the map
        results(search).getChildAt(0).findViewById(R.id.rl_poi).performClick();
        assertTrue(search.isFinishing());
        PoiBean picked = shadowOf(search).getResultIntent().getParcelableExtra("poi");
        // The result is delivered under the intent that opened VoiceSearch, since the forwarded
        // result answers that request.
        shadowOf(map).receiveResult(opened, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("丹阳站停车场", PoiSearchTest.searchBox(map));
        TextureMapView mapView = map.findViewById(R.id.map);
        // The map camera ends centred on the picked place's latitude.
        assertEquals(picked.getLat(), mapView.getMap().getCameraPosition().target.latitude, 1e-6);
    }
}
