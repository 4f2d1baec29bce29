/*
 * Receives the result of the opening-ads request for PullOpenAdsService: either outcome stops the
 * service, and only a success from the index-ad endpoint has its data passed to saveAdList for
 * caching.
 */
package com.prinotix.middleman.service;

import android.support.annotation.Nullable;

import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;

class PullOpenAdsCallback implements ResponseListener {

    final PullOpenAdsService service;

    PullOpenAdsCallback(PullOpenAdsService service) {
        this.service = service;
    }

    @Override
    public void onMessage(Object who, String url) {

    }

    @Override
    public void onSuccess(Object who, ResponseInformation information, String url) {
        service.stopSelf();

        // Successful responses from any other URL are ignored once the service is stopped.
        switch (url) {
            case "https://server.example/broker-server/common/indexAd":
                PullOpenAdsService.saveAdList(information);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object who, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        service.stopSelf();

    }
}
