package com.sysavex.rnting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sysavex.rnting.server.DdtcTokenServer;
import com.sysavex.rnting.server.JuheServer;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.util.PrefsUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The stand-in back end, the stand-in city/weather/violation service and the stand-in of the ground
 * lock's token service for tests: started once, on free ports, before the app reads AppConfig. Touch
 * {@link #server()} from a test class's static initializer.
 */
public final class TestBackend {

    private static RntingServer server;

    private static JuheServer juhe;

    private static DdtcTokenServer lockTokens;

    private TestBackend() {
    }

    public static synchronized RntingServer server() {
        clicksOn();
        if (server == null) {
            try {
                server = new RntingServer();
                server.start(0);
                juhe = new JuheServer();
                juhe.start(0);
                lockTokens = new DdtcTokenServer();
                lockTokens.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("rnting.baseUrl", server.url());
            System.setProperty("rnting.juheUrl", juhe.url());
            System.setProperty("rnting.lockUrl", lockTokens.url());
        }
        return server;
    }

    public static JuheServer juhe() {
        server();
        return juhe;
    }

    /** Keeps a session for the phone as the app does after an SMS login (UserSession.saveAccount). */
    public static String loginAs(Context context, String phone) {
        clicksOn();
        String token = server().login(phone);
        PrefsUtils.saveWhereSession(context, 0, token);
        PrefsUtils.saveLoginState(context, true, phone);
        return token;
    }

    /**
     * ButterKnife's click debounce is one static flag, turned on again by a runnable posted to the
     * main looper; a test that ends before that runnable runs leaves it off for the next test.
     */
    public static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for a while, so that answers still on their way land, and fails on what
     * they throw there: rx hands that to the thread's handler, which would end the app.
     */
    public static void idleFor(long millis) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end && crash[0] == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        if (crash[0] != null) {
            throw new AssertionError("the app crashed", crash[0]);
        }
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
