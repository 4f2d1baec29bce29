/*
 * Weex module exposing printLog, so that scripts can write a line to the app log under the "weex"
 * tag.
 */
package com.prinotix.base.other.weex.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.bradania.library.common.util.log.Logger;

public class WXMOUtils extends WXModule {

    private static final String weexLogTag = "weex";

    @JSMethod
    public void printLog(String content) {
        Logger.log(weexLogTag, content);
    }
}
