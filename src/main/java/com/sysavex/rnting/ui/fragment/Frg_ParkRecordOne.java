/*
 * Shows a paged list of parking records fetched through ParkRecordOnePresenter, with
 * pull-to-refresh, a tap target that loads the next page and a confirmation dialog before each
 * delete. Every load goes out as presenter.loadRecords(pageIndex) and comes back through the
 * ParkRecordView callbacks. showRecords replaces or extends the held records and binds a fresh
 * adapter, while removeItem and reloadData are the callbacks that can follow a delete. pageIndex
 * is the shared state: refresh, reload and reloadData reset it to 1, and each card tap raises it
 * by one. injectDependencies must create the presenter before initView attaches it and starts the
 * first load.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.v7.app.AlertDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.presenter.ParkRecordOnePresenter;
import com.sysavex.rnting.ui.contract.ParkRecordView;
import com.sysavex.rnting.adapter.ParkRecordPageAdapter;
import com.sysavex.rnting.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Frg_ParkRecordOne extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ParkRecordView {
    @BindView(com.sysavex.rnting.R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(com.sysavex.rnting.R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(com.sysavex.rnting.R.id.id_swipe_ly2)
    NestedScrollView mNestedScrollView;
    @BindView(com.sysavex.rnting.R.id.rl_card_info)
    RelativeLayout mRlCardInfo;
    /**
     * Empty-state panel, shown in place of mNestedScrollView when the accumulated list is empty on
     * page 1.
     */
    @BindView(R.id.ll_park_null)
    LinearLayout ll_park_null;

    ParkRecordOnePresenter presenter;

    ParkRecordPageAdapter adapter;
    /**
     * Page the next loadRecords call asks for; it starts at 1, is reset to 1 by a refresh or
     * reload, and is raised by one per tap on mRlCardInfo.
     */
    private int pageIndex = 1;
    /**
     * Records shown so far, accumulated across pages; after a page-1 result it is the very list
     * passed to showRecords, since plain assignment makes no copy.
     */
    List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();


    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showRecords(List<ParkingRecordResponse.DataEntity> records) {
        // Ends any pull-to-refresh spinner before the result is applied, whether or not it holds
        // records.
        stopRefreshing();
        // Page 1 replaces the list and later pages append to it: page 1 with 10 records then page
        // 2 with 5 leaves this.records holding 15.
        if (pageIndex == 1) {
            this.records = records;
        } else {
            this.records.addAll(records);
        }

        // Tests the accumulated list, not the page just received, so an empty page 3 after 15 held
        // records still lands here and rebinds those 15.
        if (this.records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // Each call builds a new adapter, sets it on mRecycle and then hands it the whole
            // accumulated list.
            adapter = new ParkRecordPageAdapter(getActivity(), new ParkRecordPageAdapter.OnItemActionListener() {
                @Override
                public void onDeleteClick(int position) {
                    // Only the positive button leads to a delete; the negative button runs an
                    // empty handler and the dialog just closes.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("是否删除该停车记录?")
                            .setPositiveButton("确定", (dialog, which) ->
                                    deleteRecord(position, dialog, which))
                            .setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which)).create().show();
                }

                @Override
                public void onReload() {
                    // The adapter's reload request restarts paging from 1, the same as a
                    // pull-to-refresh.
                    pageIndex = 1;
                    presenter.loadRecords(pageIndex);
                }

                private void deleteRecord(int position, DialogInterface dialog, int which) {
                    // The order id is looked up by adapter position in this.records, so the
                    // adapter's positions must still line up with that list; the position is
                    // passed on so removeItem can later drop the same row.
                    presenter.deleteRecord(position, Frg_ParkRecordOne.this.records.get(position).getOrderId(), "1");
                }

                private static void onCancelClick(DialogInterface dialog, int which) {

                }
            });
            mRecycle.setAdapter(adapter);
            adapter.setData(this.records);


        } else {
            // Reached only when nothing is held at all: on page 1 the empty panel replaces the
            // list, and on a later page a toast is shown instead.
            if (pageIndex == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showMessage("无更多数据");
            }
        }
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void onRequestComplete() {
        stopRefreshing();
    }

    /**
     * The null check covers calls that arrive after the views are unbound; any exception is
     * printed and swallowed so the caller carries on.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeItem(int position) {
        // Acts on the adapter built by the latest showRecords call that had records; until such a
        // call it is null.
        adapter.removeItem(position);
    }

    @Override
    public void reloadData() {
        // Restarts at page 1, so the next result replaces rather than extends the held records.
        pageIndex = 1;
        presenter.loadRecords(pageIndex);
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
        // Any message also ends a running pull-to-refresh.
        stopRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter from this view before the base class's own teardown runs.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void injectDependencies() {
        // The presenter is built from the app component's API and the host activity; initView and
        // onDestroy both use it, so this must run first.
        presenter = new ParkRecordOnePresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initView(View view) {
        // The view is attached before the page-1 request at the end of this method, so its result
        // has somewhere to go.
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(manager);
        int spaceid = getResources().getDimensionPixelSize(com.sysavex.rnting.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpaceItemDecoration(spaceid));
        // Turns off the list's own nested scrolling so that scrolling is handled by the
        // surrounding NestedScrollView.
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A tap on the card area requests the following page.
        mRlCardInfo.setOnClickListener(this::loadNextPage);

        // Initial load, with pageIndex still at 1.
        presenter.loadRecords(pageIndex);
    }

    private void loadNextPage(View view) {
        // Raised before the request is sent; a page that comes back empty leaves it raised.
        pageIndex++;
        presenter.loadRecords(pageIndex);
    }

    @Override
    public int getLayoutId() {
        return com.sysavex.rnting.R.layout.frg_park_record;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh starts over at page 1.
        pageIndex = 1;
        presenter.loadRecords(pageIndex);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


}
