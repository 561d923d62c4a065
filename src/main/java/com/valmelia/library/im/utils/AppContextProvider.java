/*
 * Exposes the application context held by NimCacheManager; both getters return the same value.
 */
package com.valmelia.library.im.utils;

import android.content.Context;

import app.nimkit.NimCacheManager;

/**
 * 提供应用上下文（IM 会话层初始化时保存的 Application Context）
 */
public class AppContextProvider {

    public static Context getContext() {
        return NimCacheManager.getContext();
    }

    public static Context getAppContext() {
        return NimCacheManager.getContext();
    }
}
