/*
 * Asks the presenter for the coupons of the order described by the extras plNo, parkdura and
 * parkingFee, and lists them. The user's choice is returned through back(). The adapter holds both
 * the coupon list and the selected position, and the commit button reads them only when tapped.
 * Every exit except the title goes through back(), so those exits always give the caller RESULT_OK
 * with all three extras.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.CouponAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.AlipayOrderPresenter;
import com.sysavex.rnting.ui.contract.CertListView;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择优惠券
 * 返回 cardNo、cardId、money(分)；不使用优惠券时 cardNo 为空，money 为提示文字
 */
public class CouponPersonActivity extends BaseActivity implements CertListView, CouponAdapter.OnCouponSelectListener {

    @Inject
    AlipayOrderPresenter presenter;

    RecyclerView rv_coupon;
    CouponAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_person;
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
        rv_coupon = (RecyclerView) findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(this, this);
        rv_coupon.setAdapter(adapter);

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setResult, so the caller gets RESULT_CANCELED and no extras.
                finish();
            }
        });
        // 不使用优惠券
        findViewById(R.id.tv_no_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back("", "", "不使用优惠券");
            }
        });
        // 使用选中的优惠券
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no coupons loaded there is no row to index, so commit gives the same result
                // as the "no coupon" button.
                if (adapter.getItemCount() == 0) {
                    back("", "", "不使用优惠券");
                    return;
                }
                // Reads the row at the index the adapter holds as selected, so that index must lie
                // inside the coupon list.
                CertificateMyBean.DataEntity coupon = adapter.getCoupons().get(adapter.getSelectedPosition());
                back(coupon.getCardNo(), coupon.getId(), coupon.getDiscValue());
            }
        });

        // The three extras are passed on unchanged; the answer arrives in showCertificates.
        presenter.sendAlipayOrderInfo(getIntent().getStringExtra("plNo"),
                getIntent().getStringExtra("parkdura"), getIntent().getStringExtra("parkingFee"));
    }

    /**
     * All three keys are always put, with empty strings where there is no coupon.
     */
    private void back(String cardNo, String cardId, String money) {
        Intent intent = new Intent();
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("cardId", cardId);
        intent.putExtra("money", money);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showCertificates(List<CertificateMyBean.DataEntity> certificates) {
        adapter.setCoupons(certificates);
    }

    /**
     * Left empty: the adapter tracks the selection itself, and commit reads it only when the
     * button is tapped.
     */
    @Override
    public void onCouponSelected() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
