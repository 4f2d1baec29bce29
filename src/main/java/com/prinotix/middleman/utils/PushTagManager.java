/*
 * Sets the JPush alias for this device and, when tags are given, a tag set. Both requests report
 * to AliasCallback.
 */
package com.prinotix.middleman.utils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.prinotix.middleman.support.AliasCallback;
import com.bradania.library.ApplicationHolder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description:推送设置
 */
public class PushTagManager {

    private PushTagManager() {
    }

    public static void setAliasAndTags(String alias, String tags) {
        JPushInterface.setAlias(ApplicationHolder.getContext(), alias, new AliasCallback());
        if (!TextUtils.isEmpty(tags)) {
            // Tags are split on commas without trimming, and duplicates collapse in the set:
            // "a,b,a" gives {"a","b"}, while "a, b" keeps " b" with its space.
            List<String> TagsList = Arrays.asList(tags.split(","));
            Set set = new HashSet<>(TagsList);
            JPushInterface.setTags(ApplicationHolder.getContext(), set, new AliasCallback());
        }
    }
}
