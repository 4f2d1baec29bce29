/*
 * Weex module that forwards a sign status from the page to OrderActions listeners under the fixed
 * key signStatus, whatever notification name is given.
 */
package com.prinotix.middleman.module.other.WeexModule;

import com.prinotix.middleman.module.order.actions.OrderActions;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.bradania.library.core.common.util.StringUtils;

public class WXMNOTIFYUtils extends WXModule {
    /**
     *只转发签约状态的通知
     * @param signStatus 为空时不发送通知
     */
    @JSMethod
    public void postNotificationName(String notificationName,String signStatus) {
        // An empty or null status sends nothing.
        if (!StringUtils.isEmpty(signStatus)) {
            OrderActions.notifyListeners("signStatus",signStatus);
        }
    }

}
