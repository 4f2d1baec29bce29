package com.prinotix.base.util;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * type reference for a string-keyed map.
 *
 */
final class MapTypeReference extends TypeReference<Map<String, Object>> {

}
