/*
 * Fetches share content through an injected presenter and lets the user send it to WeChat (chat or
 * timeline) or Weibo from a bottom dialog. setupActivityComponent attaches the presenter,
 * registers both SDK clients and builds the thumbnail, then asks for the share info. When it
 * arrives, showShareInfo fills the share field; until then the quick-share button does nothing.
 * Weibo results come back as a new intent and are passed to onResponse, which shows a toast.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.OnClick;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.constant.WBConstants;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.Share;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.SharePresenter;
import com.sysavex.rnting.ui.contract.ShareInfoView;
import com.sysavex.rnting.ui.dialog.ShareDialog;
import com.sysavex.rnting.util.AccessTokenUtils;
import com.sysavex.rnting.util.AppUtils;

public class ShareActivity extends NormalActivity implements IWeiboHandler.Response, ShareInfoView {
    private static final String TAG = "ShareActivity";

    /**
     * Filled by the injection in initUiAndListener; setupActivityComponent dereferences it, so
     * injection has to happen first.
     */
    @Inject
    SharePresenter presenter;

    private IWXAPI wxApi;
    private IWeiboShareAPI weiboApi;
    /**
     * Decoded once in setupActivityComponent from the launcher icon and used as the Weibo
     * thumbnail.
     */
    Bitmap thumbBitmap; //微信分享需要
    /**
     * Square JPEG bytes of thumbBitmap, attached to every WeChat message.
     */
    byte[] thumbData;
    /**
     * One instance reused for every Weibo share; its thumbnail is set once in setup, and
     * buildWebpageObject overwrites the other fields on each share.
     */
    WebpageObject webpageObject = new WebpageObject(); //微博分享需要
    /**
     * Null until showShareInfo runs; each share path reads it without a check, so showShareDialog
     * is the gate.
     */
    Share share;


    /**
     * Bound by ShareActivity_ViewBinding through a debounced listener.
     */
    @OnClick(R.id.btn_quick_share)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_quick_share) {
            showShareDialog();
        }
    }


    private void showShareDialog() {
        // Nothing to share before the presenter has delivered data, so the tap is ignored.
        if (share == null) {
            return;
        }
        final ShareDialog dialog = new ShareDialog(this, R.style.MyDialog);
        Window window = dialog.getWindow();
        // Anchors the dialog to the bottom edge with its own window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mydialogstyle);
        dialog.show();
        TextView tv_share_weixin = (TextView) dialog.findViewById(R.id.tv_wechat);
        tv_share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option closes the dialog before handing the content to the SDK.
                dialog.dismiss();
                // WXSceneSession sends to a chat; the next option uses WXSceneTimeline for the
                // friends' feed.
                shareToWeChat(SendMessageToWX.Req.WXSceneSession);
            }
        });
        TextView tv_shart_weixinfrd = (TextView) dialog.findViewById(R.id.tv_wechatfriend);// “微信朋友圈”
        tv_shart_weixinfrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        TextView tv_share_weibo = (TextView) dialog.findViewById(R.id.tv_weibo);//新浪微博
        tv_share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                shareToWeibo();

            }
        });
    }

    protected void shareToWeibo() {
        WeiboMultiMessage message = new WeiboMultiMessage();
        // Refreshes the shared WebpageObject with the current title, content and URL.
        message.mediaObject = buildWebpageObject();
        //init TextObject
        TextObject textObject = new TextObject();
        textObject.text = share.getContent();
        message.textObject = textObject;

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the request's transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        Log.i(TAG, "WeiboShare");
        if (weiboApi.getWeiboAppSupportAPI() == -1) {
            // Weibo client not usable: send the request with web authorization
            AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.share-demo.example",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            // Reuses a previously saved token; if none is stored, an empty token is sent and the
            // SDK goes through web authorization.
            Oauth2AccessToken accessToken = AccessTokenUtils.getAccessToken(getApplicationContext());
            String token = "";
            if (accessToken != null) {
                token = accessToken.getToken();
            }
            weiboApi.sendRequest(this, request, authInfo, token, new WeiboAuthListener() {

                @Override
                public void onWeiboException(WeiboException exception) {
                    Log.i("ShareActivity", String.valueOf(exception.getMessage()));
                }

                @Override
                public void onComplete(Bundle bundle) {

                    // The token parsed from the auth result is saved, so the next web share can
                    // reuse it.
                    Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
                    AccessTokenUtils.saveAccessToken(getApplicationContext(), newToken);
                    Toast.makeText(getApplicationContext(), "onAuthorizeComplete token = " + newToken.getToken(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // A usable client is installed, so the request goes straight to it; the result returns
            // through onNewIntent.
            weiboApi.sendRequest(this, request);
        }
    }

    private WebpageObject buildWebpageObject() {
        // A fresh GUID on each call gives every share its own identifier, even though the object
        // is reused.
        webpageObject.identify = Utility.generateGUID();
        webpageObject.title = share.getTitle();
        webpageObject.description = share.getContent();
        webpageObject.actionUrl = share.getUrl();
        webpageObject.defaultText = share.getContent();
        return webpageObject;
    }

    public void shareToWeChat(int showWhere) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share.getTitle();
        msg.description = share.getContent();
        msg.thumbData = thumbData;
        Log.i(TAG, "weChatShare");

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces "webpage" followed by the current milliseconds.
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = showWhere;
        wxApi.sendReq(req);
    }

    private String buildTransactionId(final String type) {
        // A null type yields only the milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onSessionExpired() {
        // Sends the user to login and finishes, so going back does not return to an
        // unauthenticated screen.
        startActivity(new Intent(ShareActivity.this, QuickLoginActivity.class));
        finish();
    }

    @Override
    public void showFailure(String error) {
        showToast(error);
    }

    @Override
    public void showShareInfo(ShareInfoResponse.DataBean dataBean) {
        // Each delivery builds a new Share, replacing any earlier one.
        share = new Share();
        share.setContent(dataBean.getContent());
        share.setImgPath(dataBean.getImagePath());
        share.setTitle(dataBean.getTitle());
        share.setUrl(dataBean.getUrl());
        Log.i(TAG, "share init");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void initUiAndListener() {
        // Builds the activity component and injects the fields, including presenter.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attached before loadShareInfo so the presenter's callbacks reach this view; detached
        // again in onDestroy.
        presenter.attachView(this);

        //weChat
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The app id has to be registered before sendReq can reach WeChat.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //weibo
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        // Registration prepares the Weibo client before any share request is sent.
        weiboApi.registerApp();
        //the bitmap of thumb
        Log.i(TAG, "init image myself");

        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        webpageObject.setThumbImage(thumbBitmap);

        // WeChat takes the thumbnail as bytes, not as a Bitmap.
        thumbData = AppUtils.bitmapToSquareJpegBytes(thumbBitmap, false);
        // Called last, so both SDKs and the thumbnails are ready before any share can start.
        presenter.loadShareInfo();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the returned intent to the Weibo SDK, which calls back onResponse on this
        // activity.
        weiboApi.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        System.out.println(">>>>>>>>>>>>>>>>>>errCodeWeibo:<<<<<<<<<<<<" + baseResponse.errCode);
        // Only success and failure show a toast; any other code, such as a cancel, is only
        // printed.
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                showToast("分享成功");
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                showToast("分享失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

}
