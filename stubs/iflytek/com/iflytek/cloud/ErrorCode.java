// Stand-in for com.iflytek.cloud.ErrorCode (iFlytek MSC speech SDK, Msc.jar; no Maven artifact).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /**
     * No speech was heard.
     */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
