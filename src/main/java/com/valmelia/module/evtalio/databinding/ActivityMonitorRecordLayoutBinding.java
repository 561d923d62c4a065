/*
 * Gives typed access to the tab strip, its first tab item and the pager of the monitor record
 * layout, plus static factories that inflate the layout or bind an existing view. Inflate variants
 * reach ViewDataBinding.inflateInternal and bind variants reach bind, both keyed on the fixed
 * layout ID. Connecting the tabs to the pager is left to callers, since this code never links the
 * two.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.evtalio.R;

public abstract class ActivityMonitorRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabItem firstTabItem;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in the order tab, tabItem1, vp, and the subclass passes its slots 1, 2, 3 in
   * that order. Fields are assigned by name below, so their declaration order does not matter.
   */
  public ActivityMonitorRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TabItem tabItem1, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tab;
    this.firstTabItem = tabItem1;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which is null unless DataBindingUtil has one set.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // supplies layout parameters.
    return inflateViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorRecordLayoutBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return ViewDataBinding.<ActivityMonitorRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_record_layout, null, false, component);
  }

  public static ActivityMonitorRecordLayoutBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorRecordLayoutBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityMonitorRecordLayoutBinding)bind(component, view, R.layout.activity_monitor_record_layout);
  }
}
