/*
 * Typed view references for activity_weight_manage_layout: a date field, week and month labels, a
 * radio group of three buttons, a paging container and a loading view. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it. Those pass the layout id to ViewDataBinding, which creates
 * ActivityWeightManageLayoutBindingImpl, and that class supplies the views to the constructor for
 * storage in final fields.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public abstract class ActivityWeightManageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioButton rbColumn;

  @NonNull
  public final RadioButton rbLine;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Arguments are stored by position; rg and vp go into radioGroup and viewPager, so parameter and
   * field names differ here while positions must still line up with the casts in the subclass.
   */
  public ActivityWeightManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDateTime, LoadingView loadingView, RadioButton rbColumn,
      RadioButton rbLine, RadioButton rbList, RadioGroup rg, TextView tvMonth,
      TextView tvWeek, ViewPagerSlide vp) {
    // Must come before the field assignments; the subclass passes 0 local fields because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDateTime = etDateTime;
    this.loadingView = loadingView;
    this.rbColumn = rbColumn;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.radioGroup = rg;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the eventual inflation has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityWeightManageLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_manage_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeightManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWeightManageLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_manage_layout, null, false, component);
  }

  public static ActivityWeightManageLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework picks the binding class from the layout id; the cast relies on it being this
    // type or a subclass.
    return (ActivityWeightManageLayoutBinding)bind(component, view, R.layout.activity_weight_manage_layout);
  }
}
