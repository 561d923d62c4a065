/*
 * Declares typed, non-null references to the views of the include_title_white layout, along with
 * the static entry points that produce a binding holding them. The inflate and bind overloads that
 * take no component look up the default binding component and pass it on to the deprecated
 * overloads. Those overloads do the work through the superclass: inflateInternal for inflating
 * R.layout.include_title_white, and the inherited bind for a view that already exists. The view
 * fields are final and filled only through the constructor, so they cannot change once a binding
 * exists.
 */
package com.valmelia.module.base.databinding;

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

import com.valmelia.module.base.R;

public abstract class IncludeTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final ImageView imgRightBtn;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final RelativeLayout layoutLeftBtn;

  @NonNull
  public final RelativeLayout layoutRightBtn;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView point;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvLefBtn;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final View viewTitleSeat;

  public IncludeTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftBtn, ImageView imgRightBtn, ImageView imgRightBtnMore, ImageView ivTitleIcon,
      RelativeLayout layoutLeftBtn, RelativeLayout layoutRightBtn, LinearLayout llTitle,
      TextView point, View titleLine, TextView tvLefBtn, TextView tvMore, TextView tvRightBtn,
      TextView tvTitle, LinearLayout viewTitle, View viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftBtn = imgLeftBtn;
    this.imgRightBtn = imgRightBtn;
    this.imgRightBtnMore = imgRightBtnMore;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutLeftBtn = layoutLeftBtn;
    this.layoutRightBtn = layoutRightBtn;
    this.llTitle = llTitle;
    this.point = point;
    this.titleLine = titleLine;
    this.tvLefBtn = tvLefBtn;
    this.tvMore = tvMore;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.viewTitleSeat = viewTitleSeat;
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed to include_title_white, so the result can always be cast to this
    // type. null and false mean there is no parent and no attaching.
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, null, false, component);
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated
    // layout is added to root as well as being bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the parentless variant, except that root supplies layout params and, when
    // attachToRoot is true, receives the inflated views.
    return ViewDataBinding.<IncludeTitleWhiteBinding>inflateInternal(inflater, R.layout.include_title_white, root, attachToRoot, component);
  }

  public static IncludeTitleWhiteBinding bind(@NonNull View view) {
    // For a view that is already inflated. The view must come from include_title_white, because
    // the layout id below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.include_title_white being of this type.
    // Passing a view from another layout does not give a usable binding of this class.
    return (IncludeTitleWhiteBinding)bind(component, view, R.layout.include_title_white);
  }
}
