/*
 * Holds typed references to the views of the gestational-week dialog and offers static bind and
 * inflate entry points. Each overload without a component argument forwards to one that takes
 * DataBindingUtil's default component. Those overloads end in ViewDataBinding.bind or
 * inflateInternal with this layout's id, which the library resolves through the module mapper to
 * build the concrete subclass. The casts hold only while the mapper returns this layout's binding
 * for that id.
 */
package com.valmelia.library.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.valmelia.library.widget.R;

public abstract class DialogGestationalWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView week;

  /**
   * Argument order must match the subclass's super call, where each view is cast from its slot in
   * the bindings array; swapping day and week, both WheelView, would still compile but wire the
   * wrong views.
   */
  public DialogGestationalWeekLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView day, LinearLayout layout, LinearLayout llClose,
      RelativeLayout rlTitle, LinearLayout timepicker, TextView tvClose, TextView tvSubmit,
      TextView tvTitle, WheelView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.layout = layout;
    this.llClose = llClose;
    this.rlTitle = rlTitle;
    this.timepicker = timepicker;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.week = week;
  }

  public static DialogGestationalWeekLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, carrying its tag; a root tagged for another layout
    // makes the mapper throw IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGestationalWeekLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGestationalWeekLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gestational_week_layout);
  }

  @NonNull
  public static DialogGestationalWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGestationalWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGestationalWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return (DialogGestationalWeekLayoutBinding)ViewDataBinding.<DialogGestationalWeekLayoutBinding>inflateInternal(inflater, R.layout.dialog_gestational_week_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGestationalWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the inflated view has no parent and the caller must place it.
    return (DialogGestationalWeekLayoutBinding)ViewDataBinding.<DialogGestationalWeekLayoutBinding>inflateInternal(inflater, R.layout.dialog_gestational_week_layout, null, false, component);
  }
}
