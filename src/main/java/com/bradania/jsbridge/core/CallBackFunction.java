/*
 * Used in both directions: for the page's replies to Java callers and for Java handlers' replies
 * to the page.
 */
package com.bradania.jsbridge.core;

/**
 * 把结果回传给消息的发送方
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
