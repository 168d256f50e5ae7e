/*
 * Shows one tappable area that opens car adding for a logged-in user and the quick login screen
 * otherwise; apart from supplying the frg_addcar layout, the lifecycle hooks do nothing.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.util.PrefsUtils;

public class Frg_addCar extends BaseFragment {

    @OnClick(R.id.rl)
    public void onClick(View view){
        if (view.getId() == R.id.rl){
            // Login state is checked on each tap, so a user who logs in and comes back reaches
            // CarAddActivity on the next tap.
            if (PrefsUtils.isLogin(getActivity())){
                startActivity(new Intent(getActivity(),CarAddActivity.class));
            }else {
                startActivity(new Intent(getActivity(), QuickLoginActivity.class));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_addcar;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void initViews(View root) {

    }
}
