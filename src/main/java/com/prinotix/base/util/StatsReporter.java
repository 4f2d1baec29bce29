package com.prinotix.base.util;

import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.ApplicationHolder;

import java.util.HashMap;

/**
 * 统计相关
 */

public class StatsReporter {
    /**
     * 相应事件点击统计
     */
    public static void reportEvent(String event) {
        HashMap<String, String> map = new HashMap<>();
        // When a user is logged in, every event carries the user's city id as its only attribute.
        if (LoginBean.getLoginBean().getUserInfo() != null) {
            map.put("cityId", LoginBean.getLoginBean().getUserInfo().getCityId());
        }
        MobclickAgent.onEvent(ApplicationHolder.getApplication(), event, map);
    }
}
