/*
 * Offers two parking destinations, a PotInfo lot and a free FreeParkingSpace spot, each with its
 * spaces and distance, and opens SimpleNaviActivity with origin and destination extras when one is
 * chosen. Every navigation path sets the shared finished flag, starts the activity, then
 * dismisses. An optional 10-second countdown, begun by startCountdown after the dialog is shown,
 * sends the user to the PotInfo lot on expiry unless finished is already set or autoNavi is off.
 * Dismissing leads to onStop, which cancels the timer.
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

public class Dialog_Abduction extends Dialog {
    private String TAG = "Dialog_Abduction";
    private Context context;
    private TextView leftText, leftText2;
    private TextView contentText, content2Text;
    private TextView distanceText, distance2Text;
    private LinearLayout timeLayout;
    private TextView timeText;
    /**
     * Null until startCountdown runs, which is why onStop checks it before cancelling.
     */
    CountDownTimer countDownTimer;
    private Double locLat;
    private Double locLng;
    private PotInfo potInfo;
    FreeParkingSpace.DataBean spaceData;
    /**
     * Set true by every navigation path and read by the timer's onFinish so that a choice already
     * made is not followed by a second, automatic navigation.
     */
    boolean finished = false;
    /**
     * Gates only navigateToPark; navigateToSpace clears it so the PotInfo route cannot also be
     * launched afterwards.
     */
    private boolean autoNavi = true;

    /**
     * The context must be an Activity because onCreate casts it, and locLat/locLng are unboxed
     * when put into a Bundle, so null coordinates throw only once navigation is triggered.
     */
    public Dialog_Abduction(Context context, Double locLat, Double locLng, PotInfo potInfo,
                            FreeParkingSpace.DataBean spaceData) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.locLat = locLat;
        this.locLng = locLng;
        this.potInfo = potInfo;
        this.spaceData = spaceData;
    }

    public void setAutoNavi(boolean autoNavi) {
        this.autoNavi = autoNavi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_abduction);

        // The window width is set to the full screen width in pixels (a 1080-px-wide display gives
        // a 1080-px dialog) while the height stays as the theme gives it.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    private void initViews() {
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        leftText = findViewById(R.id.tv_left);
        leftText2 = findViewById(R.id.tv_left2);
        contentText = findViewById(com.sysavex.rnting.R.id.tv_content);
        content2Text = findViewById(R.id.tv_content2);
        timeText = findViewById(com.sysavex.rnting.R.id.tv_time);
        distanceText = findViewById(R.id.tv_dis);
        distance2Text = findViewById(R.id.tv_dis2);
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_Abduction.this.dismiss();
            }
        });
        findViewById(R.id.ll_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFinished(true);
                //自己家长积车场导航
                Intent intent0 = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle0 = new Bundle();
                // These six keys are what SimpleNaviActivity receives; the PotInfo and free-space
                // paths fill the same keys from different sources.
                bundle0.putDouble("locLat", locLat);
                bundle0.putDouble("locLng", locLng);
                bundle0.putDouble("desLat", potInfo.getLat());
                bundle0.putDouble("desLng", potInfo.getLng());
                bundle0.putString("parkName", potInfo.getPotName());
                bundle0.putString("parkCode", potInfo.getPotCode());
                intent0.putExtras(bundle0);
                context.startActivity(intent0);
                Dialog_Abduction.this.dismiss();
            }
        });
        // Registering on cancelButton again replaces the listener set above, so this cancelButton
        // handler navigates to the PotInfo lot and then dismisses.
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFinished(true);
                //自己家长积车场导航
                Intent intent0 = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle0 = new Bundle();
                bundle0.putDouble("locLat", locLat);
                bundle0.putDouble("locLng", locLng);
                bundle0.putDouble("desLat", potInfo.getLat());
                bundle0.putDouble("desLng", potInfo.getLng());
                bundle0.putString("parkName", potInfo.getPotName());
                bundle0.putString("parkCode", potInfo.getPotCode());
                intent0.putExtras(bundle0);
                context.startActivity(intent0);
                Dialog_Abduction.this.dismiss();
            }
        });


        leftText.setText(potInfo.getLeft());
        contentText.setText(potInfo.getPotName());
        // The distance value is concatenated as is with a "km" suffix, e.g. 1.5 becomes "1.5km",
        // with no rounding.
        distanceText.setText(potInfo.getDistance() + "km");
        leftText2.setText(spaceData.getIdleberths());
        content2Text.setText(spaceData.getParkName());
        distance2Text.setText(spaceData.getDistanceMsg());
        findViewById(R.id.ll_navi2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFinished(true);
                //免费停车场导航
                Intent intent1 = new Intent(context, SimpleNaviActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putDouble("locLat", locLat);
                bundle1.putDouble("locLng", locLng);
                // The free spot's coordinates arrive as strings; a non-numeric or null value makes
                // parseDouble throw before startActivity, so nothing launches and the dialog stays
                // open.
                bundle1.putDouble("desLat", Double.parseDouble(spaceData.getLatitude()));
                bundle1.putDouble("desLng", Double.parseDouble(spaceData.getLongitude()));
                bundle1.putString("parkName", spaceData.getParkName());
                bundle1.putString("parkCode", spaceData.getParkCode());
                intent1.putExtras(bundle1);
                context.startActivity(intent1);
                Dialog_Abduction.this.dismiss();
            }
        });
    }

    /**
     * Call only after the dialog is shown, since timeLayout and timeText are assigned in initViews
     * during onCreate.
     */
    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);
                // Integer division truncates, so 9,500 ms remaining is shown as "9s".
                timeText.setText("" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Covers expiry after a choice was recorded through setFinished; marking finished
                // before navigating also keeps any later expiry from acting twice.
                if (!finished) {
                    finished = true;
                    navigateToPark();
                }
            }
        }.start();
    }

    /**
     * With autoNavi false this does nothing and the dialog stays open, even though onFinish has
     * already set finished.
     */
    public void navigateToPark() {
        if (autoNavi) {
            setFinished(true);
            //自己家长积车场导航
            Intent intent0 = new Intent(context, SimpleNaviActivity.class);
            Bundle bundle0 = new Bundle();
            bundle0.putDouble("locLat", locLat);
            bundle0.putDouble("locLng", locLng);
            bundle0.putDouble("desLat", potInfo.getLat());
            bundle0.putDouble("desLng", potInfo.getLng());
            bundle0.putString("parkName", potInfo.getPotName());
            bundle0.putString("parkCode", potInfo.getPotCode());
            intent0.putExtras(bundle0);
            context.startActivity(intent0);
            Dialog_Abduction.this.dismiss();
        }
    }

    public void navigateToSpace() {
        autoNavi = false;
        setFinished(true);
        //免费停车场导航
        Intent intent1 = new Intent(context, SimpleNaviActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putDouble("locLat", locLat);
        bundle1.putDouble("locLng", locLng);
        bundle1.putDouble("desLat", Double.parseDouble(spaceData.getLatitude()));
        bundle1.putDouble("desLng", Double.parseDouble(spaceData.getLongitude()));
        bundle1.putString("parkName", spaceData.getParkName());
        bundle1.putString("parkCode", spaceData.getParkCode());
        intent1.putExtras(bundle1);
        context.startActivity(intent1);
        Dialog_Abduction.this.dismiss();
    }


    /**
     * Lets the caller check whether a navigation choice has been recorded, whether by click, timer
     * or setFinished.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismiss reaches onStop, so cancelling here stops ticks from updating timeText and keeps
        // the timer from navigating after the dialog has closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
