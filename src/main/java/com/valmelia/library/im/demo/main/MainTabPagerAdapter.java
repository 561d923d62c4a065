/*
 * Supplies the home ViewPager with one page per MainTab constant. The constructor fills the
 * inherited pages array at each tab's index. It reuses a fragment of the same class that the
 * FragmentManager already holds, or otherwise creates one reflectively. Each page then gets this
 * adapter and its tab data. Titles come from titleRes looked up by position, and activity results
 * are handed to the page at a given position.
 */
package com.valmelia.library.im.demo.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.im.demo.common.ui.viewpager.SlidingTabPagerAdapter;
import com.valmelia.library.im.demo.main.fragment.MainTabFragment;

import java.util.List;

/**
 * 主页tab pager adapter
 */
public class MainTabPagerAdapter extends SlidingTabPagerAdapter {

    public MainTabPagerAdapter(FragmentManager fm, Context context, ViewPager viewPager) {
        super(fm, MainTab.values().length, context.getApplicationContext(), viewPager);

        for (MainTab tabEntry : MainTab.values()) {
            MainTabFragment fragment = null;

            try {
                // 复用已存在的同类fragment
                List<Fragment> fragmentList = fm.getFragments();
                // The match uses exact class equality, so the first fragment of exactly that class
                // is reused and a subclass never matches.
                if (fragmentList != null) {
                    for (Fragment f : fragmentList) {
                        if (f.getClass() == tabEntry.fragmentClass) {
                            fragment = (MainTabFragment) f;
                            break;
                        }
                    }
                }

                if (fragment == null) {
                    // Needs a public no-argument constructor; if reflection throws, the exception
                    // is only printed and that pages slot stays empty.
                    fragment = tabEntry.fragmentClass.newInstance();
                }
                fragment.setAdapter(this);
                fragment.setTabData(tabEntry); // 数据传入
                pages[tabEntry.index] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public int getTabCount() {
        return MainTab.values().length;
    }

    @Override
    public int getCount() {
        return MainTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int titleId = 0;

        MainTab tab = MainTab.findByIndex(position);
        if (tab != null) {
            titleId = tab.titleRes;
        }

        // An unknown position or a zero resource id yields an empty title instead of a resource
        // lookup.
        return titleId != 0 ? context.getText(titleId) : "";
    }

    public void forwardActivityResult(int position, int requestCode, int resultCode, Intent data) {
        // Positions at or past pages.length are ignored.
        if (pages.length > position) {
            pages[position].onActivityResult(requestCode, resultCode, data);
        }
    }
}
