/*
 * Looks up a string resource by id through the application-wide context from BaseApplication.
 */
package com.valmelia.library.common.utils.utils;

import com.valmelia.library.common.BaseApplication;

/**
 * 描    述: 资源获取工具类
 */
public class ResourcesUtils {

    public static String getString(int resId) {
        return BaseApplication.getAppContext().getResources().getString(resId);
    }
}
