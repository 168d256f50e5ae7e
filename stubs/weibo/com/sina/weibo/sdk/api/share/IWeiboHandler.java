// Stand-in for com.sina.weibo.sdk.api.share.IWeiboHandler (Weibo SDK, which no registry serves):
// only the members this app uses.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
