/*
 * Typed binding for activity_base_side_list_layout that exposes recycler, sideBar and tvContent,
 * each assigned once in the constructor from the views found in the layout. The static inflate and
 * bind methods forward to ViewDataBinding with that layout's resource id. The overloads without a
 * component use DataBindingUtil's default component, and the overloads taking one are deprecated.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.base.R;

public abstract class ActivityBaseSideListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow field order: recycler, then sideBar, then tvContent.
   */
  public ActivityBaseSideListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SideBar sideBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.sideBar = sideBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityBaseSideListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSideListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSideListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_side_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityBaseSideListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without attaching the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseSideListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSideListLayoutBinding>inflateInternal(inflater, R.layout.activity_base_side_list_layout, root, attachToRoot, component);
  }

  public static ActivityBaseSideListLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an activity_base_side_list_layout inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSideListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the layout-specific subclass.
    return (ActivityBaseSideListLayoutBinding)bind(component, view, R.layout.activity_base_side_list_layout);
  }
}
