package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.ui.view.SwipeLayout;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A RecyclerView whose rows can carry a swipe menu. setAdapter wraps the given adapter: each row
 * view is put into a SwipeLayout together with the right-side menu that the SwipeMenuCreator
 * builds for its view type, so swiping the row left reveals the buttons. Clicking a button tells
 * the SwipeMenuItemClickListener. Only the right menu is shown; items put into the left menu are
 * not. The list holds the holders that the given adapter makes, with the SwipeLayout as their
 * itemView, so a holder reports its own adapter position.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be set before setAdapter: menus are built when the rows are created.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Opens the right menu of the row at this adapter position, if that row is on screen and has
     * a menu.
     */
    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((SwipeLayout) holder.itemView).open();
        }
    }

    private View createMenuView(final ViewHolder holder, List<SwipeMenuItem> items) {
        Context context = getContext();
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            if (item.getBackground() != 0) {
                button.setBackgroundResource(item.getBackground());
            }
            if (item.getIcon() != 0) {
                ImageView iconView = new ImageView(context);
                iconView.setImageResource(item.getIcon());
                button.addView(iconView);
            }
            if (item.getTitle() != null) {
                TextView titleView = new TextView(context);
                titleView.setText(item.getTitle());
                titleView.setTextColor(item.getTitleColor());
                titleView.setGravity(Gravity.CENTER);
                button.addView(titleView);
            }
            final int menuIndex = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeMenuItemClickListener != null) {
                        swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge((SwipeLayout) holder.itemView,
                                RIGHT_DIRECTION, holder.getAdapterPosition(), menuIndex));
                    }
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        return menuView;
    }

    /**
     * Makes the SwipeLayout the itemView of the app's holder; itemView is final, so it is set
     * through reflection.
     */
    private static void setItemView(ViewHolder holder, SwipeLayout layout) {
        try {
            Field itemView = ViewHolder.class.getDeclaredField("itemView");
            itemView.setAccessible(true);
            itemView.set(holder, layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands counts, view types and binding to the app's adapter, and passes its change
     * notifications on unchanged.
     */
    private class MenuAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        MenuAdapter(Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
            SwipeLayout layout = new SwipeLayout(parent.getContext());
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(holder.itemView);
            if (swipeMenuCreator != null) {
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
                if (!rightMenu.getMenuItems().isEmpty()) {
                    layout.addView(createMenuView(holder, rightMenu.getMenuItems()),
                            new SwipeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            setItemView(holder, layout);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // 复用的条目先收起菜单
            ((SwipeLayout) holder.itemView).close();
            adapter.onBindViewHolder(holder, position);
        }
    }
}
