// Stand-in for com.sina.weibo.sdk.api.share.BaseResponse (Weibo SDK, which no registry serves): only
// the members this app uses.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    /** One of WBConstants.ErrorCode. */
    public int errCode;
}
