/*
 * Abstract binding for activity_find_password_layout, holding seven views plus titleBar. titleBar
 * is the nested binding of an included layout from the base module, not a view. The inflate and
 * bind overloads pass R.layout.activity_find_password_layout to ViewDataBinding. Through
 * DataBinderMapperImpl, that id produces an ActivityFindPasswordLayoutBindingImpl. The subclass
 * casts the mapped slots into the constructor in the parameter order shown.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.databinding.IncludeTitlePeachBinding;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityFindPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btVerification;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llState;

  /**
   * A child binding for the included layout, with its own pending-binding state that the Impl
   * class forwards to.
   */
  @NonNull
  public final IncludeTitlePeachBinding titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  /**
   * Parameters are in name order, not slot order. The subclass passes slot 8 first, for
   * btVerification, so a new view must be added in matching positions on both sides.
   */
  public ActivityFindPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btVerification, EditText etPhone, LinearLayout linearLayout3,
      LinearLayout llState, IncludeTitlePeachBinding titleBar, TextView tvCode, TextView tvState1, TextView tvState2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerification = btVerification;
    this.etPhone = etPhone;
    this.linearLayout3 = linearLayout3;
    this.llState = llState;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityFindPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_find_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<ActivityFindPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_find_password_layout, null, false, component);
  }

  public static ActivityFindPasswordLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding for this id. That requires
    // the root tag "layout/activity_find_password_layout_0", or the mapper throws.
    return (ActivityFindPasswordLayoutBinding)bind(component, view, R.layout.activity_find_password_layout);
  }
}
