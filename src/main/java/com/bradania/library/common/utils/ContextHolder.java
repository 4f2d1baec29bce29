/*
 * Gives subclasses static access to the application-wide Context from ApplicationHolder, failing
 * with IllegalArgumentException when no application is registered yet.
 */
package com.bradania.library.common.utils;

import android.app.Application;
import android.content.Context;

import com.bradania.library.ApplicationHolder;

/**
 * ================================================
 * ContextHolder.java
 *
 * 全局的 {@link Application}
 * ================================================
 */
public abstract class ContextHolder {

    public static Context getAppContext() {
        Application context = ApplicationHolder.getApplication();
        if (context == null) throw new IllegalArgumentException("context 不能为空");
        return context;
    }
}
