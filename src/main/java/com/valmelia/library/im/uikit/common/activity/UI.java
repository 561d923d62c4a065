package com.valmelia.library.im.uikit.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.valmelia.library.im.uikit.common.fragment.TFragment;

/**
 * IM 页面 Activity 基类：查找控件、标题栏、向容器添加 Fragment、主线程 Handler
 */
public abstract class UI extends AppCompatActivity {

    public Toolbar toolbar;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * 使用布局中的 Toolbar 作为标题栏
     */
    public void setToolBar(int toolbarId) {
        toolbar = findViewById(toolbarId);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    /**
     * 把 Fragment 放进它的容器（TFragment.getContainerId）并返回它
     */
    public <T extends TFragment> T addFragment(T fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 主线程 Handler（所有页面共用一个）
     */
    public static Handler uiHandler;

    public final Handler getUiHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    public boolean isDestroyedCompatible() {
        return isDestroyed();
    }
}
