/*
 * Lays the menu child just past the right edge and opens it by scrolling the layout left by the
 * menu's width. The two touch handlers share downX, downY, downScrollX and dragging over one
 * gesture; the release sets opened, which onLayout reads to keep the scroll after a relayout.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Swipe-to-reveal row. The first child is the content and fills the row; the second child is the
 * menu, laid out just past the right edge. Swiping left scrolls the menu into view; letting go
 * past half its width leaves it open, otherwise it closes. Only a swipe tells the listeners;
 * open() and close() called from code do not.
 */
public class SwipeLayout extends FrameLayout {

    private SwipeOpenListener openListener;
    private SwipeCloseListener closeListener;
    private int touchSlop;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;
    private boolean opened;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimOpenFunction(SwipeOpenListener listener) {
        this.openListener = listener;
    }

    public void setAnimCloseFunction(SwipeCloseListener listener) {
        this.closeListener = listener;
    }

    public void open() {
        opened = true;
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        opened = false;
        scrollTo(0, 0);
    }

    /**
     * Without a second child this is 0, which keeps a drag from ever starting.
     */
    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // With a 1080 pixel wide row the menu begins at local x 1080, just out of sight.
            int menuLeft = right - left;
            menu.layout(menuLeft, menu.getTop(), menuLeft + menu.getMeasuredWidth(), menu.getBottom());
        }
        // 布局后保持当前的打开状态
        scrollTo(opened ? getMenuWidth() : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // A drag that starts with the menu open continues from the current scroll, not
                // from 0.
                downScrollX = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move past the slop starts a drag: with slop 8, dx 20
                // and dy 5 start it, dx 20 and dy 30 do not.
                if (getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragTo(ev.getX());
                }
                break;
        }
        // Once this returns true the rest of the gesture comes to onTouchEvent and the child under
        // the finger gets a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && getMenuWidth() > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    dragTo(ev.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean wasOpen = opened;
                    // The strict comparison means halfway closes: with a 200 pixel menu, scroll
                    // 120 opens and scroll 100 closes.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                        // Listeners hear only a change of state, so settling back to where the row
                        // already was stays silent.
                        if (!wasOpen && openListener != null) {
                            openListener.onOpen();
                        }
                    } else {
                        close();
                        if (wasOpen && closeListener != null) {
                            closeListener.onClose();
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // 跟随手指滑动，限制在菜单宽度内
    private void dragTo(float x) {
        // From downScrollX 0 and downX 500, a finger at 380 gives 120; at 600 it gives minus 100,
        // held at 0.
        int scrollX = downScrollX - (int) (x - downX);
        scrollTo(Math.max(0, Math.min(getMenuWidth(), scrollX)), 0);
    }

    public interface SwipeOpenListener {
        void onOpen();
    }

    public interface SwipeCloseListener {
        void onClose();
    }
}
