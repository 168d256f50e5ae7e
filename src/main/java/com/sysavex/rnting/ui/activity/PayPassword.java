/*
 * Menu screen whose two rows open ResetPayPwdActivity or, after a toast, FindPayPwd; it has no
 * other setup.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class PayPassword extends BaseActivity {


    @Override
    public void initUiAndListener() {

    }

    /**
     * One handler serves both rows, chosen by the clicked view's id; the binding class wires both
     * ids to it.
     */
    @OnClick({R.id.rl_change,R.id.rl_find})
    void onClick(View view){
        switch (view.getId()){
            case R.id.rl_change:
                this.startActivity(new Intent(PayPassword.this, ResetPayPwdActivity.class));
                break;
            case R.id.rl_find:
                showToast2("FIND");
                this.startActivity(new Intent(PayPassword.this, FindPayPwd.class));
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_paypwd;
    }

    @Override
    public void setupActivityComponent() {

    }


}
