/*
 * Defines the two home tabs, tying each page slot and reminder id to the fragment class, title
 * string and layout that fill it. MainTabPagerAdapter creates one fragment per constant and stores
 * it at the constant's index. MainTabFragment later inflates layoutRes lazily. Both lookups scan
 * values() in order and return null when no constant matches.
 */
package com.valmelia.library.im.demo.main;

import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.fragment.ContactListFragment;
import com.valmelia.library.im.demo.main.fragment.MainTabFragment;
import com.valmelia.library.im.demo.main.fragment.SessionListFragment;

public enum MainTab {
    /**
     * 消息最近联系人
     */
    RECENT_CONTACTS(0, 0, SessionListFragment.class, R.string.main_tab_session,R.layout.session_list),
    /**
     * 联系人列表
     */
    CONTACT(1, 1, ContactListFragment.class, R.string.main_tab_contact,R.layout.contacts_list);

    /**
     * 下标，对应tab所在的位置(从0到n-1)
     */
    public final int index;

    /**
     * 未读提醒id
     */
    public final int reminderId;

    /**
     * fragment对应的Class类型
     */
    public final Class<? extends MainTabFragment> fragmentClass;

    /**
     * tab标题
     */
    public final int titleRes;

    /**
     * tab位置
     */
    public final int position;

    /**
     * 显示布局
     */
    public final int layoutRes;

    /**
     * position always copies index, so the two fields never differ. index is used directly as an
     * array slot, so it must stay within 0..n-1.
     */
    MainTab( int index, int reminderId,
                     Class<? extends MainTabFragment> clazz, int resId,int layoutid) {
        this.index           = index;
        this.reminderId      = reminderId;
        this.fragmentClass   = clazz;
        this.titleRes        = resId;
        this.position        = index;
        this.layoutRes       = layoutid;
    }

    /**
     * 通过提醒id查询tab
     */
    public static final MainTab findByReminderId(int reminderId) {
        // First match wins; with reminder ids 0 and 1, findByReminderId(2) returns null, so
        // callers must check for it.
        for (MainTab tab : MainTab.values()) {
            if (tab.reminderId == reminderId) {
                return tab;
            }
        }
        return null;
    }

    /**
     * 通过tab下标查询tab
     */
    public static final MainTab findByIndex(int index) {
        for (MainTab tab : MainTab.values()) {
            if (tab.index == index) {
                return tab;
            }
        }
        return null;
    }
}
