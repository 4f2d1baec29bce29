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
        // Every event carries the current user's city id as its only attribute.
        map.put("cityId", LoginBean.getLoginBean().getUserInfo().getCityId());
        MobclickAgent.onEvent(ApplicationHolder.getApplication(), event, map);
    }
}
