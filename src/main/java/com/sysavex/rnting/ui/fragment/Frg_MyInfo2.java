/*
 * Drives the account tab, which shows the user's avatar, nickname, balance, points, coupon count
 * and a deposit flag, and sends taps on its menu rows to other screens. Each onResume asks the
 * user presenter for user info. The account callback then fills in the numbers and asks the
 * deposit presenter for account and deposit data. The deposit callback stores the deposit record
 * and sets the flag. Most rows need a login and send a logged-out user to the quick-login screen
 * instead. Logout and deposit refund go through confirmation dialogs and their presenters, and the
 * logout callbacks put placeholders back into the fields.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.presenter.DepositPresenter;
import com.sysavex.rnting.presenter.UserCenterPresenter;
import com.sysavex.rnting.ui.contract.AccountView;
import com.sysavex.rnting.ui.contract.MyInfoView;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.CardNewActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.IntegralActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.SettingActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.view.CircleImageView;
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.MoneyFormatter;

/**
 * Acts as the view for both presenters, which call back into the methods below.
 */
public class Frg_MyInfo2 extends BaseFragment implements MyInfoView, AccountView {

    /**
     * Both presenters are created in injectComponent and attached in initViews, and every use
     * below assumes both steps have run.
     */
    UserCenterPresenter userPresenter;
    DepositPresenter depositPresenter;
    @BindView(R.id.tv_jifen)
    TextView mTvJifen;
    @BindView(R.id.tv_kaquan)
    TextView mTvKaquan;
    @BindView(R.id.btn_logout)
    Button mButton;
    @BindView(R.id.img_setting)
    ImageView mImgSetting;
    @BindView(R.id.img_header)
    CircleImageView mImgHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.img_yajing_flag)
    ImageView mImgYajingFlag;
    /**
     * Last deposit record from onDepositInfoLoaded; null until the first deposit load arrives, and
     * the deposit row does nothing while it is null.
     */
    AccoutDepositResponse.DataBean depositBean;

    public Frg_MyInfo2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void injectComponent() {
        // FragmentComponent has no inject() for this screen, so the presenters are made here.
        userPresenter = new UserCenterPresenter(getAppComponent().getRentingApi(), getActivity(), getAppComponent().getUserSession());
        depositPresenter = new DepositPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initViews(View rootView) {
        // Attaching here needs the presenters built in injectComponent, so that hook must run
        // before this one or these calls throw a NullPointerException.
        userPresenter.attachView(this);
        depositPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every return to the tab, so balances and, through showUserInfo, the deposit
            // state are fetched again after visiting another screen. An exception from the request
            // is only printed, and the old values stay on screen.
            userPresenter.loadUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are detached with the view, matching the attach calls in initViews.
        depositPresenter.detachView();
        userPresenter.detachView();
    }

    @OnClick({R.id.ll_share, R.id.btn_logout, R.id.ll_yue, R.id.ll_jifen, R.id.ll_kaquan, R.id.ll_sign, R.id.ll_vip, R.id.ll_yajin, R.id.ll_car, R.id.ll_pay, R.id.ll_ticket, R.id.ll_suggest, R.id.ll_park, R.id.ll_about, R.id.img_setting, R.id.img_header})
    public void onViewClicked(View view) {
        // Rows tied to the user's account first check isLoggedIn and otherwise open
        // QuickLoginActivity. The pay, about, vip and settings entries open their screens without
        // that check.
        switch (view.getId()) {
            case R.id.ll_car:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CarPlateManagerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_pay:

                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_ticket:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), GetTicketActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.ll_suggest:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), SuggestActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;

            case R.id.btn_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("退出登录");
                builder.setMessage("确定要退出登录吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog button callbacks arrive on the main thread, and runOnUiThread
                        // runs the task at once there, so logout starts right after the tap.
                        // Resetting the fields is left to showLogoutSuccess.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userPresenter.logout();
                            }
                        });
                    }
                });

                // The empty handler still gives the dialog a cancel button, and either button
                // dismisses the dialog.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.ll_yue:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), BalanceActivity.class));

                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_sign:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), SignInActivity.class));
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
            case R.id.ll_share:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.ll_yajin:
                // The login check must come before the null check. After logout, depositBean keeps
                // the last record because resetUserInfo does not clear it, so only this order
                // stops a logged-out tap from acting on stale data.
                if (!isLoggedIn()) {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                    return;
                }
                // A tap is ignored with no message if it comes before the first deposit load
                // succeeds, or if that load never succeeds.
                if (depositBean == null) {
                    return;
                }
                // Account type "1" offers a refund, "2" means a refund is in progress, and any
                // other value is reported as no deposit needed. The same "1" test drives the
                // deposit flag in onDepositInfoLoaded.
                if ("1".equalsIgnoreCase(depositBean.getOpenAcctType())) {

                    if (isLoggedIn()){
                        // The confirmation quotes the balance held in depositBean, formatted by
                        // MoneyFormatter, so the user sees the last loaded figure rather than a
                        // fresh one.
                        new AlertDialog.Builder(getActivity())
                                .setMessage("已交" + MoneyFormatter.format(depositBean.getAcctBalance()) + "元押金," +
                                        "押金退还后影响您正常使用共享车位,预订车位，真的要退？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The refund request goes through the deposit
                                                // presenter; on success showDepositRefundNotice
                                                // reloads the deposit.
                                                depositPresenter.refundDeposit();
                                            }
                                        });

                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create()
                                .show();
                    }else{
                        startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                    }



                } else if ("2".equalsIgnoreCase(depositBean.getOpenAcctType())) {
                    showToast("押金正在退款中，暂时不能操作！");
                } else {
                    showToast("此版本不需要支付押金");
                }
                break;
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), CardNewActivity.class));
                break;
            case R.id.ll_jifen:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), IntegralActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.img_header:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.ll_kaquan:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CertificateMyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), CommonSettingActivity.class));
                break;
        }
    }

    public boolean isLoggedIn() {
        // Reads the stored login state through LoginUtil on each call, and nothing is cached in
        // the fragment.
        return LoginUtil.isLogin(getActivity());
    }

    @Override
    public void refreshUserInfo() {
        // Shows the progress indicator from BaseFragment, and onLoginExpired is the only method
        // here that hides it.
        showProgress();
    }

    @Override
    public void showUserInfo(CustPersonBaseInfo.DataEntity bean) {
        // Loads the profile picture as a bitmap and circle-crops it into the header, with the
        // default header image shown while the request runs. The nickname is set straight away.
        com.bumptech.glide.Glide.with(getActivity()).asBitmap().load(bean.getHeadPicUrl()).apply(new com.bumptech.glide.request.RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_header_default_myinfo)).into(mImgHeader);
        mTvName.setText(bean.getCustNickname());
    }

    @Override
    public void onDepositInfoLoaded(AccoutDepositResponse.DataBean dataBean) {
        this.depositBean = dataBean;
        // Only type "1" shows the flag. "2", any other value and a null type all hide it, because
        // the literal is the receiver of equalsIgnoreCase.
        if ("1".equalsIgnoreCase(dataBean.getOpenAcctType())) {
            mImgYajingFlag.setVisibility(View.VISIBLE);
        } else {
            mImgYajingFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginExpired() {
        hideProgress();
    }

    @Override
    public void showUserInfo(UserInfoNowResponse.DataBean usersEntity) {
        // Fills in balance, points and coupon count from the account response. Only the balance
        // goes through MoneyFormatter, and the other two are set as returned.
        mTvMoney.setText(MoneyFormatter.format(usersEntity.getAcctBalance()));
        mTvJifen.setText(usersEntity.getAcctScoreBalance());
        mTvKaquan.setText(usersEntity.getCouponNum());

        // Account and deposit data are requested only from here, so they refresh each time user
        // info arrives and never when that request fails. The logout button is shown only here and
        // hidden again by resetUserInfo.
        depositPresenter.loadAccountInfo();
        depositPresenter.loadDeposit();
        mButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyState() {

    }

    @Override
    public void showLogoutSuccess() {
        // The presenter has cleared the stored login data before this, so isLoggedIn() is already
        // false when the placeholders appear.
        resetUserInfo();
    }

    /**
     * Restores the logged-out look: dash placeholders in the four text fields, the default header
     * loaded through Glide so it replaces any pending avatar request, and the deposit flag and
     * logout button hidden. depositBean is left unchanged.
     */
    private void resetUserInfo() {

        mTvMoney.setText("- -");
        mTvJifen.setText("- -");
        mTvKaquan.setText("- -");
        com.bumptech.glide.Glide.with(getActivity()).asBitmap().load(Integer.valueOf(R.mipmap.icon_header_default_myinfo)).apply(new com.bumptech.glide.request.RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_header_default_myinfo)).into(mImgHeader);
        mImgYajingFlag.setVisibility(View.GONE);
        mButton.setVisibility(View.GONE);
        mTvName.setText("- -");
    }

    @Override
    public void showWalletBalance(String balance) {
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoggedOut() {
        // Resets the fields in the same way as showLogoutSuccess.
        resetUserInfo();
    }

    @Override
    public void showDepositRefundNotice() {
        // The deposit is reloaded before the notice appears, so onDepositInfoLoaded can update
        // depositBean and the flag to whatever type the server now reports. The notice has only a
        // dismiss button.
        depositPresenter.loadDeposit();

        new AlertDialog.Builder(getActivity())
                .setMessage("已提交押金退还申请,将于7个工作日内退还您支付的账户,请及时查看")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();

    }
}
