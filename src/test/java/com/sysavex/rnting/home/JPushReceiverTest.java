/*
 * Signs a user in, builds Index and sends a JPush ACTION_MESSAGE_RECEIVED broadcast carrying a
 * message text. Exactly one notification must then exist, showing that text. Its content intent
 * must target Index with "frompush" set. The home's unread dot must turn visible, and tapping the
 * messages icon must hide it and start MessageActivity.
 */
package com.sysavex.rnting.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A custom JPush message reaches the receiver the manifest registers and becomes a notification
 * that opens the launcher; the home shows the unread dot on its messages icon until it is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    static {
        TestBackend.server();
    }

    @Test
    public void aCustomMessageBecomesANotificationThatOpensIndexAndDotsTheMessagesIcon() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.loginAs(app, "13600005101");
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        View dot = index.findViewById(R.id.tixing);
        // The dot starts hidden, so the later check proves the broadcast turned it on.
        assertFalse(dot.isShown());
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // setPackage makes the broadcast explicit to this app, so the receiver declared in its
        // manifest is the one that gets it.
        message.setPackage(app.getPackageName());
        message.putExtra("cn.jpush.android.MESSAGE", "您的车辆苏L12345已驶入丹阳站停车场");
        app.sendBroadcast(message);
        // The broadcast is handled on the main looper; idling delivers it and runs whatever it
        // posts before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("您的车辆苏L12345已驶入丹阳站停车场",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the Intent wrapped in the PendingIntent, since the notification
        // cannot be tapped here.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Index.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("frompush", false));

        // The dot view fetched before the broadcast now shows, so the receiver's effect reached
        // the live home screen.
        assertTrue(dot.isShown());
        index.findViewById(R.id.iv_message).performClick();
        assertFalse(dot.isShown());
        assertEquals(MessageActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
