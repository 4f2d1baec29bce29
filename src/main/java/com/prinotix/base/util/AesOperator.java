/*
 * Static wrappers around AESOperator that fix the key and iv on each call. One pair uses the
 * constant key; the login pair derives its key from the signed-in user's id. Text encrypted with
 * the login key decrypts only while the same user is signed in.
 */
package com.prinotix.base.util;

import com.android.lft.common.aes.AESOperator;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.util.RequestUtils;

/**
 * AES (CBC, Base64) with the app's key and iv, or, for the fields tied to the signed-in user, with
 * the login key: the first 16 hex digits of MD5(userId), and the app's iv.
 */
public class AesOperator {

    private static final String APP_KEY = "lfoLpcOkuLzt3490";
    private static final String APP_IV = "lftAppAesIv00016";

    public static String encrypt(String src) {
        return AESOperator.encrypt(src, APP_KEY, APP_IV);
    }

    public static String decrypt(String src) {
        return AESOperator.decrypt(src, APP_KEY, APP_IV);
    }

    public static String encryptWithLoginParam(String src) {
        return AESOperator.encrypt(src, loginKey(), APP_IV);
    }

    public static String decryptWithLoginParam(String src) {
        return AESOperator.decrypt(src, loginKey(), APP_IV);
    }

    private static String loginKey() {
        // Read from the current LoginBean on every call, so a change of user changes the key.
        return RequestUtils.md5(String.valueOf(LoginBean.getLoginBean().getUserId())).substring(0, 16);
    }
}
