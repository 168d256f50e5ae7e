/*
 * Shows a phone-code login form and passes what the user typed to CodeLoginPresenter. The
 * presenter reports back through the LoginView methods here, each of which shows a toast. It is
 * built in injectDependencies, attached in initView and detached in onDestroy, and a successful
 * login also starts the Index screen.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.presenter.CodeLoginPresenter;
import com.sysavex.rnting.ui.contract.LoginView;
import com.sysavex.rnting.ui.activity.Index;

import javax.inject.Inject;

public class Frg_CodeLogin extends BaseFragment implements LoginView {

    @Inject
    public CodeLoginPresenter presenter;

    @BindView(R.id.et_username)
    public EditText et_username;

    @BindView(R.id.et_pwd)
    public EditText et_pwd;

    @Override
    public void injectDependencies() {

        // The presenter is injected here, and initView uses it, so this must run before the view
        // is set up.
        AppComponent appComponent = getAppComponent();
        presenter = new CodeLoginPresenter(appComponent.getRentingApi(), getActivity(), appComponent.getUserSession());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_codelogin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_getcode,R.id.btn_login})
    public void onClick(View v) {
        // Both buttons read the username field: the code button sends it alone to request a code,
        // and the login button sends it together with the et_pwd text.
        switch (v.getId()) {

            case R.id.btn_getcode:
                presenter.getCode(et_username.getText().toString());
                break;

            case R.id.btn_login:
                presenter.login(et_username.getText().toString(), et_pwd.getText().toString());
                break;
        }
    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
    }

    public static Frg_CodeLogin newInstance() {
        Frg_CodeLogin frg_codeLogin = new Frg_CodeLogin();
        return frg_codeLogin;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with the attachView call in initView.
        presenter.detachView();
    }

    @Override
    public void onLoginSuccess(String msg) {
        showToast(msg);
        // Only the Index screen is started here; nothing in this method closes the current screen.
        startActivity(new Intent(getActivity(), Index.class));
    }

    @Override
    public void showCodeMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoginError(String error) {
        showToast(error);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
