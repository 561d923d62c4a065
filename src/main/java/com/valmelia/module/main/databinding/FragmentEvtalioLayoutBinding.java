/*
 * Exposes six named views of fragment_evtalio_layout as final fields filled once by the
 * constructor: two ImageViews, a RelativeLayout, a TextView, a TabLayout and a ViewPager. The
 * inflate overloads create a new tree from that resource and the bind overloads attach to a tree
 * that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and calls its fuller sibling, which ends in a ViewDataBinding helper keyed by
 * the layout id.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.main.R;

/**
 * 孕妇
 */
public abstract class FragmentEvtalioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match what the subclass reads from its slot array: noticeIcon,
   * noticeLayout, pointView, searchIcon, tabLayout, viewPager.
   */
  public FragmentEvtalioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noticeIcon, RelativeLayout noticeLayout, TextView pointView, ImageView searchIcon, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
    this.pointView = pointView;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
   * it.
   */
  @NonNull
  public static FragmentEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class inside DataBindingUtil, so the result is that concrete
    // subclass.
    return ViewDataBinding.<FragmentEvtalioLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentEvtalioLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_layout, null, false, component);
  }

  public static FragmentEvtalioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvtalioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_evtalio_layout tree; the general binding result is cast
    // to this type.
    return (FragmentEvtalioLayoutBinding)bind(component, view, R.layout.fragment_evtalio_layout);
  }
}
