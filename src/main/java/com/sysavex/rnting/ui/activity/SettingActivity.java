/*
 * Settings screen whose four rows open account screens and whose switch turns message push on or
 * off through PettyPayPresenter. setupActivityComponent attaches the presenter, asks it to refresh
 * the switch state (reported back through setEnabled), caches openAcctType from the stored user
 * info and then installs the switch listener. Each row passes the same gate: not logged in opens
 * QuickLoginActivity, logged in with openAcctType "1" opens the row's screen, anything else shows
 * a toast and closes settings.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PettyPayPresenter;
import com.sysavex.rnting.ui.contract.PettyPayView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.List;

public class SettingActivity extends BaseActivity implements PettyPayView {

    /**
     * Read once in setup from stored user info; any value but "1", null included, counts as
     * balance not opened.
     */
    private String openAcctType;

    @OnClick({R.id.rl_little_cash, R.id.rl_little_acct, R.id.rl_little_acctorder, R.id.rl_reset_pay_pwd})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_little_acct:
                if (PrefsUtils.isLogin(this)) {
                    // Putting the literal first keeps a null openAcctType from throwing.
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(this, AcctActivity.class));
                    }else {
                        showToast2("请开通余额");
                        // Closes the settings screen after the toast rather than staying on it.
                        finish();
                    }
                } else
                    startActivity(new Intent(this, QuickLoginActivity.class));

                break;

            case R.id.rl_reset_pay_pwd:

                if (PrefsUtils.isLogin(this)) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(this, ResetPayPwdActivity.class));
                    }else {
                        showToast2("请开通余额");
                        finish();
                    }
                } else
                    startActivity(new Intent(this, QuickLoginActivity.class));
                break;


            case R.id.rl_little_acctorder:
                if (PrefsUtils.isLogin(this)) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(this, AcctOrderActivity.class));
                    }else {
                        showToast2("请开通余额");
                        finish();
                    }
                } else
                    startActivity(new Intent(this, QuickLoginActivity.class));
                break;

            case R.id.rl_little_cash:
                if (PrefsUtils.isLogin(this)) {
                    if ("1".equals(openAcctType)) {
                        // The cash row opens AuthenticationActivity, not a cash screen.
                        startActivity(new Intent(this, AuthenticationActivity.class));
                    }else {
                        showToast2("请开通余额");
                        finish();
                    }
                } else
                    startActivity(new Intent(this, QuickLoginActivity.class));
                break;


        }
    }

    @Inject
    PettyPayPresenter presenter;
    @BindView(R.id.sw_message_push)
    Switch sw_message_push;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * The loading, toast, amount, list and login callbacks are empty, so presenter progress and
     * messages show nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showPettyPayAmount(String text) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void setEnabled(boolean enabled) {

        // Switch.setChecked notifies the OnCheckedChangeListener when the state changes, so a call
        // after setup installs the listener also sends submitPettyPay with the new value.
        sw_message_push.setChecked(enabled);
    }

    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> list) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toLogin() {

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
        presenter.refreshMsgPushSwitch();

        // Taken from the map of stored user info; a missing key gives null.
        this.openAcctType = PrefsUtils.getUserInfo(this).get("openAcctType");

        sw_message_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked switch sends "1", an unchecked one "0".
                if (isChecked) {
                    presenter.submitPettyPay("1");
                } else {
                    presenter.submitPettyPay("0");
                }
            }
        });
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
