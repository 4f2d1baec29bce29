/*
 * Stores an AES-encrypted gesture and token for each account in preferences. The
 * "login_user_acount_sp_key" preference names the current account, and that name is the key of a
 * second preference holding a GesturesSaveBean as JSON. Every method re-reads both values, and the
 * save methods rewrite the whole bean, so saving one field keeps the other. saveGesture does
 * nothing without an existing record, while saveToken creates one.
 */
package com.prinotix.middleman.utils;

import com.prinotix.base.util.AesOperator;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.GesturesSaveBean;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.core.common.util.StringUtils;

public class GestureStore {

    // true when the stored gesture is the "reset" marker
    public static boolean hasGesture() {
        String account = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String record = PrefsManager.getInstance().getString(account, "");
        if (StringUtils.isEmpty(record)) {
            return false;
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(record, GesturesSaveBean.class);
        String gesture = AesOperator.decrypt(gesturesSaveBean.getGestures());

        return "reset".equals(gesture);
    }

    public static String getGesture() {
        String account = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String record = PrefsManager.getInstance().getString(account, "");
        if (StringUtils.isEmpty(record)) {
            return "";
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(record, GesturesSaveBean.class);
        String gesture = AesOperator.decrypt(gesturesSaveBean.getGestures());
        // The "reset" marker is reported as an empty gesture, the same as a missing record.
        return "reset".equals(gesture) ? "" : gesture;
    }

    public static void saveGesture(String gesture) {
        String account = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String record = PrefsManager.getInstance().getString(account, "");
        if (StringUtils.isEmpty(record)) {
            // Only saveToken creates a record, so a token must be saved before any gesture can
            // persist.
            return;
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(record, GesturesSaveBean.class);
        gesturesSaveBean.setGestures(AesOperator.encrypt(gesture));
        String json = JsonUtils.toJson(gesturesSaveBean);
        PrefsManager.getInstance().commitString(account, json);
    }


    public static void saveToken(String token) {
        String account = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String record = PrefsManager.getInstance().getString(account, "");
        GesturesSaveBean gesturesSaveBean;
        if (!StringUtils.isEmpty(record)) {
            gesturesSaveBean = JsonUtils.fromJson(record, GesturesSaveBean.class);
        } else {
            gesturesSaveBean = new GesturesSaveBean();
        }
        // Only the token field is replaced; any gesture already in the record is written back
        // unchanged.
        gesturesSaveBean.setToken(AesOperator.encrypt(token));
        String json = JsonUtils.toJson(gesturesSaveBean);
        PrefsManager.getInstance().commitString(account, json);
    }


    public static String getToken() {
        String account = PrefsManager.getInstance().getString("login_user_acount_sp_key", "");
        String record = PrefsManager.getInstance().getString(account, "");
        if (StringUtils.isEmpty(record)) {
            return "";
        }
        GesturesSaveBean gesturesSaveBean = JsonUtils.fromJson(record, GesturesSaveBean.class);
        return AesOperator.decrypt(gesturesSaveBean.getToken());
    }
}
