/*
 * Provides typed references to the views of activity_record_fetal_move_layout. These include a
 * DashBoardView, a start image, a FrameLayout, two button TextViews, several LinearLayout
 * containers, and text views for counts, times, points and tips. Static helpers inflate the layout
 * or bind an existing view. The no-component helpers supply DataBindingUtil.getDefaultComponent()
 * to deprecated variants that call ViewDataBinding.inflateInternal or bind. The constructor takes
 * twenty-one views and stores each one in a final field.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.DashBoardView;

public abstract class ActivityRecordFetalMoveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final DashBoardView dashBoardView;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout moveLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final TextView clickNumberText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView fetalMoveText;

  @NonNull
  public final TextView pointText1;

  @NonNull
  public final TextView pointText2;

  @NonNull
  public final TextView pointText3;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CustomBoldTextView tipText;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView tipText3;

  @NonNull
  public final View separatorView;

  /**
   * Fourteen of the arguments are TextViews, so their position is the only thing tying each one to
   * its field. A mismatch with the caller's order would swap, for instance, pointText1 and
   * tipText1 without any error.
   */
  public ActivityRecordFetalMoveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn1, TextView btn2, DashBoardView dashBoardView,
      ImageView ivStart, LinearLayout linearLayout4, LinearLayout llMove, LinearLayout llTips,
      FrameLayout rlStart, TextView tvClickNumb, TextView tvDateTime, TextView tvEnd,
      TextView tvFetalMove, TextView tvPint1, TextView tvPint2, TextView tvPint3, TextView tvTime,
      CustomBoldTextView tvTip, TextView tvTip1, TextView tvTip2, TextView tvTip3, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = btn1;
    this.secondButton = btn2;
    this.dashBoardView = dashBoardView;
    this.startImage = ivStart;
    // Field names differ from the parameter names. linearLayout4 becomes contentLayout, and
    // rlStart, a FrameLayout, becomes startLayout. The tvPint arguments become the pointText
    // fields, and view2 becomes separatorView.
    this.contentLayout = linearLayout4;
    this.moveLayout = llMove;
    this.tipsLayout = llTips;
    this.startLayout = rlStart;
    this.clickNumberText = tvClickNumb;
    this.dateTimeText = tvDateTime;
    this.endText = tvEnd;
    this.fetalMoveText = tvFetalMove;
    this.pointText1 = tvPint1;
    this.pointText2 = tvPint2;
    this.pointText3 = tvPint3;
    this.timeText = tvTime;
    this.tipText = tvTip;
    this.tipText1 = tvTip1;
    this.tipText2 = tvTip2;
    this.tipText3 = tvTip3;
    this.separatorView = view2;
  }

  @NonNull
  public static ActivityRecordFetalMoveLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordFetalMoveLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters to the new view.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordFetalMoveLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordFetalMoveLayoutBinding>inflateInternal(inflater, R.layout.activity_record_fetal_move_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordFetalMoveLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordFetalMoveLayoutBinding>inflateInternal(inflater, R.layout.activity_record_fetal_move_layout, null, false, component);
  }

  public static ActivityRecordFetalMoveLayoutBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated from this layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordFetalMoveLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id to bind and casts the result to this binding type.
    return (ActivityRecordFetalMoveLayoutBinding)bind(component, view, R.layout.activity_record_fetal_move_layout);
  }
}
