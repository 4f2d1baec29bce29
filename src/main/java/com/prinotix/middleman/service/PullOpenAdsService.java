/*
 * Downloads the opening ads and keeps a cached copy on disk. Each start sends one request with the
 * stored user city and a screen size from a fixed list, using PullOpenAdsCallback as listener;
 * that callback stops the service and hands a successful response to saveAdList. saveAdList
 * compares the new list with the cached one by picture URL. It rewrites the cache and stores -1
 * under show_ad_index only when there is no cache, the counts differ, or a new picture URL is
 * missing from the cache.
 */
package com.prinotix.middleman.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.prinotix.base.api.AppPaths;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.util.CacheFiles;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.IndexAdRequest;
import com.prinotix.middleman.module.bean.OpenAdsResponse;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PullOpenAdsService extends Service {

    /**
     * Sizes are written height first, matching the string getScreenSize builds.
     */
    private static final String[] SUPPORTED_SIZES = { "480x320", "800x480", "1280x720", "1920x1080", "2560x1440" };
    private static final String DEFAULT_SIZE = "1920x1080";

    public PullOpenAdsService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new RequestModelImpl(new PullOpenAdsCallback(this)).createObservable(
                new IndexAdRequest(getUserCityId(), getScreenSize()));
        return super.onStartCommand(intent, flags, startId);
    }

    static void saveAdList(ResponseInformation data) {
        boolean shouldSave = false;

        // With no cache file the list stays null, and the new ads are stored as a fresh list.
        OpenAdsResponse cache = (OpenAdsResponse) CacheFiles.loadObject(AppPaths.OPEN_ADS);
        List<OpenAdsResponse.AdItem> adList = cache == null ? null : cache.getAdlist();
        try {
            OpenAdsResponse response = JsonUtils.fromJson(data.getData(), OpenAdsResponse.class);
            if (response != null) {
                List<OpenAdsResponse.AdItem> infoList = response.getAdlist();
                if (adList != null) {
                    // With equal counts, each new picture URL must appear in the cache. Cached
                    // [a,b] with new [b,a] saves nothing, while new [a,c] replaces the list. Order
                    // is ignored, and only the new items are checked against the cache.
                    if (adList.size() == infoList.size()) {
                        shouldSave = false;
                        int size = adList.size();
                        // Replace the cached list as soon as a new ad is missing from it
                        for (OpenAdsResponse.AdItem aInfoList : infoList) {
                            boolean found = false;
                            for (int k = 0; k < size; k++) {
                                if (aInfoList.getPicUrl().equals(adList.get(k).getPicUrl())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                adList.clear();
                                adList.addAll(infoList);
                                PrefsManager.getInstance().putInt("show_ad_index", -1);
                                shouldSave = true;
                                break;
                            }
                        }
                    } else {
                        // A different count always replaces the cache, for example two cached ads
                        // and three new ones.
                        shouldSave = true;
                        adList.clear();
                        adList.addAll(infoList);
                        PrefsManager.getInstance().putInt("show_ad_index", -1);
                    }
                } else {
                    shouldSave = true;
                    adList = new ArrayList<>();
                    adList.addAll(infoList);
                    PrefsManager.getInstance().putInt("show_ad_index", -1);
                }

                if (shouldSave) {
                    CacheFiles.saveObject(AppPaths.OPEN_ADS, new OpenAdsResponse(adList));
                }
            }
        } catch (JSONException e) {
            // A parse failure is logged and leaves the cache as it was.
            Logger.log("Json to MainDataResponseBean is failed!");
        }
    }

    private String getUserCityId() {
        // Returns an empty string when no city has been stored.
        return PrefsManager.getInstance().getString("user_city_id", "");
    }

    private static String getScreenSize() {
        // Built from the real screen size as y then x. For example, x 1080 and y 1920 give
        // "1920x1080", which is supported, while x 1440 and y 3040 give "3040x1440", which falls
        // back to DEFAULT_SIZE.
        String size = Integer.toString(ScreenUtils.getRealScreenSize().y) + "x" +
                Integer.toString(ScreenUtils.getRealScreenSize().x);
        for (String supported : SUPPORTED_SIZES) {
            if (supported.equals(size)) {
                return size;
            }
        }
        return DEFAULT_SIZE;
    }
}
