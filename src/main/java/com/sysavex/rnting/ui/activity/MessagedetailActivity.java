/*
 * Pages through the messages of one type, given by the msgType extra, using the injected presenter
 * and adapter. pageNum and loadingMore are shared between the pull-to-refresh gesture, the
 * adapter's footer callback and showMessages: a footer tap asks for the next page to be appended,
 * and a refresh restarts at page one and replaces the list. Each reply restarts the header
 * animation and stops the refresh indicator after delayMillis. The right title button asks the
 * presenter to delete messages of this type.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarMessagePresenter;
import com.sysavex.rnting.adapter.MessageDetailAdapter;
import com.sysavex.rnting.ui.contract.MessageDetailView;
import com.sysavex.rnting.ui.view.DrawerSwipeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessagedetailActivity extends BaseActivity implements MessageDetailView, MessageDetailAdapter.OnDetailItemClickListener, MessageDetailAdapter.OnFootClickListener {

    @BindView(R.id.tv_no)
    TextView tv_no;

    @BindView(R.id.rv)
    RecyclerView rv;


    @BindView(R.id.swipe_refresh)
    ASwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;


    @Inject
    CarMessagePresenter presenter;

    @Inject
    MessageDetailAdapter adapter;
    /**
     * True only while a footer-triggered request is pending; showMessages reads it to choose
     * between appending and replacing, then clears it.
     */
    boolean loadingMore = false;


    private String msgType;
    /**
     * One-based page index sent with every request. For example, two footer taps move it from 1 to
     * 3, and a refresh sets it back to 1.
     */
    private int pageNum = 1;
    List<MessageListResponse.DataBean> messages = new ArrayList<>();

    DrawerSwipeView drawerView;


    @Override
    protected void onCreate(Bundle saveBundleInstance) {
        super.onCreate(saveBundleInstance);
    }

    @Override
    public void initUiAndListener() {
        // Injects presenter and adapter; this must run before setupActivityComponent, which uses
        // both.
        ActivityComponentImpl.
                builder().
                applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);

        // This is null if the launching intent carried no String under this key; the value is
        // passed unchanged to every load and delete call.
        msgType = getIntent().getStringExtra("msgType");

        drawerView = new DrawerSwipeView(this);
        swipe_refresh.setHeaderView(drawerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        adapter.setListener(this);
        adapter.setFootListener(this);
        presenter.loadMessages(msgType, pageNum);


        swipe_refresh.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh(ASwipeRefreshLayout swipeRefreshLayout) {
                // The reload waits designWidth milliseconds. Resetting loadingMore and pageNum
                // inside the runnable makes the reply replace the list instead of being appended.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingMore = false;
                        pageNum = 1;
                        presenter.loadMessages(msgType, pageNum);
                        drawerView.imageView.setImageResource(R.drawable.animation5);
                        drawerView.animation = (AnimationDrawable) drawerView.imageView.getDrawable();
                        drawerView.animation.start();
                    }
                }, designWidth);

            }

            @Override
            public void onLoadMore(ASwipeRefreshLayout swipeRefreshLayout) {

            }
        });

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showMessages(List<MessageListResponse.DataBean> dataBeans) {
        // With loadingMore set, an empty page leaves the current list and visibility untouched, so
        // reaching the end does not blank the screen. Without it, an empty result hides the list
        // and shows tv_no.
        if (loadingMore) {
            if (dataBeans.size() > 0) {
                adapter.addMessages(dataBeans);
                tv_no.setVisibility(View.GONE);
                swipe_refresh.setVisibility(View.VISIBLE);
            }

        } else {
            if (dataBeans.size() > 0) {
                adapter.setMessages(dataBeans);
                tv_no.setVisibility(View.GONE);
                swipe_refresh.setVisibility(View.VISIBLE);
            } else {
                tv_no.setVisibility(View.VISIBLE);
                swipe_refresh.setVisibility(View.GONE);
            }
        }

        drawerView.imageView.setImageResource(R.drawable.animation4);
        drawerView.animation = (AnimationDrawable) drawerView.imageView.getDrawable();
        drawerView.animation.start();

        // Stopping is deferred by delayMillis instead of done at once, so the animation started
        // above keeps running until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipe_refresh.stopRefresh();
            }
        }, delayMillis);
        // Cleared after every reply so a later refresh is not treated as paging.
        loadingMore = false;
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
    public void showEmpty() {
        // Requests the same page again, with pageNum and loadingMore unchanged.
        presenter.loadMessages(msgType, pageNum);
    }

    @Override
    public void showComplete() {


        // Ends the refresh the same way showMessages does, without touching the list or
        // loadingMore.
        drawerView.imageView.setImageResource(R.drawable.animation4);
        drawerView.animation = (AnimationDrawable) drawerView.imageView.getDrawable();
        drawerView.animation.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipe_refresh.stopRefresh();
            }
        }, delayMillis);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.tv_title_right})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_right) {
            // Deletion is by message type, not by the items shown, and this method does not reload
            // the list itself.
            presenter.deleteMessage(msgType);
        }
    }

    @Override
    public void onFootClick(MessageListResponse.DataBean dataBean) {
        // The flag is set before the request so that the reply is appended. pageNum advances even
        // if that page later comes back empty.
        loadingMore = true;
        pageNum++;
        presenter.loadMessages(msgType, pageNum);
    }

    @Override
    public void onItemClick(MessageListResponse.DataBean dataBean) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_messagedetail;
    }
}
