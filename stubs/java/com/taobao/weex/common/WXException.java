// Stand-in for the Weex SDK's WXException, which no registry serves.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
