/*
 * Exposes the single FrameLayout of activity_duty_remarks_layout through the fragment field. The
 * static inflate overloads build the tree, and bind wraps a tree that was already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The subclass supplies the view, and the field is assigned once.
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
import com.valmelia.module.main.R;

/**
 * 通知备注页面
 */
public abstract class ActivityDutyRemarksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * Only the subclass calls this, with the FrameLayout it found in slot 1.
   */
  public ActivityDutyRemarksLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDutyRemarksLayoutBinding>inflateInternal(inflater, R.layout.activity_duty_remarks_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityDutyRemarksLayoutBinding>inflateInternal(inflater, R.layout.activity_duty_remarks_layout, null, false, component);
  }

  public static ActivityDutyRemarksLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDutyRemarksLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_duty_remarks_layout, because the result is cast to
    // this type.
    return (ActivityDutyRemarksLayoutBinding)bind(component, view, R.layout.activity_duty_remarks_layout);
  }
}
