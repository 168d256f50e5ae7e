package com.sysavex.rnting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.util.PrefsUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The stand-in back end for tests: started once, on a free port, before the app reads
 * AppConfig.BASE_URL. Touch {@link #server()} from a test class's static initializer.
 */
public final class TestBackend {

    private static RntingServer server;

    private TestBackend() {
    }

    public static synchronized RntingServer server() {
        if (server == null) {
            try {
                server = new RntingServer();
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("rnting.baseUrl", server.url());
        }
        return server;
    }

    /** Keeps a session for the phone as the app does after an SMS login (UserSession.saveAccount). */
    public static String loginAs(Context context, String phone) {
        String token = server().login(phone);
        PrefsUtils.saveWhereSession(context, 0, token);
        PrefsUtils.saveLoginState(context, true, phone);
        return token;
    }

    /** Runs the main looper until the condition holds: network answers arrive from io threads. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
