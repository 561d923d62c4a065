/*
 * Declares non-null references to the views of R.layout.activity_sugar_manage_layout, plus the
 * static factories that create or attach this binding. ActivitySugarManageLayoutBindingImpl
 * resolves the views into a slot array and passes them to the constructor, which only stores them.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads hand an existing view to the library's lookup for the same id, so callers get the same
 * typed fields whether the tree was inflated here or elsewhere.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public abstract class ActivitySugarManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ageLayout;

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
  public final TabLayout tab;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final CustomBoldTextView tvTestCount;

  @NonNull
  public final TextView tvTestHigh;

  @NonNull
  public final TextView tvTestLow;

  @NonNull
  public final CustomBoldTextView tvTestNormal;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Views arrive in alphabetical field order. Several parameters are named after their view ids
   * rather than their fields: rg, unitLayout11 and vp feed radioGroup, unitLayout and viewPager.
   */
  public ActivitySugarManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ageLayout, EditText etDateTime, LoadingView loadingView,
      RadioButton rbColumn, RadioButton rbLine, RadioButton rbList, RadioGroup rg,
      TabLayout tab, TextView tvMonth, CustomBoldTextView tvTestCount, TextView tvTestHigh,
      TextView tvTestLow, CustomBoldTextView tvTestNormal, TextView tvWeek,
      LinearLayout unitLayout11, ViewPagerSlide vp) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // binding watches; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.etDateTime = etDateTime;
    this.loadingView = loadingView;
    this.rbColumn = rbColumn;
    this.rbLine = rbLine;
    this.rbList = rbList;
    this.radioGroup = rg;
    this.tab = tab;
    this.tvMonth = tvMonth;
    this.tvTestCount = tvTestCount;
    this.tvTestHigh = tvTestHigh;
    this.tvTestLow = tvTestLow;
    this.tvTestNormal = tvTestNormal;
    this.tvWeek = tvWeek;
    this.unitLayout = unitLayout11;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivitySugarManageLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySugarManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container.
    return ViewDataBinding.<ActivitySugarManageLayoutBinding>inflateInternal(inflater, R.layout.activity_sugar_manage_layout, null, false, component);
  }

  public static ActivitySugarManageLayoutBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySugarManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Using this layout id lets the library wrap the existing views instead of inflating new ones;
    // the result is cast to this type.
    return (ActivitySugarManageLayoutBinding)bind(component, view, R.layout.activity_sugar_manage_layout);
  }
}
