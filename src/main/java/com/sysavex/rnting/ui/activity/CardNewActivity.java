/*
 * Shows the membership card layout and closes when the title is tapped. The injected
 * ViewBindPresenter is attached in setup and detached before the base teardown. This class makes
 * no other calls on it and sends no request.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ViewBindPresenter;
import com.sysavex.rnting.ui.contract.BlankView;

import javax.inject.Inject;

/**
 * 会员卡
 * 支付完成后由 PayOkActivity 带 payResult 打开
 */
public class CardNewActivity extends BaseActivity implements BlankView {

    @Inject
    ViewBindPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_card_new;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen. The payResult extra is not read anywhere in this class.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detached first, while the activity is still intact.
        presenter.detachView();
        super.onDestroy();
    }
}
