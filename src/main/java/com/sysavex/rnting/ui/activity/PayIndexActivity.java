/*
 * Shows the user's orders as swipeable pages, one PayFragment for each order, with a row of dots
 * marking the current page, or shows a no-order panel when the list is empty. onStart attaches the
 * presenter and asks it for orders, and the presenter answers through showOrders or showMessage.
 * Selecting a page moves currentPage into lastPage, and updateDots uses the two values to reset
 * the old dot and highlight the new one. onStart relies on the presenter and adapter that
 * initUiAndListener creates.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.presenter.PayOrderPresenter;
import com.sysavex.rnting.ui.contract.PayView;
import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;
import com.sysavex.rnting.ui.fragment.PayFragment;

import java.util.ArrayList;
import java.util.List;

public class PayIndexActivity extends NormalActivity implements PayView,
        ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mPayPager)
    ViewPager mPayPager;
    /** 没有订单时显示的信息 */
    @BindView(R.id.tv_no_order)
    LinearLayout tv_no_order;
    /** 有订单时 */
    @BindView(R.id.fl_pay)
    FrameLayout fl_pay;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;

    TabFragmentPagerAdapter pagerAdapter;

    PayOrderPresenter presenter;

    /**
     * One dot view per order, in page order, so a dot's index equals its page index; the list is
     * empty when there are fewer than two orders.
     */
    List<View> dots = new ArrayList<View>();
    /** 当前活动的活动的PAGE */
    int currentPage = 0;
    /**
     * The page selected before currentPage, kept so its dot can be switched back to normal.
     */
    int lastPage = 0;

    /**
     * Rebuilds every page from the given list on each load; an empty list hides the pager and
     * clears the dots.
     */
    @Override
    public void showOrders(List<Order> orders) {
        if (orders.size() > 0) {
            fl_pay.setVisibility(View.VISIBLE);
            tv_no_order.setVisibility(View.GONE);
            List<Fragment> framents = new ArrayList<Fragment>();

            for (Order order : orders) {
                framents.add(PayFragment.newInstance(order));
            }

            pagerAdapter.setFragments(framents);

            // The remembered pages are clamped to the new list's range: if currentPage was 3 and a
            // reload returns 2 orders, both values become at most 1.
            currentPage = Math.min(currentPage, orders.size() - 1);
            lastPage = Math.min(lastPage, orders.size() - 1);
            mPayPager.setCurrentItem(currentPage);

            setupDots(orders);
        } else {
            fl_pay.setVisibility(View.GONE);
            tv_no_order.setVisibility(View.VISIBLE);
            dots.clear();
            ll_dot.removeAllViews();
        }
    }

    /**
     * Dots are built only for two or more orders; with a single order the dot row is left empty.
     */
    private void setupDots(List<Order> orders) {
        if (orders.size() > 1) {

            dots.clear();
            ll_dot.removeAllViews();

            // LayoutParams sizes are in pixels: each dot is 20 by 20 with 4 pixels of space on
            // each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(4, 0, 4, 0);

            for (int i = 0; i < orders.size(); i++) {
                View item = new View(PayIndexActivity.this);

                item.setBackgroundResource(R.drawable.dot_normal);

                ll_dot.addView(item, params);

                dots.add(item);
            }
            // Called after the rebuild so the dot of the current page is shown as focused straight
            // away.
            updateDots();
        } else {
            dots.clear();
            ll_dot.removeAllViews();
        }

    }


    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached and orders are reloaded on every start, so coming back to the
        // screen refreshes the pages.
        presenter.attachView(this);
        presenter.loadOrders();
    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.btn_near_pot)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_near_pot:
                // The nearby parks are on the home map.
                startActivity(new Intent(this, Index.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The view is detached before the base class tears down, so late presenter replies no
        // longer reach this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initUiAndListener() {

        setTitleText("支付");

        // ActivityComponent has no inject() for this screen, so the adapter and presenter are made here.
        pagerAdapter = new TabFragmentPagerAdapter(this);
        // The presenter gets the renting API from the application component and this activity as
        // its view.
        presenter = new PayOrderPresenter(getApplicationComponent().getRentingApi(), this);

        mPayPager.setAdapter(pagerAdapter);

        mPayPager.addOnPageChangeListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_index;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The previous page has to be saved before currentPage is overwritten, or updateDots could
        // not reset its dot.
        lastPage = currentPage;

        currentPage = i;

        updateDots();
    }

    /**
     * For example, a move from page 0 to page 2 resets dot 0 to dot_normal and sets dot 2 to
     * dot_focused; with no dots it does nothing.
     */
    public void updateDots() {

        if (dots.size() > 0) {

            dots.get(lastPage).setBackgroundResource(R.drawable.dot_normal);
            dots.get(currentPage).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
