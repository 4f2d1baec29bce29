package com.prinotix.middleman.utils;

import com.prinotix.base.util.AesOperator;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.GesturesSaveBean;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.core.common.util.StringUtils;

/**
 * Per-account record in prefs. The key is the stored login account, and the value is JSON holding
 * the encrypted gesture and token.
 */
public class GestureStore {

    // true when the stored gesture is the "reset" marker
    public static boolean hasGesture() {
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String ret = PrefsManager.getInstance().getString(acount, "");
        if (StringUtils.isEmpty(ret)) {
            return false;
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(ret, GesturesSaveBean.class);
        String gesture = AesOperator.decrypt(gesturesSaveBean.getGestures());

        return "reset".equals(gesture);
    }

    /**
     * Returns "" when there is no record or the gesture holds the "reset" marker.
     */
    public static String getGesture() {
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String ret = PrefsManager.getInstance().getString(acount, "");
        if (StringUtils.isEmpty(ret)) {
            return "";
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(ret, GesturesSaveBean.class);
        String gesture = AesOperator.decrypt(gesturesSaveBean.getGestures());
        return "reset".equals(gesture) ? "" : gesture;
    }

    /**
     * Does nothing if no record exists yet. Only saveToken creates one, so a token must be saved
     * first.
     */
    public static void saveGesture(String gesture) {
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String ret = PrefsManager.getInstance().getString(acount, "");
        if (StringUtils.isEmpty(ret)) {
            return;
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(ret, GesturesSaveBean.class);
        // Only the gesture field changes. The token already in the record is kept.
        gesturesSaveBean.setGestures(AesOperator.encrypt(gesture));
        String s = JsonUtils.toJson(gesturesSaveBean);
        PrefsManager.getInstance().commitString(acount, s);
    }


    /**
     * Creates the record if it is missing, and keeps any gesture already stored.
     */
    public static void saveToken(String token) {
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String ret = PrefsManager.getInstance().getString(acount, "");
        GesturesSaveBean gesturesSaveBean;
        if (!StringUtils.isEmpty(ret)) {
            gesturesSaveBean = JsonUtils.fromJson(ret, GesturesSaveBean.class);
        } else {
            gesturesSaveBean = new GesturesSaveBean();
        }
        gesturesSaveBean.setToken(AesOperator.encrypt(token));
        String s = JsonUtils.toJson(gesturesSaveBean);
        PrefsManager.getInstance().commitString(acount, s);
    }


    /**
     * Returns "" when there is no record. Otherwise returns the decrypted token.
     */
    public static String getToken() {
        String acount = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String ret = PrefsManager.getInstance().getString(acount, "");
        if (StringUtils.isEmpty(ret)) {
            return "";
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(ret, GesturesSaveBean.class);
        return AesOperator.decrypt(gesturesSaveBean.getToken());
    }
}
