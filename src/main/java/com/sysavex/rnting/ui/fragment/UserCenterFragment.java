/*
 * Shows the account page: it switches between a logged-in state with phone number, bound plate
 * count and parking count, and a logged-out state with a login prompt, and routes taps on its rows
 * to other screens. The presenter is built in injectDependencies, attached in onViewCreated, asked
 * for user info on every onStart and detached in onDestroy, and it answers through the MyInfoView
 * callbacks. Five rows check presenter.isLogin and send a logged-out user to QuickLoginActivity
 * instead.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.presenter.UserCenterPresenter;
import com.sysavex.rnting.ui.contract.MyInfoView;
import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.BalanceActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.SettingActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity;

import javax.inject.Inject;

public class UserCenterFragment extends BaseFragment implements MyInfoView{


    @BindView(R.id.tv_phone)//手机号
            TextView tv_phone;

    @BindView(R.id.tv_login)//登录提示语
            TextView tv_login;

    @BindView(R.id.rl_log_out)//退出登录
            RelativeLayout rl_log_out;

    @BindView(R.id.tv_already_bind)//已绑定的车牌数量
            TextView tv_already_bind;

    @BindView(R.id.tv_park_count)//停车次数
            TextView tv_park_count;//主要用来显示 累计停车多少次

    @BindView(R.id.iv_message)//消息按钮
            ImageView iv_message;

    @BindView(R.id.rl_get_ticket)//领取劵
    RelativeLayout rl_get_ticket;

    /**
     * Replaced by injectDependencies with an instance built from the app component's API and user
     * session.
     */
    @Inject
    UserCenterPresenter presenter;

    @Override
    public void onEmptyState() {

    }

    /**
     * Loading state is shown by refreshUserInfo and cleared by onLoginExpired; no other callback
     * here touches the progress indicator.
     */
    @Override
    public void refreshUserInfo() {
        showProgress();
    }

    @Override
    public void onLoginExpired() {
        hideProgress();
    }

    /**
     * Shows the four logged-in views and hides the login prompt, the exact reverse of
     * showLoggedOut, so the two must change together when a view is added. With an order count of
     * 12 the park count reads 累计停车12次.
     */
    @Override
    public void showUserInfo(UserInfoNowResponse.DataBean dataBean) {
        tv_phone.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.GONE);
        rl_log_out.setVisibility(View.VISIBLE);
        tv_already_bind.setVisibility(View.VISIBLE);
        tv_park_count.setVisibility(View.VISIBLE);
        Log.i("usercenter",dataBean.getOrderCount()+"\n"+dataBean.getCarCount());
        tv_phone.setText(dataBean.getPhone());
        tv_park_count.setText("累计停车"+dataBean.getOrderCount()+"次");
        tv_already_bind.setText("已绑定"+dataBean.getCarCount()+"个");
    }

    @Override
    public void showLoggedOut() {
        tv_phone.setVisibility(View.GONE);
        tv_login.setVisibility(View.VISIBLE);
        rl_log_out.setVisibility(View.GONE);
        tv_already_bind.setVisibility(View.GONE);
        tv_park_count.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Only a toast; switching the views to the logged-out state is left to showLoggedOut.
     */
    @Override
    public void showLogoutSuccess() {
        showToast("退出成功");
    }

    /**
     * One handler serves eleven views; an id listed here but not in the switch, or the other way
     * round, leaves its tap ignored.
     */
    @OnClick({R.id.rl_car_num_manager,R.id.rl_balance,R.id.rl_park_record,R.id.rl_get_ticket,
            R.id.rl_share,R.id.iv_head,R.id.iv_message,R.id.rl_about_us,R.id.rl_suggest,
            R.id.rl_log_out,R.id.tv_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The five rows from here to rl_share open their screen for a logged-in user and
            // QuickLoginActivity otherwise.
            case R.id.rl_car_num_manager:
                //车牌管理
                if(presenter.isLogin()){
                    startActivity(new Intent(getActivity(),CarPlateManagerActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            case R.id.rl_balance:
                //余额界面
                if(presenter.isLogin()){
                    startActivity(new Intent(getActivity(),BalanceActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            case R.id.rl_park_record:
                //停车记录
                if(presenter.isLogin()){
                    startActivity(new Intent(getActivity(),ParkRecordActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            case R.id.rl_get_ticket:
                //领取优惠劵
                if(presenter.isLogin()){
                    startActivity(new Intent(getActivity(),GetTicketActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            case R.id.rl_share:
                //分享好友
                if(presenter.isLogin()){
                    startActivity(new Intent(getActivity(),ShareActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            // The avatar and the login prompt only lead to QuickLoginActivity; for a logged-in
            // user a tap does nothing.
            case R.id.iv_head:
                if(!presenter.isLogin()){
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            case R.id.tv_login:
                if(!presenter.isLogin()){
                    startActivity(new Intent(getActivity(),QuickLoginActivity.class));
                }
                break;
            // iv_message opens SettingActivity; this and the next two entries need no login.
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(getActivity(),AboutUsActivity.class));
                break;
            case R.id.rl_suggest:
                startActivity(new Intent(getActivity(),SuggestActivity.class));
                break;
            // Logging out waits for the dialog's confirm button.
            case R.id.rl_log_out:
                //退出登录
                showLogoutDialog();
                break;
        }
    }

    /**
     * Only the positive button calls presenter.logout; the negative button's listener is empty, so
     * cancelling just closes the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("退出登录");
        builder.setMessage("确定要退出登录吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                presenter.logout();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen such as QuickLoginActivity
        // refreshes the shown state.
        presenter.loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated comes before onStart in the fragment lifecycle, so the view is attached
        // before loadUserInfo runs.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void injectDependencies() {
        AppComponent appComponent = getAppComponent();
        // injectDependencies must run before onViewCreated, since attachView there dereferences
        // presenter.
        presenter = new UserCenterPresenter(appComponent.getRentingApi(), getActivity(), appComponent.getUserSession());
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void initView(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }
}
