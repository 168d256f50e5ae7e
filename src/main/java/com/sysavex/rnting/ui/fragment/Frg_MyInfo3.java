/*
 * Shows the user's avatar, nickname and wallet balance with account shortcuts, and routes taps on
 * them to other screens. UserCenterPresenter2 loads the profile and performs logout, while
 * DepositPresenter loads account, deposit and balance data. Both report back through the
 * UserCenterView and AccountView callbacks below. Each resume starts the profile and account
 * loads, and a loaded profile then triggers the deposit and balance loads. Apart from About and
 * logout, every entry needs a login and otherwise opens QuickLoginActivity; four account entries
 * also need the cached openAcctType to be "1".
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.sysavex.rnting.presenter.DepositPresenter;
import com.sysavex.rnting.presenter.UserCenterPresenter2;
import com.sysavex.rnting.ui.contract.AccountView;
import com.sysavex.rnting.ui.contract.UserCenterView;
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
import com.sysavex.rnting.ui.view.OvalImageView;
import com.sysavex.rnting.util.LoginUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class Frg_MyInfo3 extends BaseFragment implements UserCenterView, AccountView {
    @BindView(R.id.img_header)
    OvalImageView mImgHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_logout)
    RelativeLayout mButton;
    @BindView(R.id.walletText)
    TextView mWalletText;

    /**
     * Both presenters are built in injectComponent and attached in initViews, and they stay null
     * until injectComponent has run.
     */
    UserCenterPresenter2 userPresenter;
    DepositPresenter depositPresenter;
    /**
     * Holds the latest deposit data from onDepositInfoLoaded, replaced on every delivery.
     */
    AccoutDepositResponse.DataBean depositBean;

    /**
     * Copy of the "openAcctType" login-info entry. Only the value "1" unlocks the four account
     * rows in onViewClicked; null, when the entry is absent, counts as not opened.
     */
    private String openAcctType;

    @Override
    public void injectComponent() {
        // Both presenters get the shared API and the host activity, but only the user presenter
        // also gets the user session it needs for login state.
        userPresenter = new UserCenterPresenter2(getAppComponent().getRentingApi(), getActivity(), getAppComponent().getUserSession());
        depositPresenter = new DepositPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initViews(View view) {
        // Attaching uses the presenters made in injectComponent, so that method must have run
        // before this one.
        userPresenter.attachView(this);
        depositPresenter.attachView(this);

        // This value is read here and again on every resume, so a change in stored login info
        // shows up when the user returns to this screen.
        openAcctType = LoginUtil.getLoginInfo(getActivity()).get("openAcctType");
    }

    @Override
    public void initArgs(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info3;
    }

    public static Frg_MyInfo3 newInstance() {
        return new Frg_MyInfo3();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failure while starting the profile load or reading login info is printed and
        // swallowed, so the account load below still runs.
        try {
            userPresenter.loadUserInfo();
            openAcctType = LoginUtil.getLoginInfo(getActivity()).get("openAcctType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Account info loads on every resume whether or not the profile load started; deposit and
        // balance wait for onUserInfoLoaded.
        depositPresenter.loadAccountInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here mirrors the attach in initViews, tying presenter callbacks to the life of
        // the view rather than of the fragment.
        depositPresenter.detachView();
        userPresenter.detachView();
    }

    /**
     * Every id listed here also gets a debounced click listener in the view binding class, so
     * rapid repeated taps reach this method once.
     */
    @OnClick({R.id.ll_ticket_get, R.id.btn_logout,R.id.ll_yue, R.id.ll_coupon, R.id.ll_share, R.id.ll_park, R.id.ll_about, R.id.img_header, R.id.rl_little_cash, R.id.rl_little_acct, R.id.rl_little_acctorder, R.id.rl_reset_pay_pwd})
    public void onViewClicked(View view) {
        // Routing follows three patterns. Login-gated rows open their screen or
        // QuickLoginActivity, and the About row opens with no check. The four account rows also
        // need openAcctType equal to "1"; otherwise a toast asks the user to open the balance
        // account.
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
            case R.id.ll_coupon:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CertificateMyActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_ticket_get:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), GetTicketActivity.class));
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
            case R.id.ll_park:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ParkRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.rl_little_cash:
                // This calls LoginUtil directly and gives the same result as isLoggedIn.
                if (LoginUtil.isLogin(getActivity())) {
                    // Putting the constant first keeps a null openAcctType from throwing and
                    // treats it as not opened.
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                    } else {
                        showToast("请开通余额");
                    }
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.rl_little_acct:
                if (LoginUtil.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), AcctActivity.class));
                    } else {
                        showToast("请开通余额");
                    }
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.rl_little_acctorder:
                if (LoginUtil.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), AcctOrderActivity.class));
                    } else {
                        showToast("请开通余额");
                    }
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.rl_reset_pay_pwd:
                if (LoginUtil.isLogin(getActivity())) {
                    if ("1".equals(openAcctType)) {
                        startActivity(new Intent(getActivity(), ResetPayPwdActivity.class));
                    } else {
                        showToast("请开通余额");
                    }
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
            case R.id.btn_logout:
                // Logout asks for confirmation first. Only the positive button calls the
                // presenter, whose onLogout callback then clears stored login info and resets the
                // header.
                AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
                ad.setIcon(R.mipmap.ic_launcher);
                ad.setTitle("退出登录");
                ad.setMessage("确定要退出登录吗?");
                ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Dialog button callbacks arrive on the main thread, so runOnUiThread runs
                        // logout immediately rather than queueing it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                userPresenter.logout();
                            }
                        });
                    }
                });

                // The empty listener still adds a cancel button, because AlertDialog dismisses
                // itself on any button press.
                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                ad.show();
                break;
        }
    };

    /**
     * The login state is checked fresh through LoginUtil on every tap rather than cached.
     */
    public boolean isLoggedIn() {
        return LoginUtil.isLogin(getActivity());
    }

    /**
     * A failed load dismisses the loading indicator, as hideLoading does after a success.
     */
    @Override
    public void onLoadFailed() {
        hideProgress();
    }

    @Override
    public void showUserInfo(CustPersonBaseInfo.DataEntity data) {
        // Loads the avatar as a circle-cropped bitmap and shows the launcher icon until the image
        // arrives.
        Glide.with(getActivity()).asBitmap().load(data.getHeadPicUrl()).apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_launcher)).into(mImgHeader);
        mTvName.setText(data.getCustNickname());
    }

    @Override
    public void onDepositInfoLoaded(AccoutDepositResponse.DataBean data) {
        depositBean = data;
    }

    @Override
    public void showWalletBalance(String userYuEr) {
        mWalletText.setText(userYuEr);
        // Selecting the TextView lets it scroll if the layout sets marquee ellipsizing; the
        // balance string is shown as given.
        mWalletText.setSelected(true);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onUserInfoLoaded(UserInfoNowResponse.DataBean data) {
        // A loaded profile triggers the deposit and balance requests, so those run only after the
        // user's info has come back. It also shows the logout row that showLoggedOutState hides.
        depositPresenter.loadDeposit();
        depositPresenter.loadBalance();
        mButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLogout() {
        // Stored login info is cleared only on an explicit logout; onSessionExpired resets the UI
        // but calls no clearing method.
        userPresenter.clearLoginInfo();
        showLoggedOutState();
    }

    /**
     * Resets the header to the guest look: the launcher icon as avatar, the logout row gone and "-
     * -" as the name. The wallet text and openAcctType are left as they were.
     */
    private void showLoggedOutState() {
        Glide.with(getActivity()).asBitmap().load(Integer.valueOf(R.mipmap.ic_launcher)).apply(new com.bumptech.glide.request.RequestOptions().circleCrop().placeholder(R.mipmap.ic_launcher)).into(mImgHeader);
        mButton.setVisibility(View.GONE);
        mTvName.setText("- -");
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onSessionExpired() {
        showLoggedOutState();
    }

    @Override
    public void showDepositRefundNotice() {
        // Requests a fresh balance, then shows a notice whose single button only dismisses it.
        depositPresenter.loadBalance();
        new AlertDialog.Builder(getActivity()).setMessage("已提交押金退还申请,将于7个工作日内退还您支付的账户,请及时查看").setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create().show();
    }
}
