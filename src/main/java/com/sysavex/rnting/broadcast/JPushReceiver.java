/*
 * Handles the push SDK's broadcasts by matching the intent action against fixed action strings,
 * and logs every intent's extras through bundleToString. When a notification arrives, the listener
 * gets onPushEvent("1"). A custom message is turned into a local notification by showNotification,
 * which also calls onPushEvent and honours the msgPushStatePhone preference. bundleToString is not
 * only a logger: when the extras JSON holds msgType 2 or 3 it calls onPushAlert. The listener is a
 * static field shared by every instance and is set through setListener.
 */
package com.sysavex.rnting.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    /**
     * Static, so a listener registered through any instance is seen by every instance that
     * receives a broadcast; it stays set until replaced, and setting null stops all callbacks.
     */
    private static PushListener listener;

    /**
     * These three fields are reassigned on every showNotification call and hold only the most
     * recent notification.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Notification notification;
    PrefsUtils prefs;

    /**
     * onPushEvent receives "1" when a notification arrives or a custom message is shown;
     * onPushAlert fires when the extras JSON carries msgType 2 or 3.
     */
    public interface PushListener {
        void onPushEvent(String state);
        void onPushAlert();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        // This check stands apart from the chain below, so a received notification both reaches
        // the listener here and is logged with its ID further down; listener exceptions are caught
        // so that the logging still runs.
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            try {
                if (listener != null) {
                    listener.onPushEvent("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//接收到推送下来的自定义消息
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            // Custom messages are the only action in this chain that produces a local
            // notification.
            showNotification(context, bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void showNotification(Context context, String msg) {
        try {
            // The listener is told before the preference check, so it still hears of the message
            // when phone notifications are turned off.
            if (listener != null) {
                listener.onPushEvent("1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prefs = new PrefsUtils(context);
        // A missing preference counts as enabled, so notifications show until msgPushStatePhone is
        // stored as false.
        if (!prefs.getBoolean("msgPushStatePhone",true)) {
            return;
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher);
        builder.setLargeIcon(largeIcon);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        // From Android 8.0 a notification needs a channel; creating one whose ID already exists
        // does not add a second one, so calling this every time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "0x321";
            NotificationChannel channel = new NotificationChannel(channelId, "channel_name_app", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Intent intent=new Intent(context,Index.class);
        intent.putExtra("frompush",true);
        // If Index is already in the task, the activities above it are closed before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code keeps each PendingIntent distinct, so a later notification's
        // extras do not overwrite an earlier one's; ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,UUID.randomUUID().hashCode(), intent,PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);
        notification = builder.build();
        // A fresh random ID means each message adds a new notification instead of replacing the
        // last one.
        notificationManager.notify(UUID.randomUUID().hashCode(), notification);
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Expects a non-null bundle, because keySet is read directly.
        for (String key : bundle.keySet()) {
            // Int and boolean extras are read with their own getters, because getString on a
            // non-String value returns null instead of the value.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (bundle.getString("cn.jpush.android.EXTRA") == null) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // This side effect runs during logging: a msgType key whose value is 2 or
                        // 3, matched in any letter case, triggers onPushAlert every time extras
                        // are logged, whatever the intent action.
                        if ("msgType".equalsIgnoreCase(myKey) && ("2".equalsIgnoreCase(json.optString(myKey)) || "3".equalsIgnoreCase(json.optString(myKey)))) {
                            try {
                                if (listener != null) {
                                    listener.onPushAlert();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // When the JSON cannot be parsed, the EXTRA entry adds nothing to the output,
                    // but the other keys are still appended.
                    Log.e("JPush", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * An instance method that writes the static field, so the listener applies to all receiver
     * instances.
     */
    public void setListener(PushListener listener) {
        JPushReceiver.listener = listener;
    }
}
