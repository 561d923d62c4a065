/*
 * Declares the white title-bar binding type: fifteen final view fields plus static factories for
 * R.layout.view_im_base_white_title_layout. Each inflate overload either returns a detached root
 * or adds the layout to a given parent. Each bind overload wraps a view already inflated from that
 * layout. All of them go through ViewDataBinding helpers and cast the result to this type, so the
 * binding built for this layout must subclass it. Overloads without a component use
 * DataBindingUtil's default.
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

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;

public abstract class ViewImBaseWhiteTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvRightBtn;

  /**
   * The capital L matches the view id LayoutRightBtn that the subclass maps to this field.
   */
  @NonNull
  public final RelativeLayout LayoutRightBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods for the divider.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final ImageView ivNotDisturb;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped array.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutLeftBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Typed as CustomBoldTextView, so the layout's tvTitle view must be that widget, or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final TextView viewTitleSeat;

  /**
   * Fields are assigned by parameter name, so subclasses must keep this argument order; the four
   * ImageView and two TextView parameters could be swapped without a compile error.
   */
  public ViewImBaseWhiteTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvRightBtn, RelativeLayout LayoutRightBtn, View dividerLine,
      ImageView imgLeftBtn, ImageView imgRightBtnMore, ImageView ivNotDisturb, LinearLayout layout,
      RelativeLayout layoutLeftBtn, LinearLayout llTitle, RelativeLayout rlMore,
      RelativeLayout rlTitle, TextView tvLeftBtn, TextView tvRightBtn, CustomBoldTextView tvTitle,
      TextView viewTitleSeat) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvRightBtn = IvRightBtn;
    this.LayoutRightBtn = LayoutRightBtn;
    this.dividerLine = dividerLine;
    this.imgLeftBtn = imgLeftBtn;
    this.imgRightBtnMore = imgRightBtnMore;
    this.ivNotDisturb = ivNotDisturb;
    this.layout = layout;
    this.layoutLeftBtn = layoutLeftBtn;
    this.llTitle = llTitle;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.viewTitleSeat = viewTitleSeat;
  }

  @NonNull
  public static ViewImBaseWhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImBaseWhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The null parent and false attachToRoot leave the root detached, with no container layout
    // params; the caller adds getRoot() to a parent.
    return (ViewImBaseWhiteTitleLayoutBinding)inflateInternal(inflater, R.layout.view_im_base_white_title_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewImBaseWhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, which also provides its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImBaseWhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ViewImBaseWhiteTitleLayoutBinding)inflateInternal(inflater, R.layout.view_im_base_white_title_layout, root, attachToRoot, _bindingComponent);
  }

  public static ViewImBaseWhiteTitleLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view from the white title layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImBaseWhiteTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding is made for the view; the cast fails if it is not this
    // type.
    return (ViewImBaseWhiteTitleLayoutBinding)bind(_bindingComponent, view, R.layout.view_im_base_white_title_layout);
  }
}
