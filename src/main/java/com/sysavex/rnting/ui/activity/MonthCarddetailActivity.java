/*
 * Month card detail screen that shows the activity_monthcarddetail layout under a fixed title; it
 * has no presenter, bound views or listeners of its own.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.ui.contract.MonthCardDetailView;

public class MonthCarddetailActivity extends NormalActivity implements MonthCardDetailView{



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void initUiAndListener() {
    }

    @Override public void setupActivityComponent() {
        // The title is set during component setup rather than in initUiAndListener.
        setTitleText("月卡详情");

    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public int getLayout() {
        return R.layout.activity_monthcarddetail;
    }
}
