/*
 * Screen that inflates R.layout.order and exposes its RecyclerView as rv; its setup hooks are
 * empty, so nothing here fills the list.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class OrderActivity extends BaseActivity {


    @Override
    public void initUiAndListener() {
    }

    @Override
    public int getLayout() {
        return R.layout.order;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @BindView(R.id.rv)
    RecyclerView rv;
}
