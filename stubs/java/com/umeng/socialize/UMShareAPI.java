// Stand-in for Umeng share's UMShareAPI, which no registry serves. Sharing reaches outside apps and
// is not rebuilt; as no share is ever handed to a platform app, no activity result belongs to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
