/*
 * Creates or attaches the data binding for the item_jaundice_record_layout resource and exposes
 * its six id-bearing child views as final fields. The generated subclass passes those views to the
 * constructor, which stores them in the same order as its parameters. Each bind and inflate
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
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

import com.valmelia.module.multi.R;

/**
 * Callers use the public fields to fill the row instead of calling findViewById.
 */
public abstract class ItemJaundiceRecordLayoutBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor from the matching mapped view and is marked NonNull.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order must match the order the subclass passes the mapped slots in.
   */
  public ItemJaundiceRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView tvDuration, TextView tvPosition, TextView tvTime1, TextView tvTime2, TextView tvValue) {
    // The base class is set up first, before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDuration = tvDuration;
    this.tvPosition = tvPosition;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvValue = tvValue;
  }

  /**
   * Wraps a view that was already inflated from item_jaundice_record_layout.
   */
  public static ItemJaundiceRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJaundiceRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast expects the view to come
    // from that layout.
    return (ItemJaundiceRecordLayoutBinding)bind(component, view, R.layout.item_jaundice_record_layout);
  }

  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the row is
    // also added to it.
    return (ItemJaundiceRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_jaundice_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row without parent layout parameters.
    return (ItemJaundiceRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_jaundice_record_layout, null, false, component);
  }
}
