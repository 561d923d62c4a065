/*
 * Holds typed references to the monitor-date dialog's views: six WheelView pickers from year down
 * to second, plus the title bar, close and submit controls. Its static bind and inflate overloads
 * fill in DataBindingUtil's default component when none is given. They then defer to
 * ViewDataBinding with R.layout.dialog_monitor_date_layout and cast the result to this type. The
 * concrete subclass supplies the views to the constructor.
 */
package com.valmelia.library.widget.databinding;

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
import com.valmelia.library.widget.R;

public abstract class DialogMonitorDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Seven parameters share the WheelView type, so a wrong order in the subclass's super call would
   * compile and still bind, for example, hour to min.
   */
  public DialogMonitorDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView day, WheelView hour, ImageView ivClose, LinearLayout layout,
      LinearLayout llClose, WheelView min, WheelView month, RelativeLayout rlTitle,
      WheelView second, LinearLayout timepicker, TextView tvClose, TextView tvSubmit,
      TextView tvTitle, WheelView year) {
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

  public static DialogMonitorDateLayoutBinding bind(@NonNull View view) {
    // The view must be this layout's root carrying its tag, or the mapper rejects it with an
    // exception.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonitorDateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a different layout id here would make the cast fail, because the mapper builds the
    // binding class chosen by that id.
    return (DialogMonitorDateLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_monitor_date_layout);
  }

  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root, and root must then
    // be non-null.
    return (DialogMonitorDateLayoutBinding)ViewDataBinding.<DialogMonitorDateLayoutBinding>inflateInternal(inflater, R.layout.dialog_monitor_date_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMonitorDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return (DialogMonitorDateLayoutBinding)ViewDataBinding.<DialogMonitorDateLayoutBinding>inflateInternal(inflater, R.layout.dialog_monitor_date_layout, null, false, component);
  }
}
