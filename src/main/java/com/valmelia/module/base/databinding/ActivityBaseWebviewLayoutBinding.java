/*
 * Entry points for the web-view activity layout: each inflate overload inflates that layout
 * through the data-binding library, and bind wraps a view already inflated from it. The short
 * overloads fill in the library's default binding component and delegate to the longer ones, so
 * every path ends in inflateInternal or the base bind with the same layout id. The binding exposes
 * no view fields, only the root.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

public abstract class ActivityBaseWebviewLayoutBinding extends ViewDataBinding {
  public ActivityBaseWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<ActivityBaseWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_base_webview_layout, null, false, component);
  }

  @NonNull
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_base_webview_layout, root, attachToRoot, component);
  }

  public static ActivityBaseWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityBaseWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_base_webview_layout, so a view from
    // another layout does not yield this binding type.
    return (ActivityBaseWebviewLayoutBinding)bind(component, view, R.layout.activity_base_webview_layout);
  }
}
