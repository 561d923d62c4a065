/*
 * Holds references to the ten CustomBoldEditText inputs of the fetal-heart settings layout and
 * offers factories that bind an existing view or inflate
 * R.layout.activity_fetal_heart_setting_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Each path
 * ends in the base class's bind or inflateInternal plus a cast to this type. Every field is final
 * and is set once from a constructor argument.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.module.multi.R;

/**
 * All ten fields share one type, so a subclass that passes the arguments in the wrong order still
 * compiles but puts each input under the wrong name.
 */
public abstract class ActivityFetalHeartSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldEditText B;

  @NonNull
  public final CustomBoldEditText clickNumb;

  @NonNull
  public final CustomBoldEditText clickScale;

  @NonNull
  public final CustomBoldEditText deviation;

  @NonNull
  public final CustomBoldEditText maxClickTime;

  @NonNull
  public final CustomBoldEditText maxFHR;

  @NonNull
  public final CustomBoldEditText minClickTime;

  @NonNull
  public final CustomBoldEditText minFHR;

  @NonNull
  public final CustomBoldEditText n;

  @NonNull
  public final CustomBoldEditText timeOut;

  /**
   * The view arguments follow the order of the field declarations, from B first to timeOut last,
   * not the order in which the views appear in the layout.
   */
  public ActivityFetalHeartSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldEditText B, CustomBoldEditText clickNumb,
      CustomBoldEditText clickScale, CustomBoldEditText deviation, CustomBoldEditText maxClickTime,
      CustomBoldEditText maxFHR, CustomBoldEditText minClickTime, CustomBoldEditText minFHR,
      CustomBoldEditText n, CustomBoldEditText timeOut) {
    // _localFieldCount is passed unchanged to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.B = B;
    this.clickNumb = clickNumb;
    this.clickScale = clickScale;
    this.deviation = deviation;
    this.maxClickTime = maxClickTime;
    this.maxFHR = maxFHR;
    this.minClickTime = minClickTime;
    this.minFHR = minFHR;
    this.n = n;
    this.timeOut = timeOut;
  }

  public static ActivityFetalHeartSettingLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFetalHeartSettingLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view was made for the settings layout.
    return (ActivityFetalHeartSettingLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_setting_layout);
  }

  @NonNull
  public static ActivityFetalHeartSettingLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFetalHeartSettingLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartSettingLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.inflate.
    return (ActivityFetalHeartSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFetalHeartSettingLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the inflated tree detached from any parent.
    return (ActivityFetalHeartSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_fetal_heart_setting_layout, null, false, component);
  }
}
