/*
 * Loads and updates the profile of the person tied to the saved session and uploads a head
 * picture, reporting to an attached CustInfoView. Each request reads the saved session, shows
 * loading, and delivers its result on the Android main thread, where loading is hidden on success
 * and failure alike. A result counts as successful only when its code equals 0. The three requests
 * share one subscription field, and detachView drops the view and cancels whichever request was
 * stored last.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UploadHeadBean;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.ui.contract.CustInfoView;
import com.sysavex.rnting.util.ImageUtils;
import com.sysavex.rnting.util.PrefsUtils;

import java.io.File;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PersonInfoPresenter {

    private CustInfoView view;
    private RentingApi repository;
    private Subscription subscription;
    private UserSession dataSource;
    private Context context;

    public PersonInfoPresenter(Context context,RentingApi repository,UserSession dataSource){
        this.repository = repository;
        this.context = context;
        this.dataSource = dataSource;
    }

    public void attachView(BaseMarker baseMarker) {
        this.view = (CustInfoView) baseMarker;
    }

    public void detachView() {
        this.view = null;
        if(subscription!=null){
            if(!subscription.isUnsubscribed()) subscription.unsubscribe();
        }
    }

    /**
     * 获取个人信息
     */
    public void loadPersonInfo(){
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = repository.getPersonBaseInfo(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showPersonInfo((CustPersonBaseInfo) o);
                    }

                    public void showPersonInfo(CustPersonBaseInfo response){
                        view.hideLoading();
                        // A non-zero code hides loading but shows nothing else.
                        if("0".equalsIgnoreCase(response.getCode())){
                            view.showCustInfo(response.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable t){
                        view.hideLoading();
                    }
                });
    }

    /**
     * 上传头像文件
     */
    public void uploadHead(String filePath){
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        // ImageUtils compresses the image on the calling thread before the request is built. The
        // file at the path it returns is uploaded, not filePath itself.
        subscription = repository.uploadHeadPic(context,session, new File(ImageUtils.saveCompressedBitmap(filePath,480,720)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showUploadResult((UploadHeadBean)o);
                    }

                    public void showUploadResult(UploadHeadBean bean){
                        view.hideLoading();
                        if("0".equalsIgnoreCase(bean.getCode())){
                           // On success the server's data string is kept as the head picture url.
                           view.setHeadPicUrl(bean.getData());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    // A failed upload only hides loading; setHeadPicUrl is not called.
                    public void logError(Throwable t){
                        view.hideLoading();
                    }
                });
    }

    /**
     * The four values go to the repository as given; this method makes no checks.
     */
    public void updatePersonInfo(String name,String sex,String idType,String idCardNo){
        view.showLoading();
        String session = PrefsUtils.getSession(context);
        subscription = repository.updatePersonInfo(context,session,name,sex,idType,idCardNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showUpdateResult((NormalResponse)o);
                    }

                    public void showUpdateResult(NormalResponse response){
                        view.hideLoading();
                        // Code 0 ends in showEmpty, while any other code and any error end in
                        // showComplete. The view can tell success from failure by which of the two
                        // it receives.
                        if("0".equalsIgnoreCase(response.getCode())){
                            view.showEmpty();
                        }else{
                            view.showComplete();
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    public void logError(Throwable t){
                        // showComplete comes before hideLoading here, while the success path hides
                        // loading first.
                        view.showComplete();
                        view.hideLoading();
                    }
                });
    }
}
