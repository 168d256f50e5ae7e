/*
 * Lists message groups in a RecyclerView. presenter.loadCars runs each time the screen resumes,
 * and showMessages either fills the injected adapter or shows the empty-state label. Tapping an
 * item opens MessagedetailActivity for that item's message type, and tapping the title goes back.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarListPresenter;
import com.sysavex.rnting.adapter.MessageAdapter;
import com.sysavex.rnting.ui.contract.MessageListView;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageListView, MessageAdapter.OnMessageClickListener {

    @BindView(R.id.tv_no)
    TextView tv_no;

    @BindView(R.id.rv)
    RecyclerView rv;

    @Inject
    CarListPresenter presenter;

    @Inject
    MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle saveBundleInstance) {
        super.onCreate(saveBundleInstance);
    }

    @Override
    public void initUiAndListener() {
        // Injects presenter and adapter; this must happen before setupActivityComponent, which
        // uses both.
        ActivityComponentImpl.
                builder().
                applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attaching lets the presenter's callbacks reach this view; the matching detachView is in
        // onDestroy.
        presenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setListener(this);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than once at setup reloads the list whenever the user comes
        // back to this screen, for example from the detail screen.
        presenter.loadCars();
    }

    @Override
    public void showMessages(List<MessageListResponse.DataBean> dataBeans) {
        // An empty list only swaps visibility and leaves the adapter's previous items in place, so
        // the label takes the place of the hidden list.
        if (dataBeans.size() > 0) {
            adapter.setMessages(dataBeans);
            tv_no.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            tv_no.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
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
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onMessageClick(MessageListResponse.DataBean dataBean) {
        Intent intent = new Intent(this, MessagedetailActivity.class);
        // MessagedetailActivity reads this extra under the same key and passes it to every load
        // and delete request.
        intent.putExtra("msgType", dataBean.getMsgType());
        startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

}
