/*
 * Passes a click on a banner page to the adapter's bannerClickListener, looking the banner up in
 * the adapter's bannerList at click time, so it always sees the current list; the position must be
 * inside that list, as List.get throws otherwise.
 */
package com.prinotix.middleman.module.main.adapter;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.prinotix.middleman.module.bean.RotateBean;

class BannerItemClickListener implements OnItemClickListener {
    final ScrollBannerAdapter adapter;

    BannerItemClickListener(ScrollBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // Position indexes the adapter's current banner list. Null banners and banners without an
        // HTML URL are ignored.
        RotateBean bean = adapter.bannerList.get(position);
        if (bean != null && bean.getHtmlUrl() != null) {
            adapter.bannerClickListener.onBannerClick(bean);
        }
    }
}
