/*
 * Robolectric tests of the car-plate list and of the add, delete and review screens, run against
 * the test back end from TestBackend. Each test uses its own phone number, so plates the server
 * keeps for one test do not appear in another. Steps that wait on network answers use idleUntil or
 * idleFor, because answers come from io threads and run on the main looper. Checks read both the
 * screens and what the server recorded.
 */
package com.sysavex.rnting.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.TestBackend;
import com.sysavex.rnting.server.RntingServer;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CarPlatesTest {

    static {
        // Started in the static initializer so the server URLs are in the system properties before
        // the app reads its configuration.
        TestBackend.server();
    }

    private final RntingServer server = TestBackend.server();

    @Test
    public void twoPlatesAddedShowInTheListAndOnTheServer() {
        PlateTab tab = PlateTab.open("13700007001");
        assertEquals(Collections.singletonList("添加车辆"), tab.rows());

        tab.addPlate("苏A12345");
        tab.addPlate("苏B6789挂");

        assertEquals(Arrays.asList("苏A12345", "苏B6789挂"), server.cars("13700007001"));
        // The last car edit request for an add carries optType "00"; the delete test below sees
        // "01".
        assertEquals("00", server.lastRequest("user/car/userCarsInfoEdit").get("optType"));
        // Plates are listed in the order they were added, with the add slot last.
        assertEquals(Arrays.asList("苏A12345", "苏B6789挂", "添加车辆"), tab.rows());
    }

    @Test
    public void emptyAndMalformedPlatesAreRefused() {
        PlateTab tab = PlateTab.open("13700007002");
        CarAddActivity add = tab.openAdd();

        add.findViewById(R.id.btn_save).performClick();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        // The malformed cases are: no leading Chinese character, one digit short, a lower-case
        // letter, and a hyphen. Each is refused with the same toast, and the bad plate is the
        // assertion message so a failure names it.
        for (String bad : new String[]{"A12345", "苏A1234", "苏a12345", "苏A12-456"}) {
            ((EditText) add.findViewById(R.id.et_plate)).setText(bad);
            add.findViewById(R.id.btn_save).performClick();
            assertEquals(bad, "车牌号不匹配", ShadowToast.getTextOfLatestToast());
        }
        // The screen stays open and the server holds no plate for this user.
        assertFalse(add.isFinishing());
        assertTrue(server.cars("13700007002").isEmpty());
    }

    @Test
    public void aPlateBoundByAnotherUserIsRefusedWithTheServerMessage() {
        // A first user binds the plate, so the second user's save is answered with the server's
        // refusal text as a toast.
        PlateTab.open("13700007007").addPlate("闽D88888");

        PlateTab tab = PlateTab.open("13700007008");
        CarAddActivity add = tab.openAdd();
        ((EditText) add.findViewById(R.id.et_plate)).setText("闽D88888");
        add.findViewById(R.id.btn_save).performClick();
        // Waits because the answer arrives over the network; afterwards the add screen must still
        // be open.
        TestBackend.idleUntil(() -> "该车牌已被其他用户绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertTrue(server.cars("13700007008").isEmpty());
    }

    @Test
    public void withThreePlatesThereIsNoAddSlot() {
        PlateTab tab = PlateTab.open("13700007003");
        tab.addPlate("浙A11111");
        tab.addPlate("浙A22222");
        // Three plates fill the list with no add slot; the third has eight characters, so longer
        // plates are accepted.
        tab.addPlate("浙AD12345");

        assertEquals(Arrays.asList("浙A11111", "浙A22222", "浙AD12345"), tab.rows());
    }

    @Test
    public void aDeletedPlateIsGoneFromTheListAndTheServer() {
        PlateTab tab = PlateTab.open("13700007004");
        tab.addPlate("京A11111");
        tab.addPlate("京B22222");

        tab.row(0).findViewById(R.id.img_car_delete).performClick();
        // Two rows remain: the other plate and the add slot.
        TestBackend.idleUntil(() -> tab.rows().size() == 2);

        assertEquals(Collections.singletonList("京B22222"), server.cars("13700007004"));
        assertEquals("01", server.lastRequest("user/car/userCarsInfoEdit").get("optType"));
        assertEquals(Arrays.asList("京B22222", "添加车辆"), tab.rows());
    }

    @Test
    public void loggedOutTheListHasOnlyTheAddSlotWhichOpensLogin() {
        PlateTab tab = PlateTab.open(null);
        assertEquals(Collections.singletonList("添加车辆"), tab.rows());

        // With no login, tapping the add slot starts QuickLoginActivity rather than the add
        // screen.
        tab.row(0).findViewById(R.id.img_car).performClick();
        Intent next = shadowOf(tab.activity).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCarIsSentForReviewWithItsLicencePhoto() throws Exception {
        PlateTab tab = PlateTab.open("13700007005");
        tab.addPlate("苏E54321");
        TextView verify = tab.row(0).findViewById(R.id.tv_copy);
        // A new plate's row shows the verify label, and clicking it starts ExamineActivity with
        // the plate in the "car" extra.
        assertEquals("去认证", verify.getText().toString());

        verify.performClick();
        Intent intent = shadowOf(tab.activity).getNextStartedActivity();
        assertEquals("苏E54321", intent.getStringExtra("car"));
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class, intent).setup().get();
        assertEquals("苏E54321", ((TextView) examine.findViewById(R.id.tv_plate)).getText().toString());

        // no photo yet
        examine.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先上传行驶证照片", ShadowToast.getTextOfLatestToast());

        examine.findViewById(R.id.iv_license).performClick();
        Intent pick = shadowOf(examine).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the picker result with a real JPEG file, then waits for the upload request and for
        // the latest dialog to close before committing.
        shadowOf(examine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        TestBackend.idleUntil(() -> server.lastRequest("pic/uploadPic") != null && !ShadowDialog.getLatestDialog().isShowing());

        examine.findViewById(R.id.btn_commit).performClick();
        TestBackend.idleUntil(examine::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());

        // Resuming reloads the list; the row's label then changes to the review-state text.
        tab.resume();
        TestBackend.idleUntil(() -> "审核中".equals(((TextView) tab.row(0).findViewById(R.id.tv_copy)).getText().toString()));
    }

    @Test
    public void theHomeCardOpensThePlateScreenWhichAddsAndDeletes() {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13700007006");
        // as the home "no car" card starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPlateManagerActivity.class);
        ActivityController<CarPlateManagerActivity> controller = Robolectric.buildActivity(CarPlateManagerActivity.class, intent).setup();
        CarPlateManagerActivity screen = controller.get();
        RecyclerView grid = screen.findViewById(R.id.rv_car);
        // One child: the add slot of a user with no plates.
        TestBackend.idleUntil(() -> grid.getChildCount() == 1);

        grid.getChildAt(0).findViewById(R.id.img_car).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarAddActivity.class.getName(), next.getComponent().getClassName());
        CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_plate)).setText("粤B12345");
        add.findViewById(R.id.btn_save).performClick();
        TestBackend.idleUntil(add::isFinishing);

        // Pausing and resuming reloads the list, which now holds the new plate and the add slot.
        controller.pause().resume();
        TestBackend.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.img_car_delete).performClick();
        TestBackend.idleUntil(() -> grid.getChildCount() == 1);
        assertTrue(server.cars("13700007006").isEmpty());
    }

    /** A plate deleted while the list reloads, then the screen left: neither answer lands on it. */
    @Test
    public void leavingWhileTheListReloadsAndAPlateIsDeleted() {
        TestBackend.loginAs(RuntimeEnvironment.getApplication(), "13700007009");
        // The plate is put on the server directly, so the first load already shows two rows.
        server.addCar("13700007009", "粤B54321");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPlateManagerActivity.class);
        ActivityController<CarPlateManagerActivity> controller = Robolectric.buildActivity(CarPlateManagerActivity.class, intent).setup();
        RecyclerView grid = controller.get().findViewById(R.id.rv_car);
        TestBackend.idleUntil(() -> grid.getChildCount() == 2);

        controller.pause().resume();
        grid.getChildAt(0).findViewById(R.id.img_car_delete).performClick();
        // The reload and the delete are both in flight when the activity is destroyed; idleFor
        // then runs their answers and fails the test if either throws on the main thread.
        controller.pause().stop().destroy();
        TestBackend.idleFor(500);
    }

    /**
     * Writes a 40 by 30 bitmap as a JPEG at quality 90 to a temp file, used as the picker's
     * result.
     */
    private static File photo() throws Exception {
        File f = File.createTempFile("licence", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }
}
