/*
 * Offers two parking choices in a full-width dialog: a car park described by PotInfo and a free
 * space described by FreeParkingSpace.DataBean. Each choice shows name, distance and free-count
 * text and has its own row that opens SimpleNaviActivity. Navigation to the car park can also
 * start on its own when a ten-second countdown from startCountdown ends, unless autoNavi is false
 * or navigated is already set. The flag is shared by the click handlers, the timer,
 * navigateWithSpace and outside callers. The free space's coordinates arrive as strings and are
 * parsed only when the user navigates to it.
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
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;

public class RecommendParkDialog extends Dialog {
    private Context context;
    /**
     * Boxed; a null value throws NullPointerException when it is unboxed into any navigation
     * bundle.
     */
    private Double locLat;
    private Double locLng;
    private PotInfo park;
    /**
     * Second option. Its latitude and longitude are strings passed to Double.parseDouble, which
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    FreeParkingSpace.DataBean spaceData;
    private String tag = "Dialog_Abduction";
    private TextView contentText;
    private TextView contentText2;
    private TextView distanceText;
    private TextView distanceText2;
    private TextView leftText;
    private TextView leftText2;
    private TextView timeText;
    private LinearLayout timeLayout;

    CountDownTimer countDownTimer;
    boolean navigated = false;
    /**
     * Gates only navigateIfAuto. Both navigation rows ignore it, and navigateWithSpace sets it to
     * false.
     */
    private boolean autoNavi = true;

    public RecommendParkDialog(Context context, Double locLat, Double locLng, PotInfo park, FreeParkingSpace.DataBean spaceData) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.locLat = locLat;
        this.locLng = locLng;
        this.park = park;
        this.spaceData = spaceData;
    }

    public void setAutoNavi(boolean autoNavi) {
        this.autoNavi = autoNavi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.dialog_abduction);
        // The window width is set to the display's full pixel width, read from the owning
        // Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        initViews();
    }

    private void initViews() {
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        leftText = (TextView) findViewById(R.id.tv_left);
        leftText2 = (TextView) findViewById(R.id.tv_left2);
        contentText = (TextView) findViewById(R.id.tv_content);
        contentText2 = (TextView) findViewById(R.id.tv_content2);
        timeText = (TextView) findViewById(R.id.tv_time);
        distanceText = (TextView) findViewById(R.id.tv_dis);
        distanceText2 = (TextView) findViewById(R.id.tv_dis2);
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendParkDialog.this.dismiss();
            }
        });
        // The car park row sets navigated before starting, so a countdown that ends later does not
        // navigate again; it runs whatever autoNavi holds.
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
                RecommendParkDialog.this.dismiss();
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
                RecommendParkDialog.this.dismiss();
            }
        });
        // Fills the first option from PotInfo. Its distance gets a km suffix, so 0.8 shows as
        // 0.8km, while the free space's distance message below is shown as given.
        leftText.setText(park.getLeft());
        contentText.setText(park.getPotName());
        distanceText.setText(park.getDistance() + "km");

        leftText2.setText(spaceData.getIdleberths());
        contentText2.setText(spaceData.getParkName());
        distanceText2.setText(spaceData.getDistanceMsg());

        // Does the same as navigateWithSpace, except that it leaves autoNavi unchanged.
        findViewById(R.id.ll_navi2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNavigated(true);
                Intent intent = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("locLat", locLat);
                bundle.putDouble("locLng", locLng);
                // Parsing happens at tap time, so a malformed coordinate fails here rather than
                // when the dialog opens.
                bundle.putDouble("desLat", Double.parseDouble(spaceData.getLatitude()));
                bundle.putDouble("desLng", Double.parseDouble(spaceData.getLongitude()));
                bundle.putString("parkName", spaceData.getParkName());
                bundle.putString("parkCode", spaceData.getParkCode());
                intent.putExtras(bundle);
                context.startActivity(intent);
                RecommendParkDialog.this.dismiss();
            }
        });
    }

    /**
     * Shows the countdown row and starts a ten-second timer that ticks once a second. Call it only
     * after the dialog is shown, because onCreate assigns timeLayout.
     */
    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(tag, "seconds remaining: " + millisUntilFinished / 1000);
                // Integer division truncates, so a tick with 9600 ms left shows 9s.
                timeText.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The flag is set here even when navigateIfAuto then does nothing because autoNavi
                // is false.
                if (!navigated) {
                    navigated = true;
                    navigateIfAuto();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Navigates to the car park, not the free space, and only while autoNavi is true; otherwise it
     * returns without touching the flag or the dialog.
     */
    public void navigateIfAuto() {
        if(autoNavi) {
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
            dismiss();
        }
    }

    /**
     * Navigates to the free space when the caller asks. It first turns autoNavi off and sets
     * navigated, so neither the timer's onFinish nor a later navigateIfAuto call starts a second
     * navigation to the car park.
     */
    public void navigateWithSpace(){
        autoNavi = false;
        setNavigated(true);
        Intent intent = new Intent(context, SimpleNaviActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("locLat", locLat);
        bundle.putDouble("locLng", locLng);
        bundle.putDouble("desLat", Double.parseDouble(spaceData.getLatitude()));
        bundle.putDouble("desLng", Double.parseDouble(spaceData.getLongitude()));
        bundle.putString("parkName", spaceData.getParkName());
        bundle.putString("parkCode", spaceData.getParkCode());
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Dismissing runs onStop, which cancels any countdown still running.
        RecommendParkDialog.this.dismiss();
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
     * Lets the owner see whether a tap, the timer or navigateWithSpace has already navigated.
     */
    public boolean isNavigated() {
        return navigated;
    }

    /**
     * Clearing the flag before the timer ends re-arms automatic navigation, provided autoNavi is
     * still true.
     */
    public void setNavigated(boolean navigated) {
        this.navigated = navigated;
    }
}
