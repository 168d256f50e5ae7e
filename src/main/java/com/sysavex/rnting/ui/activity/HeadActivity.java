package com.sysavex.rnting.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.HeadPresenter;
import com.sysavex.rnting.ui.mvpview.HeadView;

import javax.inject.Inject;

public class HeadActivity extends BaseActivity implements HeadView {

    @BindView(R.id.iv_head)
    public  ImageView iv_head;
    @Inject
    HeadPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    public void initInjector() {
        // Fills presenter; initViews dereferences it, so injection has to happen before initViews.
        AppComponent.builder().applicationComponent(getAppComponent()).activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter stops calling back into this view.
        presenter.detachView();
    }




}
