/*
 * Lists the user's orders in a RecyclerView under a pull-to-refresh layout. PayOrderPresenter,
 * built in injectComponent and attached in initViews, fetches orders with the argument "01" and
 * hands them back through showOrders. showOrders relabels each order's pay status before giving
 * the list to OrderAdapter. Pulling down repeats the same request.
 */
package com.sysavex.rnting.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.presenter.PayOrderPresenter;
import com.sysavex.rnting.adapter.OrderAdapter;
import com.sysavex.rnting.ui.contract.PayView;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class Frg_OrderOld extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PayView {

    PayOrderPresenter orderPresenter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    OrderAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_orderold;
    }

    @Override
    public void initArgs(Bundle arguments) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(View view) {
        // The presenter is attached first because onRefresh below already issues a request through
        // it.
        orderPresenter.attachView(this);

        swipe_refresh.setColorSchemeResources(R.color.green, R.color.moon,
                R.color.orange, R.color.colorAccent);
        swipe_refresh.setOnRefreshListener(this);
        // Starts a load during setup, the same way a pull-down would.
        onRefresh();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(orderAdapter);

        orderPresenter.loadOrders("01");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy rather than onDestroyView keeps the presenter attached for the
        // fragment's whole life.
        orderPresenter.detachView();
    }


    @Override
    public void injectComponent() {
        // No component of this version injects this fragment, so the adapter and presenter are made here.
        orderAdapter = new OrderAdapter(getActivity());
        orderPresenter = new PayOrderPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    public static Frg_OrderOld newInstance() {
        return new Frg_OrderOld();
    }

    @Override
    public void showOrders(List<Order> list) {
        // Each order is relabelled in place: "00" becomes the completed label, and any other code,
        // including an empty string, becomes the arrears label. The raw codes are gone from these
        // Order objects afterwards. Every paystatus must be non-null, because switching on a null
        // String throws NullPointerException.
        for (Order order : list) {
            switch (order.getPaystatus()) {
                case "00":
                    order.setPaystatus("已完成");//00
                    break;
                default:
                    order.setPaystatus("欠费");
                    break;
            }
        }
        orderAdapter.setData(list);
        // Each row gets 5 pixels below it, and the first row also gets 5 above, so only the first
        // row is spaced on both sides.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 5;
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = 5;
                }
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefresh() {
        orderPresenter.loadOrders("01");
        // The spinner stops as soon as the request is issued, without waiting for showOrders.
        swipe_refresh.setRefreshing(false);
    }
}
