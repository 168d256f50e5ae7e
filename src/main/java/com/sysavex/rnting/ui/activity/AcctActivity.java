/*
 * Lists the user's password-free payment accounts. AccountPresenter fetches them and answers
 * through the SecretAccountView callbacks, and AccountTypeAdapter reports row taps back through
 * onSelected. The list is loaded in onResume instead of setup, so the first load and every return
 * from AddPayActivity both bring a fresh state. A close request ends in showComplete, which
 * fetches the list again. showEmpty is handled as a missing login.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.AccountTypeAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.AccountPresenter;
import com.sysavex.rnting.ui.contract.SecretAccountView;

import java.util.List;

/**
 * Password-free ("无感支付") accounts. Tapping an open account closes it; tapping a closed one
 * opens it through AddPayActivity. The list reloads on every resume.
 */
public class AcctActivity extends BaseActivity implements SecretAccountView, AccountTypeAdapter.SelectListener {

    @Inject
    AccountPresenter presenter;

    AccountTypeAdapter adapter;

    RecyclerView rv_acct;

    @Override
    public int getLayout() {
        return R.layout.activity_acct;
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
        // Built here with this activity as its SelectListener, so taps arrive in onSelected.
        adapter = new AccountTypeAdapter(this, this);
        rv_acct = (RecyclerView) findViewById(R.id.rv_acct);
        rv_acct.setLayoutManager(new LinearLayoutManager(this));
        rv_acct.setAdapter(adapter);
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after creation.
        presenter.loadAccounts();
    }

    @Override
    public void onSelected(AcctNoSecretBean.DataEntity entity) {
        if (entity.getIsOpen() == 1) {
            // removeAccount takes the type as a String, so it is built by concatenation.
            presenter.removeAccount("" + entity.getAcctType());
        } else {
            Intent intent = new Intent(this, AddPayActivity.class);
            intent.putExtra("acctName", entity.getAcctName());
            intent.putExtra("acctType", entity.getAcctType());
            // Opening an account happens on AddPayActivity; the new state shows when onResume
            // reloads the list here.
            startActivity(intent);
        }
    }

    @Override
    public void showSecretAccounts(List<AcctNoSecretBean.DataEntity> accounts) {
        adapter.setItems(accounts);
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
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
        // Handled as a missing login. The spot dialog is closed first so it does not stay over the
        // login screen.
        dismissSpotDialog();
        openQuickLogin();
    }

    /**
     * The account is closed: the list is reloaded.
     */
    @Override
    public void showComplete() {
        dismissSpotDialog();
        // The list is fetched again instead of patched locally, so the row shows the server's
        // state.
        presenter.loadAccounts();
    }
}
