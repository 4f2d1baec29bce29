// Stand-in for Umeng share's WeChat callback activity, which no registry serves: WeChat never calls
// back to this build, so the screen just closes.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
