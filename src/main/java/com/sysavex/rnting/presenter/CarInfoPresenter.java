/*
 * Uploads a compressed photo and saves a list of car numbers, reporting progress and results to a
 * PasswordView. Both calls read the session from preferences, show loading, and handle the reply
 * on the main thread. Loading is hidden when the reply or an error comes back, and the reply's
 * code then decides what the view shows. Both calls share one subscription field, which detachView
 * cancels after dropping the view, and attachView must come first because showLoading runs before
 * each request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UploadHeadBean;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.PasswordView;
import com.sysavex.rnting.util.ImageUtils;
import com.sysavex.rnting.util.PrefsUtils;

import java.io.File;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CarInfoPresenter {
    private RentingApi api;
    private UserSession repository;
    private Subscription subscription;
    private Context context;
    private PasswordView view;

    public CarInfoPresenter(Context context, RentingApi api, UserSession repository) {
        this.api = api;
        this.context = context;
        this.repository = repository;
    }

    public void attachView(BaseMarker baseView) {
        // Throws ClassCastException if the view does not implement PasswordView.
        view = (PasswordView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void uploadHeadPortrait(String path) {

        // showLoading is called before the request, so attachView must already have run or this
        // throws.
        view.showLoading();

        String session = PrefsUtils.getSession(context);

        // The photo at path is compressed through ImageUtils, and the path it returns is what gets
        // uploaded, not the original file.
        File file = new File(ImageUtils.saveCompressedBitmap(path,720,1080));

        subscription = api.uploadFile(context,session,file, "7")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleUploadResponse((UploadHeadBean) o);
                    }

                    public void handleUploadResponse(UploadHeadBean result) {
                        // hideLoading runs first on every outcome, both success and error, before
                        // the result code is checked.
                        view.hideLoading();
                        // Only code "0", compared ignoring case, hands the returned data to
                        // onPhotoUploaded; any other code just ends the loading state.
                        if ("0".equalsIgnoreCase(result.getCode())) {
                            view.onPhotoUploaded(result.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        // Upload errors only hide the loading indicator; no message is shown.
                        view.hideLoading();
                    }
                });
    }

    /**
     * needCarNoCheck and the car list are sent as given, and the reply code alone decides between
     * an alert, silence or onSubmitSuccess.
     */
    public void loadCars(List<CarQueryResponse.DataBean> signcarList, String needCarNoCheck) {

        String session = PrefsUtils.getSession(context);
        view.showLoading();
        subscription = api.saveCarNumbers(context,session,needCarNoCheck,signcarList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResponse((NormalResponse) o);
                    }

                    public void handleResponse(NormalResponse result) {
                        view.hideLoading();
                        // Codes -10000 and -10001 are deliberately silent: no alert and no
                        // onSubmitSuccess.
                        if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
                        } else if ("-10004".equals(result.getCode())) {
                            view.showAlert(result.getMessage());
                        } else if ("-10005".equals(result.getCode())) {
                            view.showAlert(result.getMessage());
                        } else if ("0".equals(result.getCode())) {
                            view.onSubmitSuccess();
                        } else {
                            // Code "1002" is silent as well: a reply with code "-3" shows its
                            // message, while "1002" shows nothing.
                            if(!"1002".equals(result.getCode())){
                                view.showAlert(result.getMessage());
                            }
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        view.hideLoading();
                        // Any error, from the network or elsewhere in the chain, shows this fixed
                        // busy message and logs the throwable's message.
                        view.showAlert("网络繁忙，请稍后再试。。。");
                        Log.i("loadCars", String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
