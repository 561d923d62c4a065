/*
 * Typed binding for the activity_base_layout resource. Each final field holds one view of that
 * layout and is assigned once in the constructor. The static inflate and bind methods forward to
 * ViewDataBinding, which creates the concrete subclass for this layout and passes the views to the
 * constructor. The overloads without a component argument use DataBindingUtil's default component,
 * and the overloads that take one are deprecated.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout abContentRoot;

  @NonNull
  public final LoadingView baseLoading;

  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final ImageView imgRightBtn;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final RelativeLayout layoutLeftBtn;

  @NonNull
  public final ConstraintLayout layoutRightBtn;

  @NonNull
  public final TextView point;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvLefBtn;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewTitle;

  @NonNull
  public final TextView viewTitleSeat;

  /**
   * Views arrive in the same order as the fields. _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed through to ViewDataBinding.
   */
  public ActivityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout abContentRoot, LoadingView baseLoading, ImageView imgLeftBtn,
      ImageView imgRightBtn, ImageView imgRightBtnMore, RelativeLayout layoutLeftBtn,
      ConstraintLayout layoutRightBtn, TextView point, SmartRefreshLayout refresh,
      RelativeLayout rlMore, RelativeLayout rlTitle, View titleLine, TextView tvLefBtn,
      TextView tvMoreBtn, TextView tvRightBtn, TextView tvTitle, ConstraintLayout viewTitle,
      TextView viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abContentRoot = abContentRoot;
    this.baseLoading = baseLoading;
    this.imgLeftBtn = imgLeftBtn;
    this.imgRightBtn = imgRightBtn;
    this.imgRightBtnMore = imgRightBtnMore;
    this.layoutLeftBtn = layoutLeftBtn;
    this.layoutRightBtn = layoutRightBtn;
    this.point = point;
    this.refresh = refresh;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.titleLine = titleLine;
    this.tvLefBtn = tvLefBtn;
    this.tvMoreBtn = tvMoreBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.viewTitleSeat = viewTitleSeat;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the layout params of its root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same resource id as bind below, which ties the inflate and bind paths to one
    // layout.
    return ViewDataBinding.<ActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.activity_base_layout, null, false, component);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without adding the view
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.activity_base_layout, root, attachToRoot, component);
  }

  public static ActivityBaseLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of an activity_base_layout inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the layout-specific subclass.
    return (ActivityBaseLayoutBinding)bind(component, view, R.layout.activity_base_layout);
  }
}
