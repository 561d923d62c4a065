/*
 * Typed binding for activity_base_list_layout that exposes its RecyclerView as recycler. The
 * static inflate and bind methods forward to ViewDataBinding with that layout's resource id. The
 * overloads without a component use DataBindingUtil's default one, and the overloads taking a
 * component are deprecated.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.base.R;

public abstract class ActivityBaseListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  public ActivityBaseListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without attaching the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_list_layout, root, attachToRoot, component);
  }

  public static ActivityBaseListLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an activity_base_list_layout inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the layout-specific subclass.
    return (ActivityBaseListLayoutBinding)bind(component, view, R.layout.activity_base_list_layout);
  }
}
