// Stand-in for com.sina.weibo.sdk.api.WeiboMultiMessage (Weibo SDK, which no registry serves): only
// the members this app uses.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public BaseMediaObject mediaObject;

    public WeiboMultiMessage() {
    }
}
