/*
 * Base for home tab pages that delays real content until the page is first shown. onCreateView
 * inflates only a placeholder container. The first onCurrent call that finds a view clears that
 * container, inflates the MainTab's layoutRes into it and then calls the subclass's
 * loadTabContent. The loaded flag makes this happen once per instance, and setTabData must run
 * first because reinflateLayout reads tabData.
 */
package com.valmelia.library.im.demo.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.uikit.common.fragment.TabFragment;

/**
 * 主页tab页内fragment的基类
 * 封装了懒加载
 */
public abstract class MainTabFragment extends TabFragment {
    public boolean loaded = false; // 是否已经加载过layout
    public MainTab tabData;

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (!loaded) {
            // If no view exists yet, loaded stays false so a later onCurrent can retry.
            if (reinflateLayout()) {
                loaded = true;
                loadTabContent();
            }
        }
    }

    public void setTabData(MainTab tabData) {
        this.tabData = tabData;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 根据tab重新加载布局
     */
    public final boolean reinflateLayout() {
        ViewGroup container = (ViewGroup) getView(); // 当前fragment的view
        if (container != null) {
            // The placeholder's children are replaced, and the tab layout is attached inside the
            // same container view.
            container.removeAllViewsInLayout(); // 移除当前view下所有view
            View.inflate(container.getContext(),tabData.layoutRes,container);
        }
        return container != null;
    }

    /**
     * ******************************** life cycle ********************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a placeholder container here; the tab's own layout is inflated into it later by
        // reinflateLayout.
        return inflater.inflate(R.layout.main_tab_fragment_container, container, false);
    }

    /**
     * load tab fragment main content. override this
     */
    public abstract void loadTabContent();
}
