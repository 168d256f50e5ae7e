/*
 * Shows one car park's name, distance and free-space text in a full-width dialog and opens
 * SimpleNaviActivity with the current location and the park's coordinates, name and code.
 * Navigation starts from a tap or, after startCountdown, when a three-second timer ends. The
 * navigated flag is shared by the tap handlers, the timer and outside callers through isNavigated
 * and setNavigated. The timer's onFinish navigates only while the flag is false, and navigate
 * itself acts only while autoNavi is true. startCountdown must run after the dialog has been
 * created, because it touches timeLayout, which initViews assigns.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sina.weibo.sdk.utils.LogUtil;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;

public class DestinationParkDialog extends Dialog {
    /**
     * Used to read the window metrics in onCreate and to start the navigation activity; onCreate
     * casts it to Activity, so any other Context fails there with ClassCastException.
     */
    private Context context;
    /**
     * Boxed doubles: putDouble unboxes them, so a null latitude or longitude throws
     * NullPointerException when a navigation bundle is built.
     */
    private Double locLat;
    private Double locLng;
    private PotInfo park;
    /**
     * Log tag used only by the countdown's per-tick message.
     */
    private String tag = "Dialog_No_Abduction";
    private TextView timeText;
    private TextView leftText;

    private TextView contentText;
    private TextView distanceText;
    private TextView messageText;
    private LinearLayout timeLayout;
    /**
     * Gates navigate(): when false, the countdown still runs to its end and sets navigated, but no
     * activity starts and the dialog stays open.
     */
    private boolean autoNavi = true;
    /**
     * Null until startCountdown runs; onStop checks for null before cancelling.
     */
    CountDownTimer countDownTimer;
    /**
     * Set before each navigation so the timer's onFinish does not start another; package-visible
     * so onFinish writes it directly.
     */
    boolean navigated = false;

    public DestinationParkDialog(Context context, Double locLat, Double locLng, PotInfo park) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.locLat = locLat;
        this.locLng = locLng;
        this.park = park;
    }

    public void setAutoNavi(boolean autoNavi) {
        this.autoNavi = autoNavi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls look up views in it.
        setContentView(R.layout.dialog_no_abduction);
        // The window width is set to the display's full pixel width, read from the owning
        // Activity; the height is left as the theme sets it.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    /**
     * Starts navigation to the park and dismisses, but only when autoNavi is true; otherwise it
     * returns without touching the flag or the dialog. The bundle keys match those built by the
     * click handlers.
     */
    public void navigate() {
        if (autoNavi) {
            setNavigated(true);
            Intent intent_parking_navi = new Intent(context, SimpleNaviActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("locLat", locLat);
            bundle.putDouble("locLng", locLng);
            bundle.putDouble("desLat", park.getLat());
            bundle.putDouble("desLng", park.getLng());
            bundle.putString("parkName", park.getPotName());
            bundle.putString("parkCode", park.getPotCode());
            intent_parking_navi.putExtras(bundle);
            context.startActivity(intent_parking_navi);
            // Dismissing stops the dialog, which runs onStop and cancels any running countdown.
            dismiss();
        }
    }

    private void initViews() {
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        timeText = (TextView) findViewById(R.id.tv_time);
        leftText = (TextView) findViewById(R.id.tv_left);
        contentText = (TextView) findViewById(R.id.tv_content);
        distanceText = (TextView) findViewById(R.id.tv_dis);
        messageText = (TextView) findViewById(R.id.tv_message);
        // The navigation row sets navigated first, so a countdown that finishes afterwards skips
        // navigate. It launches navigation whatever autoNavi holds.
        findViewById(R.id.ll_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNavigated(true);
                Intent intent = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("locLat", locLat);
                bundle.putDouble("locLng", locLng);
                bundle.putDouble("desLat", park.getLat());
                bundle.putDouble("desLng", park.getLng());
                bundle.putString("parkName", park.getPotName());
                bundle.putString("parkCode", park.getPotCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
                DestinationParkDialog.this.dismiss();
            }
        });
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNavigated(true);
                Intent intent = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("locLat", locLat);
                bundle.putDouble("locLng", locLng);
                bundle.putDouble("desLat", park.getLat());
                bundle.putDouble("desLng", park.getLng());
                bundle.putString("parkName", park.getPotName());
                bundle.putString("parkCode", park.getPotCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
                DestinationParkDialog.this.dismiss();
            }
        });
        // When the type equals "3", the extra message view is shown and a fixed text replaces the
        // free count. Calling equals on the literal yields false rather than an exception when
        // getType returns null.
        if ("3".equals(park.getType())) {
            messageText.setVisibility(View.VISIBLE);
            leftText.setText("充足");
        } else {
            leftText.setText(park.getLeft());
        }
        contentText.setText(park.getPotName());
        // The distance is shown as given, between a fixed prefix and a km suffix; a distance of
        // 1.2 ends in "1.2km".
        distanceText.setText("距您" + park.getDistance() + "km");
    }

    /**
     * Reveals the countdown row and starts a three-second timer that ticks once a second. Call it
     * after show(), because timeLayout stays null until onCreate runs.
     */
    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(tag, "seconds remaining: " + millisUntilFinished / 1000);
                // Integer division truncates, so a tick with 2990 ms left shows 2s.
                timeText.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The flag is checked and set before navigate, so a tap that already navigated
                // wins. When autoNavi is false the flag still ends up true, even though navigate
                // does nothing.
                if (!navigated) {
                    navigated = true;
                    navigate();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * A dismissed dialog counts down no more: its callers clear the navigated flag on dismiss, so a
     * countdown left running would navigate a second time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Lets the owner see whether a tap or the timer has already claimed navigation.
     */
    public boolean isNavigated() {
        return navigated;
    }

    /**
     * Clearing the flag before the timer ends re-arms automatic navigation; setting it suppresses
     * that navigation.
     */
    public void setNavigated(boolean navigated) {
        this.navigated = navigated;
    }
}
