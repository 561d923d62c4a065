/*
 * Declares typed, non-null references to the views of R.layout.activity_sugar_layout, along with
 * the static entry points that create or attach such a binding. ActivitySugarLayoutBindingImpl
 * maps the inflated views into an array and passes them to the constructor, which only stores
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind routes an existing view through the library's lookup for the same id. Callers read the
 * public fields after one of these factories returns.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.RotateLoadingView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivitySugarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final View line;

  @NonNull
  public final RotateLoadingView loadingView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomBoldTextView tvBold;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Views arrive in alphabetical field order, and the concrete subclass picks each one out of its
   * slot array. _localFieldCount is the number of observable fields the binding watches, passed
   * straight to ViewDataBinding.
   */
  public ActivitySugarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBluetooth, View line, RotateLoadingView loadingView, TabLayout tab,
      TextView textView3, CustomBoldTextView tv, TextView tvConnect, TextView tvManual,
      TextView tvMeasureTime, TextView tvNote, ShapeTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetooth = ivBluetooth;
    this.line = line;
    this.loadingView = loadingView;
    this.tab = tab;
    this.textView3 = textView3;
    // The tv argument, which is the view with id R.id.tv, is stored under the field name tvBold.
    this.tvBold = tv;
    this.tvConnect = tvConnect;
    this.tvManual = tvManual;
    this.tvMeasureTime = tvMeasureTime;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySugarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, so callers without a custom component need
    // only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivitySugarLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySugarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivitySugarLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_layout, null, false, component);
  }

  public static ActivitySugarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySugarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the library build the binding for activity_sugar_layout from the
    // existing view tree instead of inflating a new one; the result is cast to this type.
    return (ActivitySugarLayoutBinding)bind(component, view, R.layout.activity_sugar_layout);
  }
}
