/*
 * Declares typed, non-null references to the views of the activity_jaundice_monitor_layout screen
 * and the static entry points that produce them. The views run from the baby header and reading
 * display to the radio group and the sliding pager. Every inflate overload ends in inflateInternal
 * with that layout ID, and each bind overload wraps a view that was already inflated. The subclass
 * supplies the views through the constructor, which only stores them.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityJaundiceMonitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView blueUpdateBtn;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout clBaby;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as ConstraintLayout here. The field of the same name in ActivityJaundiceLayoutBinding is
   * a LinearLayout, so code shared between the two screens cannot treat llValue as one type.
   */
  @NonNull
  public final ConstraintLayout llValue;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ShapeTextView saveDataBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final CustomBoldTextView tvMonitorPosition1;

  @NonNull
  public final TextView tvMonitorPosition2;

  @NonNull
  public final TextView tvMonitorPosition3;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CustomBoldTextView valueTv;

  /**
   * Filled from the view whose ID is vp, so the field name differs from the ID.
   */
  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Views arrive in alphabetical order of their field names, with the pager last as vp. Arguments
   * are positional, so this order must match the casts in the subclass exactly.
   */
  public ActivityJaundiceMonitorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView blueUpdateBtn, Button button, ConstraintLayout clBaby,
      ImageView ivChange, ImageView ivEdit, ImageView ivGender, ImageView ivPic,
      LinearLayout linearLayout, ConstraintLayout llValue, RadioButton rbLine, RadioButton rbList,
      RadioGroup rg, ShapeTextView saveDataBtn, TextView tvContent, TextView tvManual,
      CustomBoldTextView tvMonitorPosition1, TextView tvMonitorPosition2, TextView tvMonitorPosition3,
      TextView tvMonitorTime, CustomBoldTextView tvName, CustomBoldTextView tvState,
      TextView tvWeight, CustomBoldTextView valueTv, ViewPagerSlide vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueUpdateBtn = blueUpdateBtn;
    this.button = button;
    this.clBaby = clBaby;
    this.ivChange = ivChange;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivPic = ivPic;
    this.linearLayout = linearLayout;
    this.llValue = llValue;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.rg = rg;
    this.saveDataBtn = saveDataBtn;
    this.tvContent = tvContent;
    this.tvManual = tvManual;
    this.tvMonitorPosition1 = tvMonitorPosition1;
    this.tvMonitorPosition2 = tvMonitorPosition2;
    this.tvMonitorPosition3 = tvMonitorPosition3;
    this.tvMonitorTime = tvMonitorTime;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvWeight = tvWeight;
    this.valueTv = valueTv;
    // The only assignment whose parameter name differs from its field.
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityJaundiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJaundiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout ID fixed to activity_jaundice_monitor_layout.
    return ViewDataBinding.<ActivityJaundiceMonitorLayoutBinding>inflateInternal(inflater, com.valmelia.module.multi.R.layout.activity_jaundice_monitor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityJaundiceMonitorLayoutBinding>inflateInternal(inflater, com.valmelia.module.multi.R.layout.activity_jaundice_monitor_layout, null, false, component);
  }

  public static ActivityJaundiceMonitorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJaundiceMonitorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_jaundice_monitor_layout.
    return (ActivityJaundiceMonitorLayoutBinding)bind(component, view, com.valmelia.module.multi.R.layout.activity_jaundice_monitor_layout);
  }
}
