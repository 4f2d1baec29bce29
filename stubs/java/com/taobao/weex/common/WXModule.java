// Stand-in for the Weex SDK's module base class, which no registry serves. The instance that
// created the module is set before any of its methods is called.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
