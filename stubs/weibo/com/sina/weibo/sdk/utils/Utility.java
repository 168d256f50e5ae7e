// Stand-in for com.sina.weibo.sdk.utils.Utility (Weibo SDK, which no registry serves): only the
// members this app uses.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
