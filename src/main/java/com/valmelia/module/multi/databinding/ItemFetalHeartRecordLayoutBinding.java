/*
 * Exposes fourteen views of item_fetal_heart_record_layout, a LinearLayout, a RecyclerView, a bold
 * name text and eleven TextViews, as non-null final fields, and offers static bind and inflate
 * entry points. The overloads without a component forward to deprecated ones using
 * DataBindingUtil's default component. Those call ViewDataBinding with
 * R.layout.item_fetal_heart_record_layout and cast the result to this type. The fields are filled
 * by a subclass constructor that passes the views in parameter order.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

public abstract class ItemFetalHeartRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvLongTime;

  @NonNull
  public final TextView tvMaxValueNumb;

  @NonNull
  public final TextView tvMinValueNumb;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvNumb;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValid;

  /**
   * Eleven parameters share the TextView type, so swapping two of them still compiles; keep this
   * exact order.
   */
  public ItemFetalHeartRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, RecyclerView recycler, TextView tvAuto,
      TextView tvClick, TextView tvLongTime, TextView tvMaxValueNumb, TextView tvMinValueNumb,
      TextView tvMonitorTime, CustomBoldTextView tvName, TextView tvNumb, TextView tvOutTime,
      TextView tvScale, TextView tvTime, TextView tvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recycler = recycler;
    this.tvAuto = tvAuto;
    this.tvClick = tvClick;
    this.tvLongTime = tvLongTime;
    this.tvMaxValueNumb = tvMaxValueNumb;
    this.tvMinValueNumb = tvMinValueNumb;
    this.tvMonitorTime = tvMonitorTime;
    this.tvName = tvName;
    this.tvNumb = tvNumb;
    this.tvOutTime = tvOutTime;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvValid = tvValid;
  }

  public static ItemFetalHeartRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFetalHeartRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated
    // item_fetal_heart_record_layout.
    return (ItemFetalHeartRecordLayoutBinding)bind(component, view, R.layout.item_fetal_heart_record_layout);
  }

  @NonNull
  public static ItemFetalHeartRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFetalHeartRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFetalHeartRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot then decides whether the new view
    // is also added to it.
    return (ItemFetalHeartRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fetal_heart_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFetalHeartRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach return a view with no parent, which the caller adds itself.
    return (ItemFetalHeartRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fetal_heart_record_layout, null, false, component);
  }
}
