/*
 * Holds typed references to the views of the fetal-heart listen layout and offers static ways to
 * get them, either by binding a view that is already inflated or by inflating the layout resource.
 * Every factory ends in one of two base-class calls, bind or inflateInternal, always with
 * R.layout.activity_fetal_heart_listen_layout, and casts the result to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;

/**
 * The class is abstract: a concrete subclass supplies the view instances through the constructor,
 * and because every field is final they never change after construction.
 */
public abstract class ActivityFetalHeartListenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FetalHeartSeekBar seekBar;

  /**
   * titleBar is a nested binding for an included title layout, not a plain view, so the title's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  /**
   * The arguments after _localFieldCount are positional and must come in exactly this order; each
   * is assigned to the field of the same name. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ActivityFetalHeartListenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ImageView ivLeft, ImageView ivPlay,
      ImageView ivRight, RecyclerView recycler, FetalHeartSeekBar seekBar,
      IncludeTitleWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.recycler = recycler;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
  }

  public static ActivityFetalHeartListenLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHeartListenLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to this layout, so a view
    // inflated from another layout fails here instead of returning a mismatched binding.
    return (ActivityFetalHeartListenLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_listen_layout);
  }

  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated tree is added to root.
    return (ActivityFetalHeartListenLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_listen_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartListenLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view tree comes back detached from any parent.
    return (ActivityFetalHeartListenLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_listen_layout, null, false, component);
  }
}
