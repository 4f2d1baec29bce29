/*
 * Singleton facade over the "lft_prefs" SharedPreferences file. Each call fetches the file through
 * the app context, and Android returns the same cached instance for a given name, so all methods
 * see the same data. put* methods return at once and write to disk later, while commit* methods
 * block until the write finishes and report whether it succeeded.
 */
package com.bradania.library.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradania.library.common.utils.ContextHolder;

/**
 * 应用的 SharedPreferences。put* 异步写入(apply)，commit* 同步写入(commit)并返回是否成功。
 */
public class PrefsManager extends ContextHolder {

    private static final String PREFS_NAME = "lft_prefs";
    /**
     * Created lazily under the class lock; it holds no state, since every method reads through
     * preferences().
     */
    private static PrefsManager instance;

    private PrefsManager() {
    }

    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean commitString(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean commitBoolean(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }
}
