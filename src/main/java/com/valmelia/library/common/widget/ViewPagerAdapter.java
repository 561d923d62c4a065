/*
 * Feeds a list of fragments to a ViewPager, with optional page titles and a way to swap the whole
 * list. updateFragments removes the old fragments from a fragment manager and then takes the new
 * list. getItemPosition always returns POSITION_NONE, so the next notifyDataSetChanged rebuilds
 * every page. While rebuilding, instantiateItem drops any fragment still registered under a page's
 * tag if it is not the one in the current list.
 */
package com.valmelia.library.common.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: Fragment 分页适配器，可设置标题、整体替换页面
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;
    private final FragmentManager fragmentManager;

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragmentManager = fm;
        // A null list becomes an empty one, so getCount and getItem never see null.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    /**
     * 设置页面标题
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * 替换全部页面：先从 FragmentManager 移除旧页面，调用方随后 notifyDataSetChanged
     */
    public void updateFragments(FragmentManager fm, List<Fragment> fragments) {
        if (this.fragments != null && !this.fragments.isEmpty()) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.fragments) {
                // Only fragments still added are removed. The commit runs at once, so the manager
                // no longer holds them when the pager asks for pages again.
                if (fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 同一位置已有别的页面（上一个适配器留下的）时先移除，使显示的是本适配器的页面
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentPagerAdapter tags the fragments it adds as android:switcher:<container id>:<item
        // id>. getItemId defaults to the position, so page 2 in a container with id 7 is looked up
        // as android:switcher:7:2.
        Fragment old = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
        if (old != null && old != fragments.get(position)) {
            fragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // each page instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles set, or with a position past the end of the titles list, the title falls
        // back to the superclass.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
