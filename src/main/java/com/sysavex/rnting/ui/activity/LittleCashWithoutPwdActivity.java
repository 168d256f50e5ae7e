/*
 * On every resume, reads the saved switch state and limit through the presenter, then loads the
 * offered limits to find the description of the saved one. Because onResume also runs on return
 * from LittleCashPriceActivity, a limit picked there shows here without extra code. pettyPayAmount
 * is written by showPettyPayAmount and read by the switch listener and by showPettyPay.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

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
import com.sysavex.rnting.util.PriceUtils;

import java.util.List;

/**
 * Password-free small payment: the switch turns it on or off with the saved limit, and the limit
 * row opens LittleCashPriceActivity to pick another limit.
 */
public class LittleCashWithoutPwdActivity extends BaseActivity implements PettyPayView {

    @Inject
    PettyPayPresenter presenter;

    @BindView(R.id.rl_reset_pay_pwd)
    RelativeLayout rl_reset_pay_pwd;
    @BindView(R.id.sw_little_cash)
    Switch sw_little_cash;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_pay_info)
    TextView tv_pay_info;

    /**
     * The saved limit in fen, as refreshPettyPayAmount hands it over.
     */
    String pettyPayAmount;

    /**
     * Each user toggle sends one update: on with the saved limit, or off with flag "0" and an
     * empty amount.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Before any limit has been handed over, pettyPayAmount is null and an empty
                // amount is sent instead.
                presenter.updatePettyPayAccount("1", pettyPayAmount == null ? "" : pettyPayAmount);
            } else {
                presenter.updatePettyPayAccount("0", "");
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_little_cash_without_pwd;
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
        // The saved state is shown with the listener off, so showing it sends nothing back.
        sw_little_cash.setOnCheckedChangeListener(null);
        // Both refresh calls come before loadPettyPayAmount, because showPettyPay matches the
        // loaded entries against pettyPayAmount.
        presenter.refreshPettyPaySwitch();
        presenter.refreshPettyPayAmount();
        // Reattached only after the refresh calls, so from here on each user toggle sends an
        // update.
        sw_little_cash.setOnCheckedChangeListener(switchListener);
        presenter.loadPettyPayAmount();
    }

    @OnClick(R.id.rl_reset_pay_pwd)
    public void onClick(View view) {
        // The new limit is picked on the other screen and read back here in onResume, not through
        // onActivityResult.
        startActivity(new Intent(this, LittleCashPriceActivity.class));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // setChecked calls the listener whenever one is attached; in onResume it is detached while
        // the saved state is shown.
        sw_little_cash.setChecked(isEnabled);
    }

    /**
     * refreshPettyPayAmount hands the saved limit over through this method.
     */
    @Override
    public void showPettyPayAmount(String amount) {
        pettyPayAmount = amount;
        // A null amount clears the label instead of being converted; otherwise
        // PriceUtils.fenToYuan converts it and "元" is appended.
        tv_pay_price.setText(amount == null ? "" : PriceUtils.fenToYuan(amount) + "元");
    }

    /**
     * Shows the description of the entry that matches the saved limit.
     */
    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> list) {
        for (PettyPayAmountAndDescResponse.DataBean bean : list) {
            // A null pettyPayAmount matches nothing and leaves the label as it was. If several
            // entries share the amount, the last one's description stays.
            if (bean.getPettyPayAmount().equals(pettyPayAmount)) {
                tv_pay_info.setText(bean.getPettyPayDesc());
            }
        }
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
    public void toLogin() {
        openQuickLogin();
    }
}
