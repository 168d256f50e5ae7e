// Stand-in for com.iflytek.cloud.InitListener (iFlytek MSC speech SDK, Msc.jar; no Maven artifact).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
