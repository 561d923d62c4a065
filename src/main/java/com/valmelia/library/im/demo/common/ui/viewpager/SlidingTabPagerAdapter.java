/*
 * Base FragmentPagerAdapter whose pages are TabFragment slots in a fixed-size array, and which
 * also listens to the pager it serves. On each page selection it calls onLeave on the page
 * recorded in lastPosition when that differs, then onCurrent on the new page, and stores the new
 * position. onTabClicked uses lastPosition to recognise a tap on the page already shown.
 * Subclasses must fill pages before the pager asks for items, since getItem returns the slot as it
 * is.
 */
package com.valmelia.library.im.demo.common.ui.viewpager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.im.uikit.common.fragment.TabFragment;

/**
 * 标签页 ViewPager 适配器：页面保存在 pages 中；切换页面时通知新页面 onCurrent、旧页面 onLeave
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public final TabFragment[] pages;

    public final Context context;

    public int lastPosition = 0;

    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the behaviour where fragments learn their
        // visibility through setUserVisibleHint instead of lifecycle limits.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.pages = new TabFragment[count];
        this.context = context;
        if (pager != null) {
            // Registering here sends selection events to onPageSelected without the caller having
            // to add the listener; a null pager skips this.
            pager.addOnPageChangeListener(this);
        }
    }

    public abstract int getTabCount();

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    public TabFragment getPage(int position) {
        // Out-of-range positions give null so the callbacks below can pass over missing pages.
        return position >= 0 && position < pages.length ? pages[position] : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabFragment last = getPage(lastPosition);
        // Selecting the same page again skips onLeave but still calls onCurrent.
        if (last != null && lastPosition != position) {
            last.onLeave();
        }
        TabFragment current = getPage(position);
        if (current != null) {
            current.onCurrent();
        }
        // lastPosition starts at 0, so the first page counts as current until another one is
        // selected.
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 点击标签：点击的是当前页时通知该页
     */
    public void onTabClicked(int position) {
        // Ignored unless the tapped position is the page last selected.
        if (position == lastPosition) {
            TabFragment current = getPage(position);
            if (current != null) {
                current.onCurrentTabClicked();
            }
        }
    }
}
