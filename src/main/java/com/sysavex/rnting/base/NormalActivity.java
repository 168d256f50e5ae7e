/*
 * Abstract activity base for screens with a title view: after injection and layout it binds
 * tv_title, which shows text passed to setTitleText and finishes the activity when tapped. It also
 * marks the first child of the content view to fit system windows, and keeps a main-thread Handler
 * and a lazily built loading dialog.
 */
package com.sysavex.rnting.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.ui.dialog.LoadingDialog;

/**
 * Absract Normal activity in project
 */
public abstract class NormalActivity extends AppCompatActivity {

    protected int designWidth = 720;
    protected int delayMillis = 1000;
    /**
     * Bound at onCreate, so every subclass layout must contain a TextView with id tv_title or
     * binding throws.
     */
    @BindView(R.id.tv_title)
    protected TextView tv_title;
    protected Handler handler;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        applyFitsSystemWindows();
        setContentView(getLayout());
        ButterKnife.bind(this);
        initUiAndListener();
        // Assigned only after initUiAndListener returns, so handler is still null inside that hook
        // and must not be used there.
        handler = new Handler(Looper.getMainLooper());
        setupActivityComponent();
    }

    private void applyFitsSystemWindows() {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // Only the first child of android.R.id.content is touched; when there is no child yet,
        // nothing is changed.
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            if (Build.VERSION.SDK_INT >= 14) {
                rootView.setFitsSystemWindows(true);
            }
        }
    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    @OnClick(R.id.tv_title)
    public void onBack(View view) {
        // The id check limits finish to the title view even if this method is bound to more views.
        if (view.getId() == R.id.tv_title) {
            finish();
        }
    }

    protected AppComponent getApplicationComponent() {
        return RntingApplication.getInstance().getApplicationComponent();
    }

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public abstract int getLayout();

    public abstract void initUiAndListener();

    public abstract void setupActivityComponent();

}
