// Stand-in for com.baitouwei.swiperefresh.ASwipeRefreshLayout (aswiperefresh library, which no
// registry serves): built on the support library's SwipeRefreshLayout.
package com.baitouwei.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Pulling down refreshes; dragging the list up once it cannot scroll further asks for more, once
 * per drag. The header view shows at the top while a refresh runs.
 */
public class ASwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnSwipeListener {
        void onRefresh(ASwipeRefreshLayout layout);

        void onLoadMore(ASwipeRefreshLayout layout);
    }

    private View headerView;
    private OnSwipeListener listener;
    private boolean loadMoreAsked;
    private float lastY;

    public ASwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ASwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showHeader(true);
                if (listener != null) {
                    listener.onRefresh(ASwipeRefreshLayout.this);
                }
            }
        });
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        headerView.setVisibility(GONE);
        // Added after the content, so SwipeRefreshLayout still takes the content as its target.
        addView(headerView);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a refresh or a load: the spinner stops and the header hides.
     */
    public void stopRefresh() {
        setRefreshing(false);
        showHeader(false);
    }

    /**
     * Asks the listener for more; called when the list is dragged up past its end.
     */
    public void loadMore() {
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                loadMoreAsked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                if (!loadMoreAsked && !isRefreshing() && ev.getY() < lastY && content != null
                        && !content.canScrollVertically(1)) {
                    loadMoreAsked = true;
                    loadMore();
                }
                lastY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChild(headerView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            int width = getMeasuredWidth();
            int headerLeft = (width - headerView.getMeasuredWidth()) / 2;
            headerView.layout(headerLeft, getPaddingTop(), headerLeft + headerView.getMeasuredWidth(),
                    getPaddingTop() + headerView.getMeasuredHeight());
        }
    }

    private void showHeader(boolean show) {
        if (headerView != null) {
            headerView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * The first child that is neither the header nor SwipeRefreshLayout's own spinner image.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && !(child instanceof ImageView)) {
                return child;
            }
        }
        return null;
    }
}
