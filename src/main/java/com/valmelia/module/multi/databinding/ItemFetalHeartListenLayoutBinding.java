/*
 * Exposes the five views of item_fetal_heart_listen_layout, two images, the root ConstraintLayout,
 * a bold name text and a time text, as non-null final fields and offers static bind and inflate
 * entry points. Each overload without a component forwards to a deprecated one using
 * DataBindingUtil's default component. That overload calls ViewDataBinding with
 * R.layout.item_fetal_heart_listen_layout and casts the result to this type.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

public abstract class ItemFetalHeartListenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matters: the subclass passes its mapped slots by position, so iv and ivPlay,
   * both ImageView, would be swapped without any error if reordered.
   */
  public ItemFetalHeartListenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivPlay, ConstraintLayout layout,
      CustomBoldTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.layout = layout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static ItemFetalHeartListenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFetalHeartListenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated
    // item_fetal_heart_listen_layout.
    return (ItemFetalHeartListenLayoutBinding)bind(component, view, R.layout.item_fetal_heart_listen_layout);
  }

  @NonNull
  public static ItemFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot then decides whether the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFetalHeartListenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fetal_heart_listen_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFetalHeartListenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach give a view with no parent.
    return (ItemFetalHeartListenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fetal_heart_listen_layout, null, false, component);
  }
}
