/*
 * Wraps one private preferences file, app_config, behind a lazily created singleton. put picks the
 * typed setter from the value's runtime type, get reads back whatever type was stored, and isAgree
 * and setAgree are shortcuts for the privacy-agreement flag.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmelia.library.common.BaseApplication;

/**
 * 描    述: SharedPreferences 工具类
 */
public class SPUtils {
    private static final String SP_FILE_NAME = "app_config";
    private static final String KEY_AGREE = "isAgree";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = BaseApplication.getAppContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 隐私协议是否已同意的存储键
     */
    public String getAgree() {
        // Returns the key name itself, not the stored flag; use isAgree for the value.
        return KEY_AGREE;
    }

    /**
     * 是否已同意隐私协议
     */
    public boolean isAgree() {
        return sp.getBoolean(KEY_AGREE, false);
    }

    public void setAgree(boolean agree) {
        put(KEY_AGREE, agree);
    }

    /**
     * 保存数据，按值的类型存储
     */
    public void put(String key, Object value) {
        // Any type other than Boolean, Integer, Long or Float is stored as its toString, so a
        // Double 1.5 put here comes back from get as the String "1.5"; a null value deletes the
        // key.
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once, so get sees them immediately, while the file
        // is written in the background.
        editor.apply();
    }

    /**
     * 读取数据，不存在时返回 null
     */
    public Object get(String key) {
        return sp.getAll().get(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
