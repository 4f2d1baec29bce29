/*
 * Glide module applied when Glide starts, which sets the disk cache size and turns off lookup of
 * Glide modules declared in the manifest.
 */
package com.prinotix.base.other.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class LFTGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //统一设置缓存大小
        int diskSize = 419430400/2;
        // 419430400 / 2 = 209715200 bytes, a 200 MiB cap on the disk cache kept in the app's
        // internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskSize));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
