/*
 * Account screen that shows the signed-in user's avatar, nickname and wallet balance, and routes
 * taps on its rows to other activities. initView attaches both injected presenters to this
 * fragment, onResume asks one for user info and the other for the balance, and onDestroyView
 * detaches them. A successful user-info load in showUserInfo starts the customer-info and deposit
 * requests and reveals the logout row, while showEmpty and showComplete put the header back to its
 * signed-out look. Most taps check the stored login flag first and open QuickLoginActivity without
 * it; the account rows also need the cached openAcctType to equal "1".
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CustomerPresenter;
import com.sysavex.rnting.presenter.UserInfoPresenter;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AcctOrderActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.contract.AccountInfoView;
import com.sysavex.rnting.ui.contract.UserInfoView;
import com.sysavex.rnting.ui.view.OvalImageView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.Map;

import javax.inject.Inject;

public class Frg_MyInfo extends BaseFragment implements UserInfoView, AccountInfoView {
    @BindView(R.id.img_header)
    OvalImageView mImgHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_logout)
    RelativeLayout mButton;
    @BindView(R.id.walletText)
    TextView mWalletText;

    @Inject
    UserInfoPresenter userInfoPresenter;
    @Inject
    CustomerPresenter walletPresenter;

    @Override
    public void injectComponent() {
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        userInfoPresenter.attachView(this);
        walletPresenter.attachView(this);

        // Caches the account-opened flag from stored user info; a missing key leaves it null,
        // which the "1".equals checks in onViewClicked treat like any value other than "1".
        openAcctType = PrefsUtils.getUserInfo(getActivity()).get("openAcctType");
    }

    public static Frg_MyInfo newInstance() {
        return new Frg_MyInfo();
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading user info and refreshing openAcctType share one guard: if either throws, the
        // trace is printed, openAcctType may keep its older value, and the balance request below
        // still runs.
        try{
            userInfoPresenter.loadUserInfo();
            openAcctType = PrefsUtils.getUserInfo(getActivity()).get("openAcctType");
        }catch (Exception e){
            e.printStackTrace();
        }
        walletPresenter.loadBalance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both presenters here, matching the attach in initView, so each view creation
        // pairs with one attach and one detach.
        walletPresenter.detachView();
        userInfoPresenter.detachView();
    }


    /**
     * Account-opened flag read from stored user info in initView and on each onResume; only the
     * value "1" unlocks the cash, account, account-order and pay-password rows.
     */
    private String openAcctType;
    @Override
    public void showLoading() {
        showProgress();
    }

    /**
     * Loads the avatar URL as a circle-cropped bitmap, showing the launcher icon until it arrives,
     * then writes the nickname.
     */
    @Override
    public void showCustInfo(CustPersonBaseInfo.DataEntity customerInfo) {
        Glide.with(getActivity())
                .asBitmap()
                .load(customerInfo.getHeadPicUrl())
                .apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_launcher))
                .into(mImgHeader);
        mTvName.setText(customerInfo.getCustNickname());
    }

    /**
     * Last deposit data delivered by the wallet presenter through showDeposit.
     */
    AccoutDepositResponse.DataBean accountDeposit;
    @Override
    public void showDeposit(AccoutDepositResponse.DataBean accoutDepositBean) {
        accountDeposit = accoutDepositBean;
    }

    /**
     * Writes the balance text delivered by the wallet presenter; setSelected(true) is what Android
     * needs before a TextView set to marquee ellipsizing will scroll.
     */
    @Override
    public void showToast(String balance) {
        mWalletText.setText(balance);
        mWalletText.setSelected(true);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Called when no user info is available: drops the user-info presenter's cache, then resets
     * the header to its signed-out state.
     */
    @Override
    public void showEmpty() {
        userInfoPresenter.clearCache();
        showDefaultHeader();
    }

    /**
     * Shared reset for showEmpty and showComplete: launcher icon as avatar, logout row hidden,
     * name "- -", wallet text empty.
     */
    private void showDefaultHeader() {
        Glide.with(getActivity()).asBitmap()
                .load(Integer.valueOf(R.mipmap.ic_launcher))
                .apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_launcher))
                .into(mImgHeader);
        // Hiding the logout row here is undone only by showUserInfo, so the row reappears once
        // user info loads again.
        mButton.setVisibility(View.GONE);
        mTvName.setText("- -");
        mWalletText.setText("");
    }

    @Override
    public void showFailure(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showComplete() {
        showDefaultHeader();
    }


    /**
     * A successful user-info load starts the customer-info and deposit requests on the wallet
     * presenter, then shows the logout row.
     */
    @Override
    public void showUserInfo(UserInfoNowResponse.DataBean user) {
        walletPresenter.loadCustomerInfo();
        walletPresenter.loadAccountDeposit();
        mButton.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_yue, R.id.ll_coupon, R.id.ll_park, R.id.ll_ticket_get, R.id.ll_about,
            R.id.rl_little_cash, R.id.ll_share, R.id.img_header, R.id.btn_logout
            , R.id.rl_little_acct, R.id.rl_little_acctorder, R.id.rl_reset_pay_pwd})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; every id here is also in the @OnClick list. About
        // opens without a login check, logout asks for confirmation, and the rest send a
        // signed-out user to QuickLoginActivity.
        switch (view.getId()) {
            case R.id.img_header:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_yue:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), BalanceActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ll_share:
                if(isLoggedIn()){
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.btn_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("退出登录");
                builder.setMessage("确定要退出登录吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming runs the presenter's logout on the UI thread; cancelling only
                        // closes the dialog.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userInfoPresenter.logout();
                            }
                        });
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.ll_ticket_get:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), GetTicketActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.rl_little_cash:
                // Cash row: when the stored isPettyPayPass flag is "0" (compared ignoring case),
                // the user goes to ResetPayPwdActivity with setPwd=true and the method returns
                // before the account check. Example: isPettyPayPass "1" with openAcctType "0"
                // skips the redirect and ends at the toast; with openAcctType "1" it opens
                // AuthenticationActivity.
                if (PrefsUtils.isLogin(getActivity())){
                    Map<String, String> map = PrefsUtils.getUserInfo(getActivity());
                    pettyPayPass = map.get("isPettyPayPass");
                    pettyPayPass = map.get("isPettyPayPass");
                    if("0".equalsIgnoreCase(pettyPayPass)){
                        showShortToast("请先设置复制密码!");
                        Intent intent = new Intent(getActivity(), ResetPayPwdActivity.class);
                        intent.putExtra("setPwd",true);
                        startActivity(intent);
                        return;
                    }
                    if("1".equals(openAcctType)){
                        startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                    }else{
                        showShortToast("请开通余额");
                    }
                }else{
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_coupon:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CertificateMyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_park:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ParkRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            // The account, account-order and pay-password rows share one rule: signed in with
            // openAcctType "1" opens the screen, signed in otherwise shows a toast, and signed out
            // opens QuickLoginActivity.
            case R.id.rl_little_acct:
                if (PrefsUtils.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), AcctActivity.class));
                    }else {
                        showShortToast("请开通余额");
                    }
                }else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.rl_little_acctorder:
                if (PrefsUtils.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), AcctOrderActivity.class));
                    }else {
                        showShortToast("请开通余额");
                    }
                }else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.rl_reset_pay_pwd:
                if (PrefsUtils.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), ResetPayPwdActivity.class));
                    }else {
                        showShortToast("请开通余额");
                    }
                }else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;

        }
    }

    /**
     * Last isPettyPayPass value read by the cash row; it stays "-99" until that row is first
     * tapped while signed in, and a missing key stores null, which never equals "0".
     */
    String pettyPayPass = "-99";

    /**
     * Reads the login flag from stored preferences on every call, so a login or logout done
     * elsewhere shows up on the next tap.
     */
    public boolean isLoggedIn() {
        return PrefsUtils.isLogin(getActivity());
    }



}
