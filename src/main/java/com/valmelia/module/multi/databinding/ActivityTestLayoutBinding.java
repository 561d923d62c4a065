/*
 * Holds typed references to the six TextViews of R.layout.activity_test_layout and provides the
 * standard inflate and bind factories for that layout. The concrete subclass resolves the views
 * into a slot array and passes them to the constructor, which only stores them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public abstract class ActivityTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Arguments tv1 to tv6, named after their view ids, are stored as textView1 to textView6 in the
   * same order.
   */
  public ActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = tv1;
    this.textView2 = tv2;
    this.textView3 = tv3;
    this.textView4 = tv4;
    this.textView5 = tv5;
    this.textView6 = tv6;
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may then be null.
    return ViewDataBinding.<ActivityTestLayoutBinding>inflateInternal(inflater, R.layout.activity_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityTestLayoutBinding>inflateInternal(inflater, R.layout.activity_test_layout, null, false, component);
  }

  public static ActivityTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_test_layout tree instead of inflating one, and casts the
    // result to this type.
    return (ActivityTestLayoutBinding)bind(component, view, R.layout.activity_test_layout);
  }
}
