/*
 * Screen that shows the activity_head layout with one bound ImageView and a HeadPresenter wired to
 * the renting API from the application component. The presenter is built and attached when the UI
 * is initialised and detached when the activity is destroyed.
 */
package com.sysavex.rnting.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.presenter.HeadPresenter;
import com.sysavex.rnting.ui.contract.HeadView;

public class HeadActivity extends BaseActivity implements HeadView {

    @BindView(R.id.iv_head)
    public  ImageView iv_head;
    HeadPresenter presenter;


    @Override
    public int getLayout() {
        return R.layout.activity_head;
    }

    @Override
    public void initUiAndListener() {
        // ActivityComponent has no inject() for this screen, so the presenter is made here,
        // before it is attached.
        presenter = new HeadPresenter(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initUiAndListener having created the presenter; otherwise this call would hit
        // null.
        presenter.detachView();
    }




}
