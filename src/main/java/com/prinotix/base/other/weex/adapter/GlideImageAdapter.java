/*
 * Loads images for Weex image components with Glide. A URL beginning with the local prefix becomes
 * a resource id and is loaded from the app's resources; any other value goes to Glide unchanged.
 * Each request gets a logging listener before it is bound to the view.
 */
package com.prinotix.base.other.weex.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

/**
 *WEEX使用GLIDE加载网络图片
 */

public class GlideImageAdapter implements IWXImgLoaderAdapter {
    private static final String GLIDE_TAG = "Glide";

    private static final String LOCAL_PREFIX = "local:///";

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        RequestBuilder<Drawable> requestBuilder;
        if (!StringUtils.isEmpty(url) && url.startsWith(LOCAL_PREFIX)) {
            //加载本地资源
            int resId = ResUtils.getResId(url.substring(LOCAL_PREFIX.length()));
            requestBuilder = Glide.with(view).load(resId);
        } else {
            requestBuilder = Glide.with(view).load(url);
        }

        requestBuilder.listener(new GlideRequestListener(this));
        requestBuilder.into(view);
    }
}
