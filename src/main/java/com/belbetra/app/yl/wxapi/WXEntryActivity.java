package com.belbetra.app.yl.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信分享回调 Activity
 */
public class WXEntryActivity extends WXCallbackActivity {

}
