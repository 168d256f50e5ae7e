/*
 * Covers what a logged-in user does on the My tab: logging out, changing the nickname and
 * uploading a head picture, plus the parking count of UserCenterFragment in a bare host activity.
 * Each test logs in through TestBackend.loginAs, opens the tab or screen, drives it, then checks
 * both the screen and what the shared server recorded. Where a late server answer could overwrite
 * the state a later step checks, the test first waits for the last expected request and then half
 * a second more of wall-clock time.
 */
package com.sysavex.rnting.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.fragment.UserCenterFragment;
import com.sysavex.rnting.util.PrefsUtils;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "My" tab of a logged-in user: log out, and edit the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    static {
        TestBackend.server();
    }

    @Test
    public void logoutClearsTheSession() {
        String phone = "13800060011";
        // loginAs returns the session token, which is compared below with the one the logout
        // request carried.
        String token = TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // 2500 shows as ¥25.00, as the wait below checks.
        TestBackend.server().setBalance(phone, 2500);
        MyTab tab = new MyTab();
        TestBackend.idleUntil(() -> tab.name().equals("138****0011") && tab.wallet().equals("¥25.00"));
        // the tab's other loads (deposit, balance) answer first, so none of them lands after the logout
        TestBackend.idleUntil(() -> TestBackend.server().lastRequest("appAcctRecharge/getAccoutDeposit") != null);
        long settled = System.currentTimeMillis() + 500;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > settled);
        View logout = tab.view(R.id.btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        // The confirmation is the last AlertDialog in the shown list; the loop keeps the latest
        // match.
        AlertDialog confirm = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                confirm = (AlertDialog) d;
            }
        }
        // The positive button confirms the logout; the test then waits for the placeholder name.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> tab.name().equals("- -"));
        // The logout request carries the token that loginAs returned.
        assertEquals(token, TestBackend.server().lastRequest("user/logout").get("token"));
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals("", tab.wallet());
        assertFalse(PrefsUtils.isLogin(tab.index));
        // The saved session is emptied as well as the login flag.
        assertEquals("", PrefsUtils.getSession(tab.index));

        // back on the tab it stays logged out, and the avatar leads to the login gate again
        tab.back();
        TestBackend.idleUntil(() -> tab.name().equals("- -"));
        // With the session gone, the avatar starts QuickLoginActivity again instead of the
        // profile.
        assertEquals(QuickLoginActivity.class.getName(), tab.open(R.id.img_header).getComponent().getClassName());
    }

    @Test
    public void aChangedNicknameIsKeptAndShownAgain() {
        String phone = "13800060012";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        MyTab tab = new MyTab();
        TestBackend.idleUntil(() -> tab.name().equals("138****0012"));

        Intent intent = tab.open(R.id.img_header);
        assertEquals(MyInfoActivity.class.getName(), intent.getComponent().getClassName());
        MyInfoActivity profile = Robolectric.buildActivity(MyInfoActivity.class, intent).setup().get();
        EditText nickname = profile.findViewById(R.id.edt_nick_name);
        // Until it is changed, the nickname loaded into the profile is the masked phone.
        TestBackend.idleUntil(() -> nickname.getText().toString().equals("138****0012"));

        // Two spaces count as empty: the save is refused with a toast and the screen stays.
        nickname.setText("  ");
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the title bar saves the profile.
        profile.findViewById(R.id.tv_title).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());

        nickname.setText("停车达人");
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.tv_title).performClick();
        TestBackend.idleUntil(profile::isFinishing);
        // The valid nickname reaches the server and the screen finishes.
        assertEquals("停车达人", TestBackend.server().user(phone).nickname);

        tab.back();
        TestBackend.idleUntil(() -> tab.name().equals("停车达人"));
        // Reopening the profile loads the saved nickname and shows the full, unmasked phone.
        MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class, tab.open(R.id.img_header)).setup().get();
        TestBackend.idleUntil(() -> ((EditText) again.findViewById(R.id.edt_nick_name)).getText().toString().equals("停车达人"));
        assertEquals(phone, ((android.widget.TextView) again.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void aPickedHeadPictureIsUploaded() throws Exception {
        String phone = "13800060013";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built with no intent; the screen works from the saved login.
        MyInfoActivity profile = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        profile.findViewById(R.id.img_head).performClick();
        // The head tap opens a chooser dialog whose file button starts an ACTION_PICK.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_from_file).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(profile.getCacheDir(), "head.png");
        // Writes a real 64 by 64 PNG into the app's cache so the screen has a file to read and
        // upload.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Returns the file's URI as the pick result, in the way a gallery would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestBackend.idleUntil(() -> TestBackend.server().lastRequest("user/uploadHeadPic") != null);
        // the answered picture address is sent with the profile when it is saved
        EditText nickname = profile.findViewById(R.id.edt_nick_name);
        // The profile must have loaded and the upload answer settled before saving, or the save
        // could go out without the picture address.
        TestBackend.idleUntil(() -> nickname.getText().length() > 0);
        long settled = System.currentTimeMillis() + 500;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > settled);
        profile.findViewById(R.id.tv_title).performClick();
        TestBackend.idleUntil(profile::isFinishing);
        String url = TestBackend.server().user(phone).headPicUrl;
        // A PNG was picked, yet the stored address lies under /files/ and ends in .jpg; the
        // assertion message shows the address on failure.
        assertTrue(url, url.contains("/files/") && url.endsWith(".jpg"));
    }

    /** The other "My" tab, UserCenterFragment, which no screen of this version shows, in a plain host. */
    @Test
    public void theParkingCountOfUserCenterCountsPaidAndUnpaidParkings() {
        String phone = "13800060014";
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), phone);
        // the seeded plate's one parking is paid; it is now parked again, unpaid
        TestBackend.server().addCar(phone, "苏L88888");
        TestBackend.server().addOrder("苏L88888", "P001", 30, 500);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        TextView count = host.findViewById(R.id.tv_park_count);
        TestBackend.idleUntil(() -> count.getText().length() > 0);
        // One paid parking on the seeded plate plus the added unpaid one gives a count of 2.
        assertEquals("累计停车2次", count.getText().toString());
    }
}
