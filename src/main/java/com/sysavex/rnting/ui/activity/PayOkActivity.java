/*
 * Shows a payment receipt: car number, amount and payment type are read from PayStaticBean's
 * static values, and the time is the device clock when the screen is set up. The title and the
 * confirm button both go through onBackPressed. With the intent's "formWX" flag set, it opens
 * CardNewActivity with payResult true and finishes; otherwise it returns RESULT_OK to its caller.
 * onDestroy resets the three shared values to empty strings so that a later receipt does not show
 * them.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.util.PriceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayOkActivity extends BaseActivity {


    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    boolean fromWx = false;

    @Override
    public void setupActivityComponent() {
        mTvCarNum.setText(PayStaticBean.getCarNum());
        // The stored money string goes through PriceUtils.fenToYuan and gets the ¥ sign (U+00A5)
        // in front.
        mTvMoney.setText("\u00A5" + PriceUtils.fenToYuan( PayStaticBean.getMoney()));
        mTvPayType.setText(PayStaticBean.getPayType());
        // This is the time the receipt screen was built, in the device's default time zone and
        // locale, not a time carried with the payment.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(new Date(System.currentTimeMillis()));
        mTvTime.setText(date);
        // The key is read as "formWX", so the sender must use that exact spelling; if the extra is
        // missing, the default false leads to the RESULT_OK path.
        fromWx = getIntent().getBooleanExtra("formWX", false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_ok;
    }

    @Override
    public void initUiAndListener() {
    }

    @OnClick({R.id.tv_title, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_commit:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The values are cleared before super.onDestroy, so any screen that reads them afterwards
        // gets empty strings.
        PayStaticBean.setPayType("");
        PayStaticBean.setMoney("");
        PayStaticBean.setCarNum("");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This path does not return a result to a caller; it starts a new CardNewActivity and
        // closes this one.
        if (fromWx) {
            Intent intent = new Intent(this, CardNewActivity.class);
            intent.putExtra("payResult", true);
            startActivity(intent);
            finish();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }
}
