/*
 * Declares the typed view references for the personal-info layout: a RecyclerView, a
 * SmartRefreshLayout and a ShapeTextView, kept as final fields set by the constructor. The static
 * bindView and inflateView overloads reach the base-class bind or inflateInternal with
 * R.layout.activity_personal_info_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated variants cast the result to this type.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvBack;

  public ActivityPersonalInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeTextView tvBack) {
    // refreshLayout is assigned here, so a subclass can only use it after this constructor
    // returns; the personal-info subclass relies on that when it clears the root's tag.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBack = tvBack;
  }

  @Deprecated
  public static ActivityPersonalInfoLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this type.
    return (ActivityPersonalInfoLayoutBinding)bind(component, view, R.layout.activity_personal_info_layout);
  }

  // bind methods
  public static ActivityPersonalInfoLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_personal_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and its root
    // layout parameters are not resolved against a parent.
    return (ActivityPersonalInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_personal_info_layout, null, false, component);
  }

  // inflate methods
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPersonalInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
