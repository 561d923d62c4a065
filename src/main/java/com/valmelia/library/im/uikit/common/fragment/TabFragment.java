package com.valmelia.library.im.uikit.common.fragment;

import com.valmelia.library.im.demo.common.ui.viewpager.SlidingTabPagerAdapter;

/**
 * 主页标签页 Fragment 基类：被选中时回调 onCurrent，再次点击当前标签时回调 onCurrentTabClicked
 */
public abstract class TabFragment extends TFragment {

    public SlidingTabPagerAdapter adapter;

    /**
     * 本页在主页标签中的位置
     */
    public int tabPosition;

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setAdapter(SlidingTabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public SlidingTabPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 成为当前标签页
     */
    public void onCurrent() {
    }

    /**
     * 离开当前标签页
     */
    public void onLeave() {
    }

    /**
     * 当前标签被再次点击
     */
    public void onCurrentTabClicked() {
    }
}
