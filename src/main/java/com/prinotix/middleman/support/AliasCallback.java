/*
 * JPush TagAliasCallback that ignores every alias and tag result; PushTagManager passes a new
 * instance with each request.
 */
package com.prinotix.middleman.support;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class AliasCallback implements TagAliasCallback {
    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {

    }
}
