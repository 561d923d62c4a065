/*
 * Holds typed references to the views of activity_jaundice_personal_info_layout and offers static
 * entry points that either inflate that layout or bind an existing view of it. Every inflate and
 * bind helper ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * helpers without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor receives each looked-up view and stores it in a final field that stays set for the
 * binding's life.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityJaundicePersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView genderText;

  @NonNull
  public final CustomBoldTextView nameText;

  @NonNull
  public final CustomBoldTextView timeText;

  @NonNull
  public final CustomBoldTextView weekText;

  @NonNull
  public final ShapeTextView nextButton;

  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Arguments are positional, so the caller must supply them in exactly this order. Because the
   * four CustomBoldTextView arguments share one type, no cast would catch a swapped pair and the
   * wrong view would silently land in a field.
   */
  public ActivityJaundicePersonalInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldTextView etGender, CustomBoldTextView etName,
      CustomBoldTextView etTime, CustomBoldTextView etWeek, ShapeTextView next,
      RelativeLayout rlAge, RelativeLayout rlGender, RelativeLayout rlName, RelativeLayout rlTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderText = etGender;
    this.nameText = etName;
    this.timeText = etTime;
    this.weekText = etWeek;
    this.nextButton = next;
    this.ageLayout = rlAge;
    this.genderLayout = rlGender;
    this.nameLayout = rlName;
    this.timeLayout = rlTime;
  }

  @NonNull
  public static ActivityJaundicePersonalInfoLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJaundicePersonalInfoLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters to the
    // inflated view.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJaundicePersonalInfoLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJaundicePersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_personal_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJaundicePersonalInfoLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJaundicePersonalInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_jaundice_personal_info_layout, null, false, component);
  }

  public static ActivityJaundicePersonalInfoLayoutBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJaundicePersonalInfoLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJaundicePersonalInfoLayoutBinding)bind(component, view, R.layout.activity_jaundice_personal_info_layout);
  }
}
