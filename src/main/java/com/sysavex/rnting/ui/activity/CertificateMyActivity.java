/*
 * Lists the user's coupons through CertificatePresenter and lets a row be deleted. mTvTitle and
 * mRv are ButterKnife @BindView fields, so they must be bound before setupActivityComponent uses
 * them. The presenter is injected in initUiAndListener. The adapter reports a delete through
 * onDelete with the coupon's card code and id, the presenter carries it out, and
 * onCertificateDeleted then removes the row.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.MyCertificateAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CertificatePresenter;
import com.sysavex.rnting.ui.contract.CertificateView;

import java.util.List;

import javax.inject.Inject;

/**
 * My coupons: lists the user's used and unused coupons; a row's swipe menu deletes it.
 */
public class CertificateMyActivity extends BaseActivity implements CertificateView, MyCertificateAdapter.DeleteListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Inject
    CertificatePresenter presenter;

    MyCertificateAdapter adapter;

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
        // Built here with this activity as its DeleteListener, so swipe-menu deletes arrive in
        // onDelete.
        adapter = new MyCertificateAdapter(this, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loaded once in setup. After a delete the list is not fetched again; the row is removed
        // locally.
        presenter.loadCertificates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showCertificates(List<CertificateMyBean.DataEntity> certificates) {
        adapter.setData(certificates);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * The presenter calls this when a delete succeeded, so the row goes only then.
     */
    @Override
    public void onCertificateDeleted() {
        // removeItem takes no position, so the choice of row is left to the adapter.
        adapter.removeItem();
    }

    @Override
    public void onDelete(String cardCode, String couponId) {
        // Both identifiers are passed on unchanged, and nothing leaves the list until
        // onCertificateDeleted.
        presenter.deleteCertificate(cardCode, couponId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_certificate_my;
    }
}
