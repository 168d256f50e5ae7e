/*
 * Sets up two coupon lists that share one exchange listener. It asks the presenter for the
 * carousel pictures, the balance, the hot coupons and the coupons of cardType. The three tab
 * labels change cardType and reload only the lower list. An exchange goes to the presenter, and
 * its success callback reloads the balance, the hot coupons and the list for the current cardType,
 * so the list matches the tab last picked. The carousel keeps turning until onDestroy stops it.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.HotCertificateAdapter;
import com.sysavex.rnting.adapter.IntegralCertificateAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CerfiticateBean;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.HotCertificateBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CertificatePresenter2;
import com.sysavex.rnting.ui.contract.CouponView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Points shop: a carousel, the points balance, the hot coupons and the coupons of one card type;
 * each coupon can be exchanged for points.
 */
public class IntegralShopActivity extends BaseActivity implements CouponView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.rv_hot)
    RecyclerView mRvHot;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_park)
    TextView mTvPark;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Inject
    CertificatePresenter2 presenter;

    HotCertificateAdapter hotAdapter;
    IntegralCertificateAdapter certAdapter;

    /**
     * Card type of the list below the hot coupons: "1" 优惠券, "2" 停车券, "3" 充值卡.
     */
    String cardType = "1";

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
        // exchangeListener is set by a field initializer, so it already exists here even though it
        // is declared further down.
        hotAdapter = new HotCertificateAdapter(this, exchangeListener);
        mRvHot.setLayoutManager(new LinearLayoutManager(this));
        mRvHot.setAdapter(hotAdapter);
        certAdapter = new IntegralCertificateAdapter(this, exchangeListener);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(certAdapter);
        mTvTitle.setOnClickListener(this);
        mTvCoupon.setOnClickListener(this);
        mTvPark.setOnClickListener(this);
        mTvCharge.setOnClickListener(this);
        // Four separate requests; each answer goes to its own view callback.
        presenter.loadShopTurnPics();
        presenter.loadIntegral();
        presenter.loadHotCertificates();
        presenter.loadCertificate(cardType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_coupon:
                // Each tab stores its type before loading, so showEmpty later reloads the same
                // type.
                cardType = "1";
                presenter.loadCertificate(cardType);
                break;
            case R.id.tv_park:
                cardType = "2";
                presenter.loadCertificate(cardType);
                break;
            case R.id.tv_charge:
                cardType = "3";
                presenter.loadCertificate(cardType);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel's automatic paging along with the screen.
        mBanner.stopTurning();
        presenter.detachView();
    }

    ExchangeListener exchangeListener = new ExchangeListener() {
        @Override
        public void onExchange(String cardNo, String needIntegral) {
            // Passes the coupon number and its points cost straight to the presenter; success
            // comes back through showEmpty.
            presenter.saveCertificate(cardNo, needIntegral);
        }
    };

    @Override
    public void showCoupons(List<HotCertificateBean.DataEntity.HotCouponListEntity> hotCoupons, List<HotCertificateBean.DataEntity.ColdCouponListEntity> coldCoupons) {
        // Only the hot list is shown; coldCoupons is not used on this screen.
        hotAdapter.setData(hotCoupons);
    }

    @Override
    public void showCerts(List<CerfiticateBean.DataEntity> certs) {
        certAdapter.setData(certs);
    }

    @Override
    public void showCouponIds(List<Integer> ids) {
        // Both banner callbacks copy their items into a List<Object>, so one holder type takes
        // ints and strings alike.
        showBanner(new ArrayList<Object>(ids));
    }

    @Override
    public void showCouponCodes(List<String> codes) {
        showBanner(new ArrayList<Object>(codes));
    }

    /**
     * Pages are image resource ids or picture URLs; Glide loads either.
     */
    private void showBanner(List<Object> pages) {
        // Each call replaces all pages; startTurning(5000L) moves to the next page every 5000 ms.
        mBanner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, pages).startTurning(5000L);
    }

    /**
     * One holder per page: createView makes and keeps the ImageView, and UpdateUI loads that
     * page's item into it. UpdateUI therefore relies on createView having run first.
     */
    class ImageHolder implements Holder<Object> {
        ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // Center crop fills the banner area whatever the picture's proportions.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            Glide.with(context).load(data).into(imageView);
        }
    }

    /**
     * Left empty: customer info is not shown on this screen.
     */
    @Override
    public void showCustInfo(CustPersonBaseInfo.DataEntity response) {

    }

    /**
     * Receives the points balance.
     */
    @Override
    public void showIntegral(String msg) {
        mTvIntegral.setText(msg);
    }

    @Override
    public void showAlert(String msg) {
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

    /**
     * The exchange went through: the balance and the stock shown are reloaded.
     */
    @Override
    public void showEmpty() {
        showToast2("兑换成功");
        presenter.loadIntegral();
        presenter.loadHotCertificates();
        presenter.loadCertificate(cardType);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral_shop;
    }

    /**
     * Told by the coupon rows when their exchange button is tapped.
     */
    public interface ExchangeListener {
        /**
         * cardNo identifies the coupon and needIntegral is its points cost, both as the row hands
         * them over.
         */
        void onExchange(String cardNo, String needIntegral);
    }
}
