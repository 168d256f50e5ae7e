/*
 * Full-width dialog that offers a single PotInfo lot with its spaces and distance, and opens
 * SimpleNaviActivity when the navigate row is tapped. startCountdown, called after the dialog is
 * shown, runs a 3-second countdown that navigates automatically unless the finished flag was set
 * first or autoNavi is off. Both the navigate and cancel handlers set finished before dismissing,
 * and onStop cancels any running timer.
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

public class Dialog_No_Abduction extends Dialog {
    private String TAG = "Dialog_No_Abduction";
    private Context context;
    private TextView leftText;
    private TextView contentText;
    private TextView distanceText;
    private TextView messageText;
    private LinearLayout timeLayout;
    private TextView timeText;
    CountDownTimer countDownTimer;
    private Double locLat;
    private Double locLng;
    private PotInfo potInfo;
    /**
     * Checked only in navigateToPark; when false, timer expiry leaves the dialog open.
     */
    private boolean autoNavi = true;

    public void setAutoNavi(boolean autoNavi) {
        this.autoNavi = autoNavi;
    }

    /**
     * Shared between the click handlers and the timer's onFinish so that an explicit choice wins
     * over the automatic navigation.
     */
    boolean finished = false;

    /**
     * The context must be an Activity for the cast in onCreate, and locLat/locLng are unboxed into
     * the Bundle when navigation runs, so null coordinates throw then.
     */
    public Dialog_No_Abduction(Context context, Double locLat, Double locLng, PotInfo potInfo) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.locLat = locLat;
        this.locLng = locLng;
        this.potInfo = potInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_abduction);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is stretched to the screen's pixel width, e.g. 720 px on a 720-px-wide
        // display.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    /**
     * Uses the same six Bundle keys as the navigate-row handler, so SimpleNaviActivity sees
     * identical extras whichever path triggered it.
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
            Dialog_No_Abduction.this.dismiss();
        }
    }

    private void initViews() {
        timeLayout = findViewById(R.id.ll_time);
        timeText = findViewById(com.sysavex.rnting.R.id.tv_time);
        leftText = findViewById(R.id.tv_left);
        contentText = findViewById(com.sysavex.rnting.R.id.tv_content);
        distanceText = findViewById(R.id.tv_dis);
        messageText = findViewById(R.id.tv_message);
        findViewById(R.id.ll_navi).setOnClickListener(new View.OnClickListener() {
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
                Dialog_No_Abduction.this.dismiss();
            }
        });
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking finished before dismissing keeps a countdown that is still running from
                // navigating after the user cancelled.
                setFinished(true);
                Dialog_No_Abduction.this.dismiss();
            }
        });

        // For type "3" the extra message is revealed and a fixed label replaces the space count;
        // every other type, including a null type, shows getLeft().
        if ("3".equals(potInfo.getType())) {
            messageText.setVisibility(View.VISIBLE);
            leftText.setText("充足");
        } else {
            leftText.setText(potInfo.getLeft());
        }
        contentText.setText(potInfo.getPotName());
        // The distance is placed between a fixed prefix and a "km" suffix without formatting, so
        // 2.35 appears with all its digits.
        distanceText.setText("距您" + potInfo.getDistance() + "km");
    }

    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);
        // Three seconds with one-second ticks; integer division shows 2,400 ms remaining as "2s".
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);
                timeText.setText("" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Setting finished here means a later manual navigateToPark call or click handler
                // still runs, but the timer cannot trigger twice.
                if (!finished) {
                    finished = true;
                    navigateToPark();
                }
            }
        }.start();
    }


    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissal reaches onStop, so the timer is cancelled on every path that closes the
        // dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
