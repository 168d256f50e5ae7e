/*
 * Lists the user's current orders. The adapter and presenter are made in injectComponent and the
 * presenter is attached in initView, which requests orders with "00". A swipe repeats that
 * request. The presenter answers through showOrders, which fills the adapter and switches between
 * the list and tv, or through showMessage, which shows a toast.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.presenter.PayOrderPresenter;
import com.sysavex.rnting.adapter.OrderAdapter;
import com.sysavex.rnting.ui.contract.PayView;

import java.util.List;

public class  Frg_orderNow extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PayView{


    /**
     * Detached in onDestroy, after which it no longer calls back into this fragment.
     */
    public PayOrderPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv)
    TextView tv;

    OrderAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.frg_ordernow;
    }

    @Override
    public void injectComponent() {
        // No component of this version injects this fragment, so the adapter and presenter are made here.
        adapter = new OrderAdapter(getActivity());
        presenter = new PayOrderPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView(View view) {

        presenter.attachView(this);

        // The spinner cycles through these four colors.
        swipe_refresh.setColorSchemeResources(R.color.green, R.color.moon, R.color.orange, R.color.colorAccent);
        swipe_refresh.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        // The first load is requested as soon as the view is set up; later loads come only from a
        // swipe.
        presenter.loadOrders("00");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Creates the fragment with no arguments.
     */
    public static Frg_orderNow newInstance() {
        return new Frg_orderNow();
    }

    @Override
    public void showOrders(List<Order> datas)
    {
        adapter.setData(datas);
        // An empty list hides the swipe layout and shows tv instead. Because the hidden layout
        // cannot be pulled, no further refresh is possible from this screen.
        if(datas.size()>0)
        {
            swipe_refresh.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        }else {
            swipe_refresh.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * The spinner is stopped right away and does not wait for loadOrders to answer.
     */
    @Override
    public void onRefresh() {
        presenter.loadOrders("00");
        swipe_refresh.setRefreshing(false);
    }
}
