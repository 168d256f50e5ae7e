// Stand-in for com.sina.weibo.sdk.api.share.IWeiboShareAPI (Weibo SDK, which no registry serves):
// only the members this app uses.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public interface IWeiboShareAPI {

    /**
     * The share API level of the installed Weibo app, or -1 when none is installed.
     */
    int getWeiboAppSupportAPI();

    boolean registerApp();

    /**
     * The answer comes back through {@link #handleWeiboResponse} on the activity's next intent.
     */
    boolean sendRequest(Activity activity, BaseRequest request);

    /**
     * Sends through web sign-in; the answer comes to the listener.
     */
    boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                        WeiboAuthListener listener);

    /**
     * Returns false when the intent carries no Weibo answer.
     */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
