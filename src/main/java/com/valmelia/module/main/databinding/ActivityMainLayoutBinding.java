/*
 * Exposes the four named views of activity_main_layout as final fields set once in the
 * constructor: a bottom navigation bar, a drawer layout, a frame container and a
 * NoScrollViewPager. Callers get an instance either by inflating the resource through an inflate
 * overload or by binding an existing tree through bind. Each short overload supplies
 * DataBindingUtil's default component and delegates to the longer one.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.module.main.R;

/**
 * 主页面
 */
public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView buttonNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The views arrive already located in the inflated tree. In ActivityMainLayoutBindingImpl the
   * drawer layout is the root view, so this field and getRoot() return the same object.
   */
  public ActivityMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView buttonNavigation, DrawerLayout drawerLayout, FrameLayout fragmentContainer, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNavigation = buttonNavigation;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
   * it.
   */
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil matches the layout id to its binding class and returns that instance.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false builds the tree detached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that DataBindingUtil returns for this layout id; view must come
    // from activity_main_layout.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
