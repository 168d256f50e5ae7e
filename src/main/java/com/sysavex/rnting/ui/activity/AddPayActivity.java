/*
 * Lets the user turn on a payment account chosen by an integer type. It shows the account's name
 * and icon, opens a password panel when the commit button is tapped, and hands the typed password
 * to the injected presenter. The presenter reports back through the RegisterView callbacks:
 * showComplete hides the panel and calls removeCar for the same type, and showDone opens
 * AddPayOkActivity. When that screen comes back with RESULT_OK, this activity passes RESULT_OK on
 * to its own caller and closes. The presenter is injected in initUiAndListener and must be in
 * place before setupActivityComponent attaches it.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarPresenter;
import com.sysavex.rnting.ui.contract.RegisterView;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class AddPayActivity extends BaseActivity implements RegisterView, PayPsdInputView.PayPasswordListener {
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.activity_setting)
    LinearLayout mActivitySetting;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.pv_pwd)
    PayPsdInputView mPvPwd;
    @BindView(R.id.checklay)
    FrameLayout mChecklay;
    @BindView(R.id.view_remp)
    View mViewRemp;
    @BindView(R.id.tv_title2)
    TextView mTextTitle;

    /**
     * -1 means no type was passed; it matches none of the icon branches in setupActivityComponent.
     */
    int acctType = -1;
    String acctName = "";

    @Inject
    CarPresenter presenter;

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // getStringExtra yields null when the extra is absent, and string concatenation then puts
        // the text "null" in front of the title suffix.
        acctName = getIntent().getStringExtra("acctName");
        acctType = getIntent().getIntExtra("acctType", -1);
        mTextTitle.setText(acctName + "无感支付");

        // Needs presenter to have been injected already by initUiAndListener; otherwise this call
        // throws NullPointerException.
        presenter.attachView(this);

        mTvType.setText(acctName);
        // Only types 1, 2, 3 and 5 pick an icon; any other value, including 4 and the -1 default,
        // leaves whatever image the layout declares.
        if (acctType == 1) {
            mImgType.setImageResource(R.mipmap.icon_pay_li);
        } else if (acctType == 2) {
            mImgType.setImageResource(R.mipmap.icon_pay_weixin);
        } else if (acctType == 3) {
            mImgType.setImageResource(R.mipmap.icon_mark);
        }else if (acctType == 5) {
            mImgType.setImageResource(R.mipmap.icon_pay_balance);
        }

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay;
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showToast(String message) {
        showToast2(message);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Hides the password panel, then asks the presenter to remove by the same type, sent as a
     * string: acctType 2 becomes "2".
     */
    @Override
    public void showComplete() {
        mChecklay.setVisibility(View.INVISIBLE);
        presenter.removeCar("" + acctType);
    }

    /**
     * Request code 0x1234 is the one onActivityResult checks; name and type are forwarded so the
     * next screen can show the same title.
     */
    @Override
    public void showDone() {
        hideLoading();
        Intent intent = new Intent(this, AddPayOkActivity.class);
        intent.putExtra("acctName", acctName);
        intent.putExtra("acctType", acctType);
        startActivityForResult(intent, 0x1234);
    }

    /**
     * Called by pv_pwd once setComparePassword has registered this activity as its listener; the
     * password goes to the presenter unchanged.
     */
    @Override
    public void submitPassword(String word) {
        presenter.addCar(word);
    }

    @OnClick({R.id.btn_commit, R.id.view_remp, R.id.close_btn, R.id.activity_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The listener is registered each time the panel opens, so it is in place before
                // the field gets focus.
                mChecklay.setVisibility(View.VISIBLE);
                mPvPwd.setComparePassword(this);
                // Give the panel a moment to appear before focusing the field and showing the keyboard
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPvPwd.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mPvPwd.getContext().getSystemService
                                (Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            mPvPwd.requestFocus();
                            imm.showSoftInput(mPvPwd, 0);
                        }
                    }
                }, 500);
                break;
            // The close button and view_remp dismiss the panel the same way; activity_setting is
            // bound to this method but matches no case, so its taps do nothing.
            case R.id.close_btn:
                mChecklay.setVisibility(View.INVISIBLE);
                hideKeyboard();
                break;
            case R.id.view_remp:
                mChecklay.setVisibility(View.INVISIBLE);

                hideKeyboard();
                break;

        }
    }

    /**
     * peekDecorView returns null when the window has no decor yet; then there is no keyboard to
     * hide and nothing is done.
     */
    private void hideKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the 0x1234 request closes this screen; any other result
        // leaves it open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x1234) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
