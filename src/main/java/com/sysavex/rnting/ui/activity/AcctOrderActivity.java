/*
 * Lets the user reorder the open password-free accounts and turn direct debit on or off.
 * setupActivityComponent connects the injected AcctOrderAdapter to an ItemTouchHelper for
 * dragging, then requests both the account list and the direct-debit status. The answers arrive in
 * showAccounts and showStatus. Since accounts and the adapter share one list, btn_commit sends the
 * order as it stands at the tap. A successful save closes the screen through showComplete.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.AcctOrderAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.AcctNoSecretPresenter;
import com.sysavex.rnting.ui.contract.AccountListView;
import com.sysavex.rnting.util.ItemTouchCallback;

import java.util.List;

/**
 * Deduction order of the open password-free accounts: rows are dragged into place and saved with
 * btn_commit. The switch turns direct debit on or off.
 */
public class AcctOrderActivity extends BaseActivity implements AccountListView {

    @Inject
    AcctNoSecretPresenter presenter;

    @Inject
    AcctOrderAdapter adapter;

    RecyclerView rv_acct;
    Switch sw_direct_debit;

    ItemTouchCallback touchCallback;

    /**
     * The list the adapter holds; drags reorder it in place.
     */
    List<AcctNoSecretBean.DataEntity> accounts;

    /**
     * One shared instance, so showStatus can remove it and put it back. Each flip by the user
     * sends "1" for on and "0" for off.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.cancelDirectDebit(isChecked ? "1" : "0");
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_acct_order;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        rv_acct = (RecyclerView) findViewById(R.id.rv_acct);
        rv_acct.setLayoutManager(new LinearLayoutManager(this));
        rv_acct.setAdapter(adapter);
        // The callback is given the adapter, so drag moves are applied to the adapter's rows.
        touchCallback = new ItemTouchCallback(adapter);
        // Attaching the helper is what enables dragging; without it the rows stay fixed.
        new ItemTouchHelper(touchCallback).attachToRecyclerView(rv_acct);
        sw_direct_debit = (Switch) findViewById(R.id.sw_direct_debit);
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before showAccounts has run there is nothing to send, so a tap does nothing.
                if (accounts != null) {
                    presenter.sortAcctOrder(accounts);
                }
            }
        });
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Two independent requests that fill different views: the list and the switch.
        presenter.loadAcctNoSecret();
        presenter.loadDirectDebitStatus();
    }

    @Override
    public void showAccounts(List<AcctNoSecretBean.DataEntity> list) {
        // Kept so that btn_commit can send it; it is the same instance the adapter shows.
        accounts = list;
        adapter.setItems(list);
    }

    /**
     * The direct-debit state, 1 for on; shown with the listener off so it sends nothing back.
     */
    @Override
    public void showStatus(int status) {
        sw_direct_debit.setOnCheckedChangeListener(null);
        // Only status 1 turns the switch on. Status 0, or any other value such as 2, leaves it
        // off.
        sw_direct_debit.setChecked(status == 1);
        sw_direct_debit.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void showLoading() {
        // The spot dialog covers the screen while a request runs.
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * The direct-debit switch was saved.
     */
    @Override
    public void showEmpty() {

    }

    /**
     * The order was saved.
     */
    @Override
    public void showComplete() {
        // Closing the screen is the only step taken after the order is saved.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, the reverse of the order on most
        // screens here.
        presenter.detachView();
        super.onDestroy();
    }
}
