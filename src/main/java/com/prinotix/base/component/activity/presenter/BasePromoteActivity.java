/*
 * Opens a promotional page through the app's route scheme and reads the page URL and share details
 * back from the launching URI's query parameters. It gives BaseH5Activity the WebView and bridge
 * client from its delegate and adds back, close and share buttons. The share button builds a
 * web-page share from shareUrl, shareTitle, shareContext and the optional shareImage, and
 * PromoteShareListener reports the outcome. Results from the platform screens go back to the share
 * SDK through onActivityResult.
 */
package com.prinotix.base.component.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.prinotix.base.R2;
import com.prinotix.base.component.activity.bean.ProfileInfo;
import com.prinotix.base.component.activity.view.BasePromoteDelegate;
import com.prinotix.base.util.UrlParamUtils;
import com.prinotix.base.util.UriJumper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bradania.jsbridge.client.WqzBridgeWebViewClient;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.common.base.util.UriUtils;
import com.bradania.library.core.common.util.StringUtils;

public class BasePromoteActivity extends BaseH5Activity<BasePromoteDelegate> {
  private static final String HTML_URL_KEY = "htmlUrl";
  private static final String SHARE_URL_KEY = "shareUrl";
  private static final String SHARE_TITLE_KEY = "shareTitle";
  private static final String SHARE_PIC_URL_KEY = "sharePicUrl";
  private static final String SHARE_CONTEXT_KEY = "shareContext";

  public static void start(Activity activity, @NonNull ProfileInfo profile) {
    // Keys and values are paired by position, so both arrays must keep the same length and order.
    String extras = UrlParamUtils.buildQueryString(new String[]{
            HTML_URL_KEY,
            SHARE_URL_KEY,
            SHARE_TITLE_KEY,
            SHARE_PIC_URL_KEY,
            SHARE_CONTEXT_KEY},
        new String[]{
            profile.getName(),
            profile.getAvatar(),
            profile.getAddress(),
            profile.getEmail(),
            profile.getPhone()
    });

    // The route URI is built from string resources and handed to UriJumper; initData reads these
    // values back from the intent's data URI.
    String schemaUrl = UriUtils.buildResUri(R2.string.ROUTE_SCHEME, R2.string.ROUTE_HOST,
        R2.string.ROUTE_PROMOTE, extras);

    UriJumper.jump(schemaUrl);
  }

  private String htmlUrl;
  private String sharePicUrl;
  String shareContext;
  String shareTitle;
  String shareUrl;

  UMImage shareImage;
  /**
   * These are the platforms offered in the share panel that PromoteShareClickListener opens.
   */
  final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
      SHARE_MEDIA.WEIXIN,
      SHARE_MEDIA.WEIXIN_CIRCLE,
      SHARE_MEDIA.SINA,
      SHARE_MEDIA.QQ,
      SHARE_MEDIA.QZONE
  };
  UMShareListener shareListener = new PromoteShareListener(this);

  @Override
  protected WebView createWebView() {
    return view.webviewPromote.getmWebView();
  }

  @Override
  protected String getUrl() {
    return htmlUrl;
  }

  @Override
  public void setupViews() {
    view.imgBtnBack.setOnClickListener(new PromoteBackClickListener(this));
    view.txtBtnClose.setOnClickListener(new PromoteCloseClickListener(this));
    view.imgBtnShare.setOnClickListener(new PromoteShareClickListener(this));
    // The buttons are bound before super.setupViews, which registers the bridge handlers through
    // getWqzBridgeWebViewClient.
    super.setupViews();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    Uri data = intent.getData();

    htmlUrl = UrlParamUtils.getDecodedQueryParam(data, HTML_URL_KEY);
    shareContext = UrlParamUtils.getDecodedQueryParam(data, SHARE_CONTEXT_KEY);
    sharePicUrl = UrlParamUtils.getDecodedQueryParam(data, SHARE_PIC_URL_KEY);
    shareTitle = UrlParamUtils.getDecodedQueryParam(data, SHARE_TITLE_KEY);
    shareUrl = UrlParamUtils.getDecodedQueryParam(data, SHARE_URL_KEY);

    // An empty page URL is only logged, and loading still goes ahead with it.
    if (StringUtils.isEmpty(htmlUrl)) {
      Logger.log("BasePromoteActivity htmlUrl is:" + htmlUrl);
    }

    view.webviewPromote.setTxtTitle(view.txtPromoteTitle);

    // The thumbnail is created once here; without a picture URL shareImage stays null and the
    // share goes out with no thumb.
    if (!StringUtils.isEmpty(sharePicUrl)) {
      shareImage = new UMImage(this, sharePicUrl);
    }

    // This call must come last, because the superclass calls getUrl, which returns the htmlUrl set
    // above.
    super.initData(savedInstanceState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes the result on so the share SDK receives the results of the screens it started.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    shareListener = null;
  }

  @Override
  public WqzBridgeWebViewClient getWqzBridgeWebViewClient() {
    return view.webviewPromote.getWqzBridgeWebViewClient();
  }

}
