/*
 * Builds the injection graph for this screen, attaches the injected presenter with the activity as
 * its EmptyListView, and turns the title into a back button. Nothing else is loaded or shown.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ProfilePresenter;
import com.sysavex.rnting.ui.contract.EmptyListView;

/**
 * General settings screen. Its presenter issues no requests, so the screen only shows its title
 * and goes back.
 */
public class CommonSettingActivity extends BaseActivity implements EmptyListView {

    @Inject
    ProfilePresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_common_setting;
    }

    @Override
    public void initUiAndListener() {
        // Injection must happen here, before setupActivityComponent, because that method uses the
        // injected presenter at once.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
