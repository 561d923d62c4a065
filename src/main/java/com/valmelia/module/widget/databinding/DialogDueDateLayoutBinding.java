/*
 * Exposes the views of dialog_due_date_layout as typed final fields. It has the same fourteen
 * names and types as DialogChildBirthLayoutBinding, but it is a separate type tied to
 * R.layout.dialog_due_date_layout, so a value of one can't stand in for the other. The inflate and
 * bind overloads funnel into ViewDataBinding with that layout id and cast the result. The subclass
 * then assigns every field once through the constructor.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.valmelia.module.widget.R;

/**
 * This class holds all view bindings, and immediate bindings to variables and includes,
 * for a particular layout.
 */
public abstract class DialogDueDateLayoutBinding extends ViewDataBinding {

  // views which can be accessed by id
  @NonNull public final WheelView day;
  @NonNull public final WheelView hour;
  @NonNull public final ImageView ivClose;
  /**
   * Filled from slot 0 by the subclass, so this is the root view of the inflated hierarchy.
   */
  @NonNull public final LinearLayout layout;
  @NonNull public final LinearLayout llClose;
  @NonNull public final WheelView min;
  @NonNull public final WheelView month;
  @NonNull public final RelativeLayout rlTitle;
  @NonNull public final WheelView second;
  /**
   * The container found under R.id.timepicker; the six WheelView fields are held as their own
   * fields.
   */
  @NonNull public final LinearLayout timepicker;
  @NonNull public final TextView tvClose;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvTitle;
  @NonNull public final WheelView year;

  /**
   * Parameters run alphabetically from day to year, and five of them are WheelViews, so the
   * argument order alone decides which wheel each field receives.
   */
  public DialogDueDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, ImageView ivClose, LinearLayout layout, LinearLayout llClose,
      WheelView min, WheelView month, RelativeLayout rlTitle, WheelView second,
      LinearLayout timepicker, TextView tvClose, TextView tvSubmit, TextView tvTitle,
      WheelView year) {
    // _localFieldCount is passed to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.layout = layout;
    this.llClose = llClose;
    this.min = min;
    this.month = month;
    this.rlTitle = rlTitle;
    this.second = second;
    this.timepicker = timepicker;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static DialogDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil, with
    // no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the top view's layout parameters a parent to be resolved against,
    // whether or not it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for this layout id extends this class.
    return (DialogDueDateLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_due_date_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (DialogDueDateLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_due_date_layout, null, false, component);
  }

  public static DialogDueDateLayoutBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDueDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of dialog_due_date_layout.
    return (DialogDueDateLayoutBinding)bind(component, view, R.layout.dialog_due_date_layout);
  }
}
