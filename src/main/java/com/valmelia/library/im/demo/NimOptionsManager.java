/*
 * Lazily created singleton that holds the IM enable switch and the server base URL; they stay
 * false and null until set, and the setters do no checking.
 */
package com.valmelia.library.im.demo;

/**
 * IM 功能开关与服务端地址（单例）
 */
public class NimOptionsManager {

    public static volatile NimOptionsManager instance;

    /**
     * IM 功能是否启用
     */
    public boolean enabled;

    /**
     * IM 相关接口的服务端地址
     */
    public String baseUrl;

    /**
     * Double-checked locking on the volatile field means only one instance is created even when
     * several threads call this at the same time.
     */
    public static NimOptionsManager getInstance() {
        if (instance == null) {
            synchronized (NimOptionsManager.class) {
                if (instance == null) {
                    instance = new NimOptionsManager();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
