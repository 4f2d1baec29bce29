/*
 * Static holder that Initializer fills: init stores the Application, setDebug sets the flag, and
 * start then sets FileUtils.rootPath from the app's files directory. start must follow init
 * because it reads the stored Application; before init, getApplication and getContext return null.
 */
package com.bradania.library;

import android.app.Application;
import android.content.Context;

import com.bradania.library.storage.FileUtils;

/**
 * 全局的 {@link Application} 与调试开关，由 Application.onCreate 通过 {@link Initializer} 设置。
 */
public class ApplicationHolder {

    private static Application application;
    private static boolean debug;

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static class Initializer {

        public static void init(Application app) {
            application = app;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }

        /**
         * 初始化依赖 Application 的公共目录
         */
        public static void start() {
            FileUtils.rootPath = application.getFilesDir().getPath();
        }
    }
}
