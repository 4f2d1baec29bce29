/*
 * Opens the news item at a position captured when the listener is built. An item without a share
 * URL opens its HTML page in the plain web view. An item with a share URL opens the promote
 * screen, using share data converted from the bean.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.view.View;

import com.prinotix.base.component.activity.presenter.BasePromoteActivity;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;
import com.bradania.library.core.common.util.StringUtils;

class NewClickListener implements View.OnClickListener {

    final NewAdapter adapter;
    final int position;

    NewClickListener(NewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time using the bound position, so it must still have an entry
        // at that index when the tap arrives.
        MainDataResponseBean.NewBean bean = adapter.news.get(position);
        if (StringUtils.isEmpty(bean.getShareUrl())) {
            BaseWebViewActivity.start((Activity) adapter.context, bean.getHtmlUrl());
        } else {
            BasePromoteActivity.start((Activity) adapter.context, bean.translateToShareDataBean());
        }
    }
}
