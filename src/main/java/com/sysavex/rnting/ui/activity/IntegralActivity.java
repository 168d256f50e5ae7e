/*
 * Asks the presenter for the balance and the first page of history when the screen is set up. page
 * is shared by the first load, onLoadMore and showHistory. It is raised before each further
 * request and compared with the page count the server reports, so the adapter knows when to stop
 * offering more. New pages are appended to the list, never replacing earlier ones.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.IntegralAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.IntegralHistory;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.IntegralPresenter;
import com.sysavex.rnting.ui.contract.IntegralView;

import java.util.List;

import javax.inject.Inject;

/**
 * Points: the balance and the history of points, ten a page; the list's footer loads the next
 * page.
 */
public class IntegralActivity extends BaseActivity implements IntegralView, IntegralAdapter.OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Inject
    IntegralPresenter presenter;

    IntegralAdapter adapter;

    /**
     * The page last asked for; pages count from 1.
     */
    int page = 1;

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
        adapter = new IntegralAdapter(this, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter.loadIntegral();
        // Page 1 is requested only here; later pages come only through onLoadMore.
        presenter.loadIntegralHistory(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * status is the number of pages the server holds.
     */
    @Override
    public void showHistory(List<IntegralHistory.DataEntity.DataListEntity> historyList, int status) {
        // For example, if the server holds 3 pages, pages 1 and 2 leave noMore false. When page
        // reaches 3, page >= status holds and the footer stops asking. A status of 0 or 1 ends
        // paging after the first page.
        adapter.setNoMore(page >= status);
        adapter.addItems(historyList);
    }

    /**
     * Receives the points balance.
     */
    @Override
    public void showIntegral(String msg) {
        mTvIntegral.setText(msg);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so page always names the page whose answer showHistory
        // compares next.
        page++;
        presenter.loadIntegralHistory(page);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral;
    }
}
