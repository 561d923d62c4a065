/*
 * Exposes the record layout's single RecyclerView as a typed field and offers factories that
 * either bind an existing view or inflate R.layout.activity_fetal_heart_record_layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Every path ends in the base class's bind or inflateInternal, followed by a cast to
 * this type.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.multi.R;

public abstract class ActivityFetalHeartRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler is the only view argument; _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityFetalHeartRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static ActivityFetalHeartRecordLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHeartRecordLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view was made for the record layout.
    return (ActivityFetalHeartRecordLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_record_layout);
  }

  @NonNull
  public static ActivityFetalHeartRecordLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFetalHeartRecordLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartRecordLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.inflate.
    return (ActivityFetalHeartRecordLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartRecordLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the inflated tree detached from any parent.
    return (ActivityFetalHeartRecordLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_record_layout, null, false, component);
  }
}
