/*
 * Shows the confirmation screen after a payment account was added. It marks its result as
 * RESULT_OK at start-up, titles itself with the account name it was passed, and closes when the
 * commit button is tapped. Because the result is set before any user action, leaving by back or by
 * the button both report success to the opener.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class AddPayOkActivity extends BaseActivity {
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.activity_setting)
    LinearLayout mActivitySetting;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_title2)
    TextView mTextTitle;

    int acctType = -1;
    String acctName = "";


    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void initUiAndListener() {
        // Set first so every exit path, including the back arrow on tv_title, returns RESULT_OK;
        // AddPayActivity finishes itself on that result.
        setResult(Activity.RESULT_OK);

        acctName = getIntent().getStringExtra("acctName");
        acctType = getIntent().getIntExtra("acctType", -1);
        mTextTitle.setText(acctName + "无感支付");

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay_ok;
    }


    @OnClick({R.id.activity_setting, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // activity_setting taps reach this method through the binding but are ignored.
            case R.id.activity_setting:
                break;
            case R.id.btn_commit:
                finish();
                break;
        }
    }
}
