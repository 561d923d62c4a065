/*
 * Provides screen-size and unit-conversion helpers. Most read display metrics from the application
 * context in BaseApplication, while getMobileWidth queries the WindowManager of the context it is
 * given.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.valmelia.library.common.BaseApplication;

/**
 * 描    述: 屏幕尺寸与单位换算工具类
 */
public class DisplayUtil {

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        float scale = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 is 4.5, and adding 0.5 gives 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 手机屏幕宽度（px）
     */
    public static int getMobileWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 底部导航栏高度（px）
     */
    public static int getNavigationBarHeight() {
        Resources resources = BaseApplication.getAppContext().getResources();
        // Looks up the platform dimension navigation_bar_height by name. An id of 0 means the
        // resource is absent, and the height is then reported as 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置控件宽高（px）
     */
    public static void setWH(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view not yet attached to a parent may have no layout params, so new ones are created.
        // Otherwise the existing object is changed in place, which keeps its subclass and margins.
        // setLayoutParams then requests a new layout.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }
}
