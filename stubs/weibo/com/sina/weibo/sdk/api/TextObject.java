// Stand-in for com.sina.weibo.sdk.api.TextObject (Weibo SDK, which no registry serves): only the
// members this app uses.
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;

    public TextObject() {
    }
}
