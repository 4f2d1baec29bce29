/*
 * Web view URL interceptor installed by GApplication. It takes over links whose scheme matches the
 * custom_uri_scheme string resource and hands them to UriJumper; other URLs load normally.
 */
package com.prinotix.middleman;

import android.net.Uri;
import android.text.TextUtils;

import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.WebViewConfig;
import com.belbetra.commonwidget.view.contract.WebHost;
import com.prinotix.base.util.UriJumper;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

class UrlSchemeHandler implements WebViewConfig.UrlInterceptor {


    final GApplication application;

    UrlSchemeHandler(GApplication application){
        this.application=application;
    }
    @Override
    public boolean shouldIntercept(WebHost webView, String url) {
        String scheme ;
        try {
            scheme= Uri.parse(url).getScheme();
        }catch (Exception e){
            Logger.error("shouldOverrideUrlLoading",e);
            return false;
        }
        // TextUtils.equals is null-safe, so a relative URL, whose scheme is null, is compared
        // without throwing.
        if(TextUtils.equals(ResUtils.getString(R.string.custome_uri_scheme), scheme)){
            UriJumper.jump(url);
            return true;
        }
        return false;
    }
}
