/*
 * Binding type for activity_hospital_relation_layout, which exposes no view fields, only the root
 * reached through getRoot. All of its static inflate and bind overloads end in ViewDataBinding
 * helpers keyed by that layout id. The versions without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.main.R;

public abstract class ActivityHospitalRelationLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because with no named views there is nothing else to store.
   */
  public ActivityHospitalRelationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil builds, and that instance is
    // returned as this type.
    return ViewDataBinding.<ActivityHospitalRelationLayoutBinding>inflateInternal(inflater, R.layout.activity_hospital_relation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so the caller must attach getRoot() later.
    return ViewDataBinding.<ActivityHospitalRelationLayoutBinding>inflateInternal(inflater, R.layout.activity_hospital_relation_layout, null, false, component);
  }

  public static ActivityHospitalRelationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRelationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_hospital_relation_layout.
    return (ActivityHospitalRelationLayoutBinding)bind(component, view, R.layout.activity_hospital_relation_layout);
  }
}
