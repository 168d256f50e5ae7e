/*
 * Logs a user in, opens SuggestActivity and waits for its four feedback types to appear.
 * Committing with an empty description must only raise a toast and leave the server's feedback
 * list unchanged. Picking the second type and typing a text must then send one record carrying the
 * phone, the type's code and the text, and finish the screen.
 */
package com.sysavex.rnting.extras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.SuggestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    static {
        TestBackend.server();
    }

    @Test
    public void aFeedbackTextOfTheChosenTypeReachesTheBackEndAndAnEmptyOneDoesNot() {
        RntingServer server = TestBackend.server();
        String phone = "13900011005";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // The size before the test is where this test's record will land, so records left by other
        // tests on the shared server don't disturb the checks.
        int before = server.feedback().size();

        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestActivity.class)).setup().get();
        RecyclerView types = suggest.findViewById(R.id.rv_type);
        // The type rows load asynchronously; idleUntil keeps running the loopers until all four
        // are laid out.
        TestBackend.idleUntil(() -> types.getChildCount() == 4);
        TextView second = types.getChildAt(1).findViewById(R.id.tv_choose_title);
        assertEquals("缴费问题", second.getText().toString());

        suggest.findViewById(R.id.btn_commit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Idling after the empty commit gives any request time to arrive, so the unchanged size
        // below really shows nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.feedback().size());

        second.performClick();
        ((EditText) suggest.findViewById(R.id.suggestedt)).setText("出场缴费后道闸没有抬起");
        suggest.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(suggest::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index before is the first record added during this test, since the list only grew by
        // this one submission.
        Map<String, String> sent = server.feedback().get(before);
        assertEquals(phone, sent.get("phone"));
        assertEquals("2", sent.get("feedbackCode"));
        assertEquals("出场缴费后道闸没有抬起", sent.get("suggestDesc"));
    }
}
