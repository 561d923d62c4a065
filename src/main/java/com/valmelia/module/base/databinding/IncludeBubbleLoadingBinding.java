/*
 * Entry points for the bubble-loading include layout, which exposes no child views, only the root.
 * Every inflate overload ends in inflateInternal with include_bubble_loading, and every bind ends
 * in the base bind. The shorter forms only add the library's default component.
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

public abstract class IncludeBubbleLoadingBinding extends ViewDataBinding {
  /**
   * The count is passed through unchanged; the concrete subclass passes 0, as it observes no
   * fields.
   */
  public IncludeBubbleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root view that is not attached anywhere.
    return ViewDataBinding.<IncludeBubbleLoadingBinding>inflateInternal(inflater, R.layout.include_bubble_loading, null, false, component);
  }

  @NonNull
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static IncludeBubbleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<IncludeBubbleLoadingBinding>inflateInternal(inflater, R.layout.include_bubble_loading, root, attachToRoot, component);
  }

  public static IncludeBubbleLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeBubbleLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_bubble_loading.
    return (IncludeBubbleLoadingBinding)bind(component, view, R.layout.include_bubble_loading);
  }
}
