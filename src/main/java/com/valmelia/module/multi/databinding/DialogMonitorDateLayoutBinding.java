/*
 * Typed view references for dialog_monitor_date_layout: six WheelView fields for year, month, day,
 * hour, minute and second, a title bar with close and submit views, and the timepicker container
 * that groups the wheels. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which hand the
 * layout id to ViewDataBinding. That creates DialogMonitorDateLayoutBindingImpl, which passes the
 * views to the constructor. Here the linearLayout field is the layout's root view, not a child.
 */
package com.valmelia.module.multi.databinding;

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
import com.valmelia.module.multi.R;

public abstract class DialogMonitorDateLayoutBinding extends ViewDataBinding {

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Parameters use short names (day, hour, min, month, second, year, layout) and are stored in the
   * longer field names by position, so the subclass must pass views in exactly this order.
   */
  public DialogMonitorDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView day, WheelView hour, ImageView ivClose,
      LinearLayout layout, LinearLayout llClose, WheelView min, WheelView month,
      RelativeLayout rlTitle, WheelView second, LinearLayout timepicker, TextView tvClose,
      TextView tvSubmit, TextView tvTitle, WheelView year) {
    // Must run before any field is set; the subclass passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayWheel = day;
    this.hourWheel = hour;
    this.ivClose = ivClose;
    // The subclass passes bindings[0] here, which is the root view of the dialog layout.
    this.linearLayout = layout;
    this.llClose = llClose;
    this.minWheel = min;
    this.monthWheel = month;
    this.rlTitle = rlTitle;
    this.secondWheel = second;
    this.timepicker = timepicker;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.yearWheel = year;
  }

  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding tied to its root.
    return ViewDataBinding.<DialogMonitorDateLayoutBinding>inflateInternal(inflater, R.layout.dialog_monitor_date_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, the usual case when the root view is handed to a
    // dialog afterwards.
    return ViewDataBinding.<DialogMonitorDateLayoutBinding>inflateInternal(inflater, R.layout.dialog_monitor_date_layout, null, false, component);
  }

  public static DialogMonitorDateLayoutBinding bind(@NonNull View view) {
    // For a dialog view already inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonitorDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework chooses the binding class from the layout id; the cast relies on it being this
    // type or a subclass.
    return (DialogMonitorDateLayoutBinding)bind(component, view, R.layout.dialog_monitor_date_layout);
  }
}
