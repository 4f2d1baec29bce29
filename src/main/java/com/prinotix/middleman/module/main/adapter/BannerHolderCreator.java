/*
 * Gives the banner view its holders: BannerImageLoader is an inner class of ScrollBannerAdapter,
 * so each one is made with adapter.new and keeps a reference to that adapter.
 */
package com.prinotix.middleman.module.main.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator<ScrollBannerAdapter.BannerImageLoader> {
    final ScrollBannerAdapter adapter;

    BannerHolderCreator(ScrollBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ScrollBannerAdapter.BannerImageLoader createHolder() {
        // Builds a fresh inner holder bound to this adapter on every call; holders are never
        // shared.
        return adapter.new BannerImageLoader();
    }
}
