// Stand-in for com.sina.weibo.sdk.api.WebpageObject (Weibo SDK, which no registry serves): only the
// members this app uses.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {

    public String defaultText;

    public WebpageObject() {
    }
}
