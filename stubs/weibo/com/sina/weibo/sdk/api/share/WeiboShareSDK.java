// Stand-in for com.sina.weibo.sdk.api.share.WeiboShareSDK (Weibo SDK, which no registry serves): no
// Weibo service is here, so every share is answered "cancelled".
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.constant.WBConstants;

public class WeiboShareSDK {

    /** The intent extra that carries the answer's error code. */
    private static final String EXTRA_ERRCODE = "_weibo_resp_errcode";

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            // Always -1 in this stub, even with the Weibo app installed; the real SDK reports the
            // installed app's share API level.
            @Override
            public int getWeiboAppSupportAPI() {
                // No Weibo app is installed.
                return -1;
            }

            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request) {
                // Answers "cancelled" the way the Weibo app answers: a new intent to the sender.
                Intent intent = new Intent(activity, activity.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(EXTRA_ERRCODE, WBConstants.ErrorCode.ERR_CANCEL);
                activity.startActivity(intent);
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                       WeiboAuthListener listener) {
                listener.onCancel();
                return false;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERRCODE)) {
                    return false;
                }
                BaseResponse response = new BaseResponse();
                response.errCode = intent.getIntExtra(EXTRA_ERRCODE, WBConstants.ErrorCode.ERR_CANCEL);
                handler.onResponse(response);
                return true;
            }
        };
    }
}
