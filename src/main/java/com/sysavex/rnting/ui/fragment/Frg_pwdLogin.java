/*
 * Password login screen. injectDependencies builds the presenter from the api, the activity and
 * the user session; the presenter is attached in initView and detached in onDestroy. A login tap
 * passes the raw username and password text to the presenter. On success the message is shown and
 * Index is started; an error is only shown as a toast.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.presenter.PwdLoginPresenter;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.ui.contract.PwdLoginView;

public class Frg_pwdLogin extends BaseFragment implements PwdLoginView {

    @BindView(R.id.et_username) EditText et_username;
    @BindView(R.id.et_pwd) EditText et_pwd;
    @BindView(R.id.btn_login) Button btn_login;

    PwdLoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_pwdlogin;
    }

    @Override
    public void injectDependencies() {
        AppComponent appComponent = getAppComponent();
        presenter = new PwdLoginPresenter(appComponent.getRentingApi(), getActivity(), appComponent.getUserSession());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
    }

    public static Frg_pwdLogin newInstance() {
        return new Frg_pwdLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.btn_login,R.id.tv_forgetpwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The text is passed exactly as typed, without trimming or checks in this
                // fragment.
                presenter.login(et_username.getText().toString(), et_pwd.getText().toString());
                break;

            case R.id.tv_forgetpwd:

                break;

        }
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // The message is shown before Index starts, and this fragment's activity is not finished
        // here.
        startActivity(new Intent(getActivity(), Index.class));
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }
}
