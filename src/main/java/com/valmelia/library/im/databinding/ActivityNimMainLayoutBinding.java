/*
 * Gives typed access to the views of the activity_nim_main_layout resource: a loading view, a tab
 * strip, a non-scrolling pager, a drop cover, and the included white title bar, which is held as a
 * nested binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in ViewDataBinding.bind. The data binding library, not this
 * class, picks the concrete object returned. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.common.ui.viewpager.PagerSlidingTabStrip;
import com.valmelia.library.im.uikit.common.ui.drop.DropCover;

public abstract class ActivityNimMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView baseLoading;

  @NonNull
  public final NoScrollViewPager mainTabPager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * The title bar comes from an included layout, so this field is a binding rather than a View,
   * and the title bar's own views are reached through it.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final DropCover unreadCover;

  /**
   * Receives views that were already resolved from the inflated tree and only stores them. The int
   * is the number of observed local fields, which is handed to the base class.
   */
  public ActivityNimMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView baseLoading, NoScrollViewPager mainTabPager, PagerSlidingTabStrip tabs,
      ViewImBaseWhiteTitleLayoutBinding titleBar, DropCover unreadCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoading = baseLoading;
    this.mainTabPager = mainTabPager;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.unreadCover = unreadCover;
  }

  @NonNull
  public static ActivityNimMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNimMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNimMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNimMainLayoutBinding>inflateInternal(inflater, R.layout.activity_nim_main_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNimMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNimMainLayoutBinding>inflateInternal(inflater, R.layout.activity_nim_main_layout, null, false, component);
  }

  public static ActivityNimMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNimMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNimMainLayoutBinding)bind(component, view, R.layout.activity_nim_main_layout);
  }
}
