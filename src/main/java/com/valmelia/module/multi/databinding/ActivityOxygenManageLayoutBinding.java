/*
 * Exposes typed references to the views of activity_oxygen_manage_layout. These are a date-time
 * EditText, week and month TextViews, a RadioGroup with three RadioButtons, a ViewPagerSlide and a
 * LoadingView. Static helpers inflate that layout or bind an existing view of it. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * call ViewDataBinding.inflateInternal or bind.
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

public abstract class ActivityOxygenManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText dateTimeEdit;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RadioButton columnButton;

  @NonNull
  public final RadioButton lineButton;

  @NonNull
  public final RadioButton listButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final ViewPagerSlide viewPager;

  /**
   * Arguments arrive in a fixed order. The three RadioButtons share a type, as do the two
   * TextViews, so changing the order on one side only would silently exchange fields, for example
   * columnButton and lineButton.
   */
  public ActivityOxygenManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDateTime, LoadingView loadingView,
      RadioButton rbColumn, RadioButton rbLine, RadioButton rbList, RadioGroup rg,
      TextView tvMonth, TextView tvWeek, ViewPagerSlide vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeEdit = etDateTime;
    this.loadingView = loadingView;
    this.columnButton = rbColumn;
    this.lineButton = rbLine;
    this.listButton = rbList;
    this.radioGroup = rg;
    this.monthText = tvMonth;
    this.weekText = tvWeek;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivityOxygenManageLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOxygenManageLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; the view is not
    // added to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOxygenManageLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOxygenManageLayoutBinding>inflateInternal(inflater, R.layout.activity_oxygen_manage_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOxygenManageLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and a false attach flag, so the inflated root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityOxygenManageLayoutBinding>inflateInternal(inflater, R.layout.activity_oxygen_manage_layout, null, false, component);
  }

  public static ActivityOxygenManageLayoutBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOxygenManageLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOxygenManageLayoutBinding)bind(component, view, R.layout.activity_oxygen_manage_layout);
  }
}
