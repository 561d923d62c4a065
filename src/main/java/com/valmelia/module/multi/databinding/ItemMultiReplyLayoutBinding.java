/*
 * Creates or attaches the data binding for the item_multi_reply_layout resource and exposes its
 * thirteen id-bearing child views as final fields for callers to fill. A generated subclass passes
 * the mapped views to the constructor, which stores them in parameter order. Each bind and inflate
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which hands the layout id to ViewDataBinding and casts the result to this type.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public abstract class ItemMultiReplyLayoutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor, marked NonNull, and typed to match its view in
   * the layout; line is a plain View.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * The argument order must match the order the subclass passes its mapped views in, or views land
   * in the wrong fields or fail their casts.
   */
  public ItemMultiReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLeft, ImageView iconRight, LinearLayout layout, View line, LinearLayout llContent, LinearLayout llMore, TextView tvCategory, TextView tvContent, TextView tvLabel, TextView tvMonitorTime, TextView tvState, TextView tvTime, TextView tvValue) {
    // The base class is set up with the root before the child view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The thirteen assignments below copy each constructor argument into the field of the same
    // name.
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.layout = layout;
    this.line = line;
    this.llContent = llContent;
    this.llMore = llMore;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvMonitorTime = tvMonitorTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * Wraps a view that was already inflated from item_multi_reply_layout.
   */
  public static ItemMultiReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast expects the view to come
    // from that layout.
    return (ItemMultiReplyLayoutBinding)bind(component, view, R.layout.item_multi_reply_layout);
  }

  @NonNull
  public static ItemMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and attach flag on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the row is
    // also added to it.
    return (ItemMultiReplyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_reply_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMultiReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a row that is not attached and has no parent layout parameters.
    return (ItemMultiReplyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_reply_layout, null, false, component);
  }
}
