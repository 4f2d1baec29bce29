/*
 * Displays a plain web page whose URL arrives as the html_url query parameter of the routed URI
 * that start builds. It gives BaseH5Activity its delegate's WebView and bridge client, so the base
 * class's bridge handlers and back-key behaviour apply unchanged.
 */
package com.prinotix.base.component.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.prinotix.base.R2;
import com.prinotix.base.component.activity.view.BaseWebViewDelegate;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.base.util.UriJumper;
import com.bradania.jsbridge.client.WqzBridgeWebViewClient;
import com.bradania.library.common.base.util.UriUtils;

/**
 * H5界面基类，只做界面的展示
 */

public class BaseWebViewActivity extends BaseH5Activity<BaseWebViewDelegate> {
  private static final String HTML_URL_KEY = "html_url";

  public static void start(Activity activity, String htmlUrl) {
    // A single key-value pair carries the URL in the query string, and initData decodes it again.
    String extras = UrlParamUtils.buildQueryString(new String[]{HTML_URL_KEY}, new String[]{htmlUrl});
    String schemaUrl = UriUtils.buildResUri(R2.string.ROUTE_SCHEME, R2.string.ROUTE_HOST,
        R2.string.ROUTE_WEB_VIEW, extras);

    UriJumper.jump(schemaUrl);
  }

  private String htmlUrl;

  @Override
  protected WebView createWebView() {
    return view.webviewContent.getmWebView();
  }

  @Override
  protected String getUrl() {
    return htmlUrl;
  }

  @Override
  public void setupViews() {
    super.setupViews();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    Uri data = intent.getData();

    htmlUrl = UrlParamUtils.getDecodedQueryParam(data, HTML_URL_KEY);

    // Hands the title view to the WebView wrapper before loading starts.
    view.webviewContent.setTxtTitle(view.txtWebTitle);

    //返回点击监听
    view.imgBtnBack.setOnClickListener(new WebViewBackClickListener(this));
    //设置关闭监听
    view.txtBtnClose.setOnClickListener(new WebViewCloseClickListener(this));

    // This runs last so that htmlUrl is already set when the base class calls getUrl.
    super.initData(savedInstanceState);
  }

  @Override
  public WqzBridgeWebViewClient getWqzBridgeWebViewClient() {
    return view.webviewContent.getWqzBridgeWebViewClient();
  }

}
