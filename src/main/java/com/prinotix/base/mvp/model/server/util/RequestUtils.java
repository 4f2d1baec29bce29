/*
 * Builds request parameters from objects by reflection and signs them. objectToMap and buildQuery
 * walk the object's declared fields and use those whose first annotation is ParamField, giving a
 * map or a query string. signParams adds fixed fields and an MD5 sign over the values sorted by
 * key.
 */
package com.prinotix.base.mvp.model.server.util;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prinotix.base.mvp.model.server.annotation.ParamField;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.common.util.log.Logger;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtils {

    private RequestUtils() {
    }

    public static Map<String, String> objectToMap(Object from) {
        Map<String, String> params = new HashMap<>();
        // getDeclaredFields covers only the runtime class, not its superclasses, and returns
        // fields in no fixed order. When two fields share a ParamField name, the one kept in the
        // map is not predictable.
        Field[] fields = from.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object obj = null;
            try {
                obj = field.get(from);
                // A null field becomes an empty string and is still put into the map.
                if (obj == null) {
                    obj = "";
                }
                // Only the first annotation is checked, so a field whose ParamField follows
                // another annotation is skipped.
                if (field.getAnnotations().length == 0||!(field.getAnnotations()[0] instanceof ParamField)) {
                    continue;
                }
                ParamField paramField = field.getAnnotation(ParamField.class);
                if (obj instanceof String) {
                    params.put(paramField.value(), String.valueOf(obj));
                } else {
                    // Non-string values are serialized by fastjson: an Integer 5 becomes "5" and a
                    // list of 1 and 2 becomes "[1,2]".
                    params.put(paramField.value(), JSON.toJSONString(obj));
                }
            } catch (IllegalArgumentException e1) {
                Logger.error("getParams", e1);
            } catch (IllegalAccessException e1) {
                Logger.error("getParams", e1);
            }
        }
        return params;
    }

    public static String buildQuery(Object from) {
        Field[] fields = from.getClass().getDeclaredFields();
        String url = "";
        for (Field field : fields) {
            field.setAccessible(true);
            Object obj = null;
            try {
                obj = field.get(from);
                // Unlike objectToMap, null and non-string values add nothing here, and values are
                // URL-encoded while keys are not.
                if (field.getAnnotations().length == 0||!(field.getAnnotations()[0] instanceof ParamField)) {
                    continue;
                }
                ParamField paramField = field.getAnnotation(ParamField.class);
                if (obj instanceof String) {
                    // The first parameter opens the query with "?" and later ones use "&". Fields
                    // name = "a b" and id = "7" give "?name=a%20b&id=7"; with no matching field
                    // the result is "".
                    if(TextUtils.isEmpty(url)) {
                        url = url +"?"+paramField.value() +"="+ Uri.encode((String) obj);
                    }else {
                        url = url +"&"+paramField.value() +"="+ Uri.encode((String) obj);
                    }
                }
            } catch (IllegalArgumentException e1) {
                Logger.error("getParams", e1);
            } catch (IllegalAccessException e1) {
                Logger.error("getParams", e1);
            }
        }
        return url;
    }

    /**
     * 按键名排序拼接参数值,加上token和盐后取MD5作为sign
     */
    public static Map<String, String> signParams(Map<String, String> params, String token) {
        // The passed map is changed in place and returned. appVersion and devType overwrite
        // existing entries, so they always take part in the sign.
        params.put("appVersion", AppUtils.getVersionName());
        params.put("devType", "1");

        List<String> keyList = new ArrayList<String>();
        for (String key : params.keySet()) {
            keyList.add(key);
        }
        // Values are joined in key order with no separator. With a="1", b="2", appVersion "x" and
        // devType "1", the keys sort as a, appVersion, b, devType, giving "1x21".
        Collections.sort(keyList, new KeyComparator());
        String signString = "";
        for (int i = 0; i < keyList.size(); i++) {
            signString += params.get(keyList.get(i));
        }
        // trim applies only to the joined values; the token, when non-empty, and the fixed salt
        // are appended after it.
        signString = signString.trim() + (TextUtils.isEmpty(token) ? "" : token) + "SIGN_SALT_PLACEHOLDER";

        params.put("sign", md5(signString));
        return params;
    }

    public static String md5(String string) {
        byte[] hash = null;
        StringBuilder hex = null;
        try {
            // getBytes uses the platform default charset. The 16-byte digest becomes 32 hex
            // characters.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(toHex(b));
            }
        } catch (Exception e) {
           Logger.error("MD5",e);
        }
        return hex != null ? hex.toString().toLowerCase() : null;
    }

    private static String toHex(byte b) {
        char[] DIGITS_LOWER =
                {'0', '1', '2', '3', '4', '5',
                        '6', '7', '8', '9', 'a', 'b',
                        'c', 'D', 'E', 'F'};
        char[] buf = new char[2];
        // The byte is widened to int with sign extension, and the 0x0f mask keeps one nibble. For
        // byte 0xA3 (-93), (b >>> 4) & 0x0f is 10 and b & 0x0f is 3, giving "a" then "3".
        buf[0] = DIGITS_LOWER[(b >>> 4) & 0x0f];
        buf[1] = DIGITS_LOWER[b & 0x0f];
        return new String(buf).toString();
    }

}
