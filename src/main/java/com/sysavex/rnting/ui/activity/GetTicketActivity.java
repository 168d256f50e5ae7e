/*
 * Injects its presenter and attaches it with the activity as a BlankView. It makes the title a
 * back button and detaches the presenter when destroyed; everything shown comes from the layout
 * alone.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ViewBindPresenter;
import com.sysavex.rnting.ui.contract.BlankView;

/**
 * "领券" page opened from the "My" tab for a logged-in user. Its presenter starts no request.
 */
public class GetTicketActivity extends BaseActivity implements BlankView {

    @Inject
    ViewBindPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_get_ticket;
    }

    @Override
    public void initUiAndListener() {
        // Injection has to happen here, because setupActivityComponent reads the injected
        // presenter at once.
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
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView in setupActivityComponent, so each instance attaches and
        // detaches once.
        presenter.detachView();
    }
}
