/*
 * Abstract activity base that sets each subclass up in a fixed order: injection, the layout from
 * getLayout, view binding, initUiAndListener, then setupActivityComponent. It also keeps a
 * main-thread Handler, one reusable loading dialog, and helpers that open the quick-login screen
 * and show short toasts.
 */
package com.sysavex.rnting.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected int designWidth = 720;
    protected int delayMillis = 1000;
    protected Handler handler;
    private LoadingDialog spotDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any later
        // onCreate code reads them.
        getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        initTheme();
        // Created before the subclass hooks run, so initUiAndListener can already post work to it.
        handler = new Handler(Looper.getMainLooper());
        setContentView(getLayout());
        // Must follow setContentView, since the views it binds exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        initUiAndListener();
        setupActivityComponent();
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
        if (spotDialog != null && spotDialog.isShowing()) {
            spotDialog.dismiss();
            // The reference is cleared only when the dialog was showing; a dialog that is not
            // showing is kept and reused by the next showSpotDialog call.
            spotDialog = null;
        }
    }

    public void openQuickLogin() {
        startActivity(new Intent(this, QuickLoginActivity.class));
    }

    protected void showToast2(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    private void initTheme() {
    }

    public abstract int getLayout();

    public abstract void initUiAndListener();

    protected abstract void setupActivityComponent();

}
