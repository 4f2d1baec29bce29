/*
 * Routes taps in the main page's bottom section by view id. Each of the three branches first
 * reports its stats event, then either opens a web page in the adapter's activity or asks the
 * adapter to show the online-service dialog. Ids not listed fall through the switch and do
 * nothing.
 */
package com.prinotix.middleman.module.main.adapter;

import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.util.StatsReporter;

class MainBottomClickListener implements View.OnClickListener {

    final MainFragmentBottomAdapter adapter;

    MainBottomClickListener(MainFragmentBottomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_sys_action:
                StatsReporter.reportEvent("shouye_caozuozhinan");
                // The guide page depends on the logged-in user's city id. "5" gets the first URL,
                // and any other value gets the intro page; a null id also gets the intro page,
                // because equals is called on the literal.
                String LoginCityId = LoginBean.getLoginBean().getUserInfo().getCityId();
                String url = "";
                if("5".equals(LoginCityId)){
                    url = "https://mp.weixin.qq.com/mp/homepage?__biz=BIZ_ID_PLACEHOLDER&hid=8&sn=SN_PLACEHOLDER%23wechat_redirect";
                }else {
                    url = "https://h5.portal.example/app/download/introduce.html";
                }
                BaseWebViewActivity.start(adapter.activity,url);
                break;
            case R.id.rl_common_problems:
                StatsReporter.reportEvent("shouye_changjianwent");
                // The FAQ address comes from the adapter at click time rather than from a
                // constant.
                BaseWebViewActivity.start(adapter.activity, adapter.getQuestionUrl());
                break;
            case R.id.rl_service_online:
                StatsReporter.reportEvent("shouye_zaixiankefu");
                adapter.showOnlineServiceDialog();
                break;
        }
    }
}
