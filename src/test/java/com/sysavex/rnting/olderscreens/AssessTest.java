/*
 * Submits the Assess rating form for a logged-in user and reads back what the server recorded in
 * its assessments list. A submit with no ratings is refused first. Then both ratings, a text and
 * the check box are set, and the newest recorded assessment is compared field by field.
 */
package com.sysavex.rnting.olderscreens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.Assess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The older rating screen, started through its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class AssessTest {

    static {
        TestBackend.server();
    }

    @Test
    public void theRatingsAndTextAreKeptAndTheAnswerShows() {
        String phone = "13800660003";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Assess.class);
        Assess activity = Robolectric.buildActivity(Assess.class, intent).setup().get();

        // With no ratings given, the screen refuses with a toast.
        activity.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(() -> "请为服务和环境评分".equals(ShadowToast.getTextOfLatestToast()));

        ((RatingBar) activity.findViewById(R.id.rating_reserve)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rating_enviroment)).setRating(5);
        ((EditText) activity.findViewById(R.id.ed_assess)).setText("车位好找，出场很快");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest entry is the one this submit added.
        Map<String, Object> kept = TestBackend.server().assessments.get(TestBackend.server().assessments.size() - 1);
        assertEquals(phone, kept.get("phone"));
        // Ratings arrive as whole-number strings: 4 stars are kept as "4".
        assertEquals("4", kept.get("reserveScore"));
        assertEquals("5", kept.get("environmentScore"));
        assertEquals("车位好找，出场很快", kept.get("assessDesc"));
        // The checked box arrives as anonymous "1".
        assertEquals("1", kept.get("anonymous"));
    }
}
