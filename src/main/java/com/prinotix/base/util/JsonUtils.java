/*
 * Converts between objects and JSON using fastjson, with one shared serializer configuration that
 * writes every Date as yyyy-MM-dd HH:mm:ss text. Parsing uses the fastjson defaults. fromJsonMap
 * builds a typed map in two steps: it first parses to plain values and then converts each value.
 */
package com.prinotix.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimpleDateFormatSerializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * json to/from object.
 *
 */
public class JsonUtils {
    /**
     * Filled once by the static block below and shared by every toJson call.
     */
    private static SerializeConfig serializeConfig = new SerializeConfig();
    static {
        serializeConfig.put(Date.class, new SimpleDateFormatSerializer("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * transform object to json.
     *
     * @param object source object
     * @return json string
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object, serializeConfig,
                new SerializerFeature[0]);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        return JSON.parseArray(json, type);
    }

    public static <T> Map<String, T> fromJsonMap(String json, Class<T> type) {
        // MapTypeReference keeps the generic Map<String, Object> type so that fastjson produces a
        // string-keyed map; each value is then converted to type on its own.
        Map<String, Object> raw = (Map) JSON.parseObject(json, new MapTypeReference());
        if (raw == null) {
            return null;
        }
        // A LinkedHashMap keeps the entries in the order the parsed map yields them.
        Map<String, T> result = new LinkedHashMap<String, T>();
        for (Map.Entry<String, Object> entry : raw.entrySet()) {
            result.put(entry.getKey(), TypeUtils.castToJavaBean(entry.getValue(), type));
        }
        return result;
    }
}
