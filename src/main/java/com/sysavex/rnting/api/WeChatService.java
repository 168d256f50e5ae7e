/*
 * Empty Retrofit interface that WeChatApi binds to the sns base URL.
 */
package com.sysavex.rnting.api;

public interface WeChatService {
}
