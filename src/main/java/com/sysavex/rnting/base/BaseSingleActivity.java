/*
 * Abstract activity base with the same injection, layout and binding startup as BaseActivity, but
 * it runs setupActivityComponent before initUiAndListener and keeps no Handler. Its loading dialog
 * is created lazily and released on every dismiss.
 */
package com.sysavex.rnting.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.ui.dialog.LoadingDialog;

public abstract class BaseSingleActivity extends AppCompatActivity {

    private LoadingDialog spotDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        initTheme();
        setContentView(getLayout());
        ButterKnife.bind(this);
        // Runs before initUiAndListener here, so whatever the component setup prepares is ready
        // when the UI hook runs.
        setupActivityComponent();
        initUiAndListener();
    }

    protected AppComponent getApplicationComponent() {
        return RntingApplication.getInstance().getApplicationComponent();
    }

    protected void showSpotDialog() {
        if (spotDialog == null) {
            spotDialog = new LoadingDialog(this);
        }
        spotDialog.setCancelable(true);
        spotDialog.setCanceledOnTouchOutside(false);
        spotDialog.show();
    }

    protected void dismissSpotDialog() {
        if (spotDialog != null) {
            // The reference is dropped whether or not the dialog was showing, so the next
            // showSpotDialog builds a fresh dialog.
            spotDialog.dismiss();
            spotDialog = null;
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void initTheme() {
    }

    public abstract int getLayout();

    public abstract void initUiAndListener();

    public abstract void setupActivityComponent();
}
