/*
 * Callback that reports a selection as three strings: the text, a code and a message ID.
 */
package com.prinotix.middleman.module.order.listener.callback;


public interface SelectCallback {

    void onSelect(String text,String code,String messageID);
}
