/*
 * Callback that receives a type, a URL, a content string and an encryptContent string in one call.
 */
package com.prinotix.middleman.module.order.listener;

public interface SubmitCallback {
    void onSubmit(String type, String url, String content, String encryptContent);
}
