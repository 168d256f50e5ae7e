package com.sysavex.rnting.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.ui.dialog.LoadingDialog;

/**
 * Base fragment that keeps its inflated view across view recreations instead of inflating again.
 */
public abstract class BaseFragment extends Fragment {

    protected int designWidth = 720;
    protected int delayMillis = 1000;

    private View rootView;
    private LoadingDialog loadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused; detach it from any previous parent
        if (rootView == null) {
            // Inflated without attaching; the container attaches the returned view itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Injection, arguments, binding and view setup run only on the first inflation, in that
            // order; later calls skip them.
            injectComponent();
            initInjector();
            injectDependencies();
            readArguments(getArguments());
            initArgs(getArguments());
            initData(getArguments());
            onBundleReady(getArguments());
            ButterKnife.bind(this, rootView);
            initView(rootView);
            initViews(rootView);
        }
        // A reused view may still sit in an old parent, and adding a view that has a parent
        // throws.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }

    protected AppComponent getAppComponent() {

        return RntingApplication.getInstance().getApplicationComponent();
    }

    protected void showProgress() {
        // Shown only while the fragment is marked visible to the user, so hidden pages in a pager
        // stay quiet.
        if (getUserVisibleHint()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    protected void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Real toasts under the names the fragments call, for those whose showToast is a view callback
     * that does something else.
     */
    protected void showShortToast(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    protected void toast(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    protected void showToastMessage(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    protected void showMessage(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    public abstract int getLayoutId();

    /**
     * Fragments name their injection, argument and view hooks differently; each overrides the
     * ones it uses, and the rest stay empty.
     */
    public void injectComponent() {
    }

    public void initInjector() {
    }

    public void injectDependencies() {
    }

    public void readArguments(Bundle arguments) {
    }

    public void initArgs(Bundle arguments) {
    }

    public void initData(Bundle bundle) {
    }

    public void onBundleReady(Bundle bundle) {
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }
}
