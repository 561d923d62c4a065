/*
 * Gives typed access to the activity_report_layout views: a text input, a RecyclerView, a number
 * TextView, and a ShapeTextView stored as submitButton. The layout has no included layouts and no
 * observed fields. The inflate and bind overloads resolve through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.shapetext.ShapeTextView;
import com.valmelia.library.im.R;

public abstract class ActivityReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ShapeTextView submitButton;

  /**
   * The constructor parameters keep the view ids (et, recycler, tvNumb, tvSubmit) while the fields
   * carry longer names. Arguments must arrive in that order.
   */
  public ActivityReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, RecyclerView recycler, TextView tvNumb, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = et;
    this.recyclerView = recycler;
    this.numberText = tvNumb;
    this.submitButton = tvSubmit;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportLayoutBinding>inflateInternal(inflater, R.layout.activity_report_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ActivityReportLayoutBinding>inflateInternal(inflater, R.layout.activity_report_layout, null, false, component);
  }

  public static ActivityReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id for a view already in the hierarchy, instead of
    // inflating.
    return (ActivityReportLayoutBinding)bind(component, view, R.layout.activity_report_layout);
  }
}
