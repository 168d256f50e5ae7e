// Stand-in for com.sina.weibo.sdk.api.share.BaseRequest (Weibo SDK, which no registry serves): only
// the members this app uses.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {

    public String transaction;
}
