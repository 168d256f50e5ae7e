/*
 * Pages parking records through ParkRecordTwoPresenter with pull-to-refresh, a next-page tap
 * target and a confirmation before each delete, following the same flow as Frg_ParkRecordOne.
 * Requests go out as presenter.loadRecords(pageIndex), and showRecords, removeItem, reloadData and
 * showMessage are the callbacks that bring results back. pageIndex is the shared state: refresh,
 * reload and reloadData set it to 1, and each card tap adds one. injectDependencies must create
 * the presenter before initView attaches it and triggers page 1.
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
import com.sysavex.rnting.presenter.ParkRecordTwoPresenter;
import com.sysavex.rnting.ui.contract.ParkRecordView;
import com.sysavex.rnting.adapter.ParkRecordPageAdapter;
import com.sysavex.rnting.util.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Frg_ParkRecordTwo extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ParkRecordView {
    @BindView(com.sysavex.rnting.R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(com.sysavex.rnting.R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(com.sysavex.rnting.R.id.id_swipe_ly2)
    NestedScrollView mNestedScrollView;
    @BindView(com.sysavex.rnting.R.id.rl_card_info)
    RelativeLayout mRlCardInfo;
    /**
     * Empty-state panel that takes the place of mNestedScrollView when page 1 yields no records.
     */
    @BindView(R.id.ll_park_null)
    LinearLayout ll_park_null;

    ParkRecordTwoPresenter presenter;

    ParkRecordPageAdapter adapter;
    /**
     * Page number for the next request; 1 after a refresh or reload, and one higher after each
     * card tap.
     */
    private int pageIndex = 1;
    /**
     * Holds every record shown so far; a page-1 result installs the received list itself, and
     * later pages are added onto it.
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
        // Any refresh spinner is stopped first, regardless of what the result holds.
        stopRefreshing();
        // For example, page 1 with 8 records followed by page 2 with 4 leaves 12 held; a new page
        // 1 drops back to whatever it returns.
        if (pageIndex == 1) {
            this.records = records;
        } else {
            this.records.addAll(records);
        }

        // The size checked is the running total, so an empty later page after earlier records
        // still rebinds the list instead of showing a message.
        if (this.records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // A fresh adapter is created and set on mRecycle for every call that has records, then
            // given the full held list.
            adapter = new ParkRecordPageAdapter(getActivity(), new ParkRecordPageAdapter.OnItemActionListener() {
                @Override
                public void onDeleteClick(int position) {
                    // The confirm button starts the delete; the cancel handler is empty, so that
                    // button only closes the dialog.
                    new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否删除该停车记录?").setPositiveButton("确定", (dialog, which) -> deleteRecord(position, dialog, which)).setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which)).create().show();
                }

                @Override
                public void onReload() {
                    // Reloading from the adapter restarts at page 1, the same as a
                    // pull-to-refresh.
                    pageIndex = 1;
                    presenter.loadRecords(pageIndex);
                }

                private void deleteRecord(int position, DialogInterface dialog, int which) {
                    // The order id comes from this.records at the adapter position, which must
                    // still match that list; the position goes to the presenter so removeItem can
                    // later drop the same row.
                    presenter.deleteRecord(position, Frg_ParkRecordTwo.this.records.get(position).getOrderId(), "1");
                }

                private static void onCancelClick(DialogInterface dialog, int which) {

                }
            });
            mRecycle.setAdapter(adapter);
            adapter.setData(this.records);
        } else {
            // Only reached with nothing held: page 1 shows the empty panel, while a later page
            // shows a toast.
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

    public void stopRefreshing() {
        try {
            // Guards against views already cleared by unbind; exceptions are printed and not
            // rethrown.
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeItem(int position) {
        // Relies on the adapter from the latest showRecords call with records; it is null before
        // any such call.
        adapter.removeItem(position);
    }

    @Override
    public void reloadData() {
        // Returns to page 1 so the next result replaces the held records.
        pageIndex = 1;
        presenter.loadRecords(pageIndex);
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
        // Showing any message also stops a running refresh.
        stopRefreshing();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached from this view before the base class tears the fragment down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void injectDependencies() {
        // Built from the app component's API and the host activity; initView and onDestroy use it,
        // so it must exist before either runs.
        presenter = new ParkRecordTwoPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initView(View view) {
        // Attached before the page-1 request below so the result can reach this view.
        presenter.attachView(this);
        // This layout manager overrides canScrollVertically() to always return false; that override is the one
        // difference from Frg_ParkRecordOne's list setup.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecycle.setLayoutManager(manager);
        int spaceid = getResources().getDimensionPixelSize(com.sysavex.rnting.R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpaceItemDecoration(spaceid));
        // With nested scrolling off and vertical scrolling refused, all scrolling is left to the
        // enclosing NestedScrollView.
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Tapping the card area fetches the next page.
        mRlCardInfo.setOnClickListener(this::loadNextPage);

        presenter.loadRecords(pageIndex);
    }

    private void loadNextPage(View view) {
        // The page number rises before the request and stays raised even if that page returns
        // nothing.
        pageIndex++;
        presenter.loadRecords(pageIndex);
    }

    @Override
    public int getLayoutId() {
        return com.sysavex.rnting.R.layout.frg_park_record;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh begins again from page 1.
        pageIndex = 1;
        presenter.loadRecords(pageIndex);
    }

}
