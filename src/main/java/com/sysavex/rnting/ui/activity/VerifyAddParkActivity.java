package com.sysavex.rnting.ui.activity;

import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

/**
 * Tells the user that the offered berth was sent and waits for the operator's verification.
 */
public class VerifyAddParkActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_verify_add_park;
    }

    @Override
    public void initUiAndListener() {
        // There is no presenter or injection. The title bar only works as the back button.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Left empty because this screen has nothing to inject or attach.
     */
    @Override
    protected void setupActivityComponent() {
    }
}
