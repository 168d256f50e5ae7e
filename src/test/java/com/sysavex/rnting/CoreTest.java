/*
 * Starts the app the way the manifest does under Robolectric and drives a real request cycle
 * through the injected RentingApi against TestBackend. It asks for an SMS code, logs in quickly
 * with the code the backend issued, and then reads the session cookie back from the app's
 * database. The signing check recomputes the signature from the parameters the server received,
 * leaving out the sign itself.
 */
package com.sysavex.rnting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.cookie.DbCookiePersistor;
import com.sysavex.rnting.db.DaoMaster;
import com.sysavex.rnting.util.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's core as the manifest starts it: component graph, signed requests, session cookie. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    static {
        // Runs once when the class loads, ahead of every test method.
        TestBackend.server();
    }

    @Test
    public void signedSmsLoginKeepsTheSessionCookieInTheDatabase() throws Exception {
        RntingApplication app = (RntingApplication) RuntimeEnvironment.getApplication();
        RentingApi api = app.getApplicationComponent().getRentingApi();

        NormalResponse sent = api.sendSmsCode(app, "13900000001").toBlocking().first();
        assertEquals("0", sent.getCode());
        // The parameters are copied into a new map because remove changes the map. The sign has to
        // come out before recomputing, since it is not part of what it signs.
        Map<String, String> received = new HashMap<>(TestBackend.server().lastRequest("user/sendverificode"));
        String sign = received.remove("sign");
        // Every base parameter must reach the server alongside the call's own phone field.
        assertTrue(received.keySet().containsAll(AppConstants.getBaseParams(app).keySet()));
        assertEquals("13900000001", received.get("phone"));
        assertEquals(SignUtil.sign(received, AppConstants.SIGN_KEY, "md5"), sign);

        String code = TestBackend.server().lastSmsCode("13900000001");
        QuickLoginResponse login = api.quickLogin(app, "13900000001", code, "1").toBlocking().first();
        assertEquals("0", login.getCode());
        assertNotNull(login.getData().getToken());

        // Opens a new helper on the same app.db file to read what the cookie persistor stored
        // during login.
        List<Cookie> kept = new DbCookiePersistor(new DaoMaster(new DaoMaster.DevBaseOpenHelper(app, "app.db", null)
                .getWritableDatabase()).newSession().getCookieDao()).loadAll();
        assertEquals("JSESSIONID", kept.get(0).name());
    }
}
