/*
 * Typed access to a title bar layout with a back ImageView, a right-hand TextView button and a
 * title TextView. The inflate and bind overloads all end in the data-binding library with
 * include_drawer_title_white, and the forms without a component fill in the library default and
 * delegate. The concrete subclass finds the three views and passes them to the constructor, which
 * stores them unchanged.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

public abstract class IncludeDrawerTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order ivBack, tvRightBtn, tvTitle, which the subclass takes from
   * bindings slots 1, 2 and 3.
   */
  public IncludeDrawerTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvRightBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeDrawerTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static IncludeDrawerTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a container.
    return ViewDataBinding.<IncludeDrawerTitleWhiteBinding>inflateInternal(inflater, R.layout.include_drawer_title_white, null, false, component);
  }

  @NonNull
  public static IncludeDrawerTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static IncludeDrawerTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<IncludeDrawerTitleWhiteBinding>inflateInternal(inflater, R.layout.include_drawer_title_white, root, attachToRoot, component);
  }

  public static IncludeDrawerTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeDrawerTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from include_drawer_title_white.
    return (IncludeDrawerTitleWhiteBinding)bind(component, view, R.layout.include_drawer_title_white);
  }
}
