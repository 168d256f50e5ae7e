/*
 * Shows the installed version name and, on a tap of ll_update, asks UpdateApkPresenter whether the
 * server has a newer build. The presenter answers through the UpdateApkView callbacks below.
 * Injection happens in initUiAndListener and the presenter is attached in setupActivityComponent,
 * so both must have run before any click. A newer build opens a dialog that cannot be dismissed
 * from outside, and its confirm button hands the download link to any app that handles
 * ACTION_VIEW. The presenter is detached when the activity is destroyed.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.UpdateApkPresenter;
import com.sysavex.rnting.ui.contract.UpdateApkView;
import com.sysavex.rnting.ui.dialog.UpdateDialog;
import com.sysavex.rnting.util.AppUtils;

/**
 * About page: shows the installed version and checks the server for a newer one.
 */
public class AboutUsActivity extends BaseActivity implements UpdateApkView {

    @Inject
    UpdateApkPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initUiAndListener() {
        // Builds the activity's injection component and fills the @Inject field. The presenter is
        // null until this has run.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attached before the click listeners exist, so a checkUpdate can never reach a presenter
        // that has no view.
        presenter.attachView(this);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getVersionName(this));
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ll_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkUpdate();
            }
        });
    }

    /**
     * Same prompt as on Index: the remark, and a cancel button unless downType is 1.
     */
    @Override
    public void showUpdate(final UpdateApkResponse.DataBean dataBean) {
        final UpdateDialog updateDialog = new UpdateDialog(this);
        // Back presses and taps outside cannot close it; only the buttons can.
        updateDialog.setCancelable(false);
        updateDialog.show();
        TextView tvRemark = updateDialog.findViewById(R.id.tv_remark);
        Button btnCancel = updateDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = updateDialog.findViewById(R.id.btn_confirm);

        // The server sends line breaks as a backslash followed by n. They become real newlines, so
        // a remark written as a\nb shows on two lines.
        tvRemark.setText(dataBean.getRemark().replace("\\n", "\n"));
        // With the cancel button gone and the dialog not cancelable, confirm is the only way
        // forward.
        if (dataBean.getDownType() == 1) {    //downType==1 时不允许取消
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open while the link is handed off.
                Uri uri = Uri.parse(dataBean.getAppUrl());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
    }

    /**
     * The server has no newer version.
     */
    @Override
    public void showNoUpdate() {
        showToast2("已是最新版本");
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; it only releases the presenter's reference to this screen.
        presenter.detachView();
    }
}
