/*
 * Gives typed access to the two views of activity_amap_navigation_layout: a map view and the
 * binding of the included white title layout. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. DataBindingUtil's
 * default component is used wherever none is passed.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.valmelia.library.im.R;

public abstract class ActivityAmapNavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MapView autonaviMapView;

  /**
   * This is a child binding rather than a View, so the title layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  public ActivityAmapNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView autonaviMapView, ViewImBaseWhiteTitleLayoutBinding titleBar) {
    // The subclass passes 1 here, for the one observed field, the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.autonaviMapView = autonaviMapView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the new view is not
    // attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmapNavigationLayoutBinding>inflateInternal(inflater, R.layout.activity_amap_navigation_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmapNavigationLayoutBinding>inflateInternal(inflater, R.layout.activity_amap_navigation_layout, null, false, component);
  }

  public static ActivityAmapNavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapNavigationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_amap_navigation_layout.
    return (ActivityAmapNavigationLayoutBinding)bind(component, view, R.layout.activity_amap_navigation_layout);
  }
}
