/*
 * Shows parking records in a swipe-menu list with pull-to-refresh, single-row and delete-all
 * deletion, and a notice tied to car examine states. The presenter is attached in
 * setupActivityComponent, car info is queried once there, and records are queried on every
 * onResume and every refresh. showRecords, showEmpty and showFailure close a refresh by switching
 * the header animation and stopping the layout after delayMillis; the shared refreshing flag
 * decides whether showRecords and showFailure do that. Deletions go through the presenter with a
 * position and an order id taken from records, which each showRecords call replaces.
 */
package com.sysavex.rnting.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkRecordPresenter;
import com.sysavex.rnting.adapter.ParkRecordAdapter;
import com.sysavex.rnting.ui.contract.ParkingRecordView;
import com.sysavex.rnting.ui.view.DrawerSwipeView;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenu;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuBridge;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuCreator;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuItem;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuItemClickListener;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuRecyclerView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkRecordActivity extends NormalActivity implements ParkingRecordView {

    @Inject ParkRecordPresenter presenter;
    @BindView(R.id.mRecycle) SwipeMenuRecyclerView mRecycle;
    ParkRecordAdapter adapter;
    @BindView(R.id.swipe) ASwipeRefreshLayout swipe;
    /**
     * True from the delayed start of a refresh until a result callback's posted runnable stops it.
     */
    boolean refreshing = false;
    /**
     * Replaced on each showRecords call. The delete dialog looks up order ids here by adapter
     * position, so it must match the list the adapter shows.
     */
    List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    @BindView(R.id.tv_title_right) TextView mTvTitleRight;
    @BindView(R.id.ll_copy) LinearLayoutCompat mLlCopy;
    @BindView(R.id.tv_examine) AppCompatTextView mTvExamine;
    @BindView(R.id.ll_park_null) LinearLayout ll_park_null;

    DrawerSwipeView swipeDrawer;


    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record;
    }

    @Override
    public void setupActivityComponent() {
        // The title action is set up here, but it is hidden again below until showRecords gets a
        // non-empty list.
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText("一键删除");
        mTvTitleRight.setTextColor(Color.rgb(255,255,255));
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(layoutManager);
        int verticalSpaceHeight = getResources().getDimensionPixelSize(R.dimen.space_cycleview);
        mRecycle.addItemDecoration(new SpaceItemDecoration(verticalSpaceHeight));
        mRecycle.setSwipeMenuCreator(swipeMenuCreator);
        mRecycle.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        mRecycle.setNestedScrollingEnabled(false);
        swipeDrawer = new DrawerSwipeView(this);
        // ASwipeRefreshLayout members are used by the names they expose: setHeaderView() attaches the
        // header view, setOnSwipeListener() the refresh callback, and stopRefresh() ends the refresh.
        swipe.setHeaderView(swipeDrawer);
        swipe.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh(ASwipeRefreshLayout layout) {
                // The refresh work waits designWidth milliseconds, then sets refreshing, starts
                // the header's animation5 and queries the records.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        swipeDrawer.imageView.setImageResource(R.drawable.animation5);
                        swipeDrawer.animationDrawable = (AnimationDrawable) swipeDrawer.imageView.getDrawable();
                        swipeDrawer.animationDrawable.start();
                        presenter.queryParkRecords();
                    }
                }, designWidth);
            }

            @Override
            public void onLoadMore(ASwipeRefreshLayout layout) {

            }
        });
        mTvTitleRight.setVisibility(View.GONE);
        mTvExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到车辆管理页面
                EventBus.getDefault().post(new EventBean("carManage"));
                finish();
            }
        });
        // Car info is fetched once per creation, and showCarList handles the answer.
        presenter.queryCarInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records reload on every resume, the first one included, so coming back from another page
        // shows fresh data.
        presenter.queryParkRecords();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps presenter callbacks from reaching a finishing
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showEmpty() {
        // Unlike showRecords and showFailure, this stops the refresh whether or not one was
        // running.
        swipeDrawer.imageView.setImageResource(R.drawable.animation4);
        swipeDrawer.animationDrawable = (AnimationDrawable) swipeDrawer.imageView.getDrawable();
        swipeDrawer.animationDrawable.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                swipe.stopRefresh();
            }
        }, delayMillis);
    }

    @Override
    public void showRecords(final List<ParkingRecordResponse.DataEntity> list) {
        records = list;
        // Only a pull-to-refresh gets the closing animation; loads triggered from onResume leave
        // the header alone.
        if(refreshing){
            swipeDrawer.imageView.setImageResource(R.drawable.animation4);
            swipeDrawer.animationDrawable = (AnimationDrawable) swipeDrawer.imageView.getDrawable();
            swipeDrawer.animationDrawable.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    swipe.stopRefresh();
                }
            }, delayMillis);
        }
        if(list.size() > 0){
            mTvTitleRight.setVisibility(View.VISIBLE);
            swipe.setVisibility(View.VISIBLE);
            ll_park_null.setVisibility(View.GONE);
            // A new adapter is built on every load, so getItemViewType reads the list from this
            // call.
            adapter = new ParkRecordAdapter(this){
                // 类型2的条目带有删除菜单
                @Override
                public int getItemViewType(int position) {
                    ParkingRecordResponse.DataEntity item = list.get(position);
                    // Example: source "5" with state "-50" gives type 2, which has a delete menu.
                    // Another source with state "2" or "5" gives type 1, with no menu. Source "3"
                    // with state "7" gives type 2.
                    if("5".equalsIgnoreCase(item.getOrderSourceType())){
                        if ("1".equals(item.getOrderState()) || "-50".equals(item.getOrderState())) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }else{
                        if("2".equals(item.getOrderState())){
                            return 1;
                        }else if("5".equals(item.getOrderState())){
                            return 1;
                        }else{
                            return 2;
                        }
                    }


                }
            };
            mRecycle.setAdapter(adapter);
            adapter.setRecords(list);
        } else {
            mTvTitleRight.setVisibility(View.GONE);
            swipe.setVisibility(View.GONE);
            ll_park_null.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void removeItem(int pos) {
        // Delegates to the current adapter, which stays null until showRecords has received a
        // non-empty list.
        adapter.removeRecord(pos);
    }

    @Override
    public void reloadData() {
        presenter.queryParkRecords();
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> list) {
        // An empty list, or any car whose examine state is not "2", makes the notice visible, and
        // nothing here hides it again. Example: states "2" and "1" show it; "2" and "2" leave it
        // as it was.
        if (list.size() <= 0){
            mLlCopy.setVisibility(View.VISIBLE);
        }else{
            for(int i=0;i<list.size();i++){
                if (!"2".equalsIgnoreCase(list.get(i).getExamineState())){
                    mLlCopy.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Only rows of view type 2 get a menu: one right-side delete item, as wide as the
            // dp_70 dimension and as tall as the row.
            if(viewType == 2){
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ParkRecordActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setIcon(R.mipmap.ic_action_delete)
                        .setTitle("删除")
                        .setTitleColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }



        }
    };

    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu closes before the confirmation dialog opens.
            menuBridge.closeMenu();
            int direction = menuBridge.direction(); // 左侧还是右侧菜单。
            final int adapterPosition = menuBridge.position();
            int menuPosition = menuBridge.menuIndex(); // 菜单在RecyclerView的Item中的Position。
            // Only the first item with direction -1 acts; the creator above adds just one item, to
            // the right menu.
            if(direction == -1 && menuPosition == 0) {
                new AlertDialog.Builder(ParkRecordActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该停车记录?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Sends the tapped position, the order id found in records at that
                                // position, and "1". Delete-all below passes -100, an empty id and
                                // "0" instead.
                                presenter.deleteRecord(adapterPosition, records.get(adapterPosition).getOrderId(),"1");
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }

                }).create().show();
            }
        }
    };

    @Override
    public void showFailure(String error) {
        showToast(error);
        // On failure the toast always shows, but the refresh animation stops only if a
        // pull-to-refresh was running.
        if(refreshing){
            swipeDrawer.imageView.setImageResource(R.drawable.animation4);
            swipeDrawer.animationDrawable = (AnimationDrawable) swipeDrawer.imageView.getDrawable();
            swipeDrawer.animationDrawable.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    swipe.stopRefresh();
                }
            }, delayMillis);
        }
    }

    @OnClick({R.id.tv_title_right})
    public void onViewClicked() {
        // Delete-all needs a login. Without one, the quick-login screen opens and nothing is
        // deleted.
        if (PrefsUtils.isLogin(this)) {
            new AlertDialog.Builder(ParkRecordActivity.this)
                    .setTitle("提示")
                    .setMessage("是否删除所有停车记录?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            presenter.deleteRecord(-100, "", "0");
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            }).create().show();
        }else{
            startActivity(new Intent(ParkRecordActivity.this, QuickLoginActivity.class));
        }
    }
}
