/*
 * Declares the title-bar binding type: seventeen final view fields plus static factories that
 * either inflate the title layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper keyed by R.layout.view_im_base_style_title_layout and casts the result to
 * this type. That cast holds only if the binding built for that layout is a subclass of this type.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.valmelia.library.im.databinding;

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

import com.valmelia.library.im.R;

public abstract class ViewImBaseStyleTitleLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so its reference cannot be
   * swapped after the binding is built.
   */
  @NonNull
  public final ImageView IvRightBtn;

  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final ImageView ivNotDisturb;

  @NonNull
  public final RelativeLayout layoutLeftBtn;

  @NonNull
  public final RelativeLayout layoutRightBtn;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView onlineState;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped array instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewTitleSeat;

  /**
   * The view parameters are assigned to fields by name, so a subclass must pass them in exactly
   * this order; two views of the same type in swapped positions would still compile.
   */
  public ViewImBaseStyleTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvRightBtn, ImageView imgLeftBtn, ImageView imgRightBtnMore,
      ImageView ivNotDisturb, RelativeLayout layoutLeftBtn, RelativeLayout layoutRightBtn,
      LinearLayout llState, LinearLayout llTitle, TextView onlineState, RelativeLayout rlMore,
      RelativeLayout rlTitle, LinearLayout titleLayout, TextView tvLeftBtn, TextView tvRightBtn,
      TextView tvState, TextView tvTitle, TextView viewTitleSeat) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvRightBtn = IvRightBtn;
    this.imgLeftBtn = imgLeftBtn;
    this.imgRightBtnMore = imgRightBtnMore;
    this.ivNotDisturb = ivNotDisturb;
    this.layoutLeftBtn = layoutLeftBtn;
    this.layoutRightBtn = layoutRightBtn;
    this.llState = llState;
    this.llTitle = llTitle;
    this.onlineState = onlineState;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.titleLayout = titleLayout;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewTitleSeat = viewTitleSeat;
  }

  @NonNull
  public static ViewImBaseStyleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, but it fills in the default component set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImBaseStyleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the new root is detached and gets no layout
    // params from a container; the caller must add getRoot() to a parent itself.
    return (ViewImBaseStyleTitleLayoutBinding)inflateInternal(inflater, R.layout.view_im_base_style_title_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewImBaseStyleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImBaseStyleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewImBaseStyleTitleLayoutBinding)inflateInternal(inflater, R.layout.view_im_base_style_title_layout, root, attachToRoot, _bindingComponent);
  }

  public static ViewImBaseStyleTitleLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the title layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImBaseStyleTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up the binding by this layout id; the cast fails if that binding is not of this type.
    return (ViewImBaseStyleTitleLayoutBinding)bind(_bindingComponent, view, R.layout.view_im_base_style_title_layout);
  }
}
