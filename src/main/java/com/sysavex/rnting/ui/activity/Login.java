/*
 * Account login screen that sends the typed username and password to AccountLoginPresenter. It
 * also offers QQ, WeChat and Weibo sign-in, two buttons that clear the input fields, and links to
 * the quick login screen. The presenter is built from the application component's renting API and
 * user session, attached during component setup and detached on destroy. Its results come back
 * through the LoginView2 methods, most of which show a toast, and a successful login also closes
 * the screen. Activity results are forwarded to the presenter so third-party authorisation can
 * complete.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.presenter.AccountLoginPresenter;
import com.sysavex.rnting.ui.contract.LoginView2;

import javax.inject.Inject;

/**
 * 登录界面
 */
public class Login extends BaseActivity implements LoginView2{

    @BindView(R.id.et_username)
    public EditText et_name;
    @BindView(R.id.et_password)
    public EditText et_password;

    @Inject
    AccountLoginPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initUiAndListener() {
        AppComponent appComponent = getApplicationComponent();
        // Any value placed in the injected field is replaced here. setupActivityComponent needs
        // this to have run first because it calls attachView on the result.
        presenter = new AccountLoginPresenter(appComponent.getRentingApi(), this, appComponent.getUserSession());
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
    @OnClick({R.id.iv_back,R.id.btn_login,R.id.tv_register,   R.id.iv_dis,R.id.iv_diss,          R.id.login_phone,   R.id.iv_tencent,R.id.iv_wechat,R.id.iv_weibo})
    public void onClick(View v){
        switch (v.getId()){


            case R.id.iv_back:
                finish();
                 break;
            case R.id.btn_login:
                // Sends the raw, untrimmed text of both fields; nothing is validated in this
                // class.
                presenter.login(et_name .getText().toString(),et_password. getText().toString());
                break;
            case R.id.tv_register:
                // Both the register link and the phone login option open QuickLoginActivity and
                // finish this screen, so going back does not return here.
                Intent in = new Intent(this, QuickLoginActivity.class);
                startActivity(in);
                finish();
                break;
            case R.id.iv_dis:
                presenter.clearUsername();
                break;
            case R.id.iv_diss:
                presenter.clearPassword();
                break;
            case R.id.login_phone:
                Intent in2 = new Intent(this, QuickLoginActivity.class);
                startActivity(in2);
                finish();
                break;
            case R.id.iv_tencent:
                presenter.loginByQq();
                break;
            case R.id.iv_wechat:
                presenter.loginByWechat();
                break;
            case R.id.iv_weibo:
                // Weibo alone shows a toast before delegating to the presenter.
                showToast2("微博");
                presenter.loginByWeibo();
                break;
        }
    }

    @Override
    public void showMessage(String s) {
        showToast2(s);
    }

    @Override
    public void showLoginError(String s) {
        showToast2(s);
    }

    @Override
    public void onLoginSuccess(String n) {
        showToast2(n);
        // Finishing on success returns the user to whichever screen launched this one.
        finish();
    }

    @Override
    public void showAccountError(String s) {
        showToast2(s);
    }

    @Override
    public void showPasswordError(String s) {
        showToast2(s);
    }

    @Override
    public void showQqLoginMessage(String s) {
        showToast2(s);
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Both handlers receive every result, called in this order with the same arguments.
        presenter.handleActivityResult(requestCode,resultCode,data);
        presenter.handleAuthorizeResult(requestCode, resultCode, data);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void clearUsername() {
        this.et_name.setText("");
    }

    @Override
    public void clearPassword() {
        this.et_password.setText("");
    }

    @Override
    public void showWechatLoginMessage(String s) {
        showToast2(s);
    }

    @Override
    public void showWeiboLoginMessage(String s) {
        showToast2(s);
    }

}
