/*
 * Screen that only shows the activity_lockphone layout; it sets up no views, listeners or
 * component of its own.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class FindPayPwd extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_lockphone;
    }

    @Override
    public void initUiAndListener() {

    }

    @Override
    public void setupActivityComponent() {

    }
}
