// Stand-in for com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest (Weibo SDK, which no
// registry serves): only the members this app uses.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {

    public WeiboMultiMessage multiMessage;

    public SendMultiMessageToWeiboRequest() {
    }
}
