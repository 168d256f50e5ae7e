/*
 * Full-width prompt with a login button and a close icon. Login opens QuickLoginActivity and then
 * dismisses the dialog; close only dismisses it. ButterKnife attaches the views and both click
 * handlers once onCreate has set the layout.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;

public class DialogActivityNoLogin extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_cancle)
    ImageView mBtnCancle;
    @BindView(R.id.container)
    LinearLayout mContainer;
    /**
     * Used for the window metrics in onCreate, where it must be an Activity, and to start the
     * login screen.
     */
    Context context;

    public DialogActivityNoLogin(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_no_login);
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    /**
     * One handler serves both buttons and tells them apart by view id; an id that matches neither
     * case is ignored.
     */
    @OnClick({R.id.btn_login, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Started from the stored context, which onCreate already requires to be an
                // Activity. The dialog is dismissed only after the start call returns.
                context.startActivity(new Intent(context, QuickLoginActivity.class));
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }
}
