/*
 * Gives typed access to the views of fragment_choice_date_layout: WheelViews for year through
 * second, start and end rows with their title and time texts, container LinearLayouts, and the
 * binding of an included title bar. Static inflate overloads build the view tree from that layout
 * id, and bind overloads wrap a view already built from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so each pair ends
 * in a single ViewDataBinding call. A concrete subclass calls the constructor and must supply
 * every view in the declared parameter order.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding;
import com.valmelia.module.widget.R;

public abstract class FragmentChoiceDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timepickerLayout;

  /**
   * This is a binding object rather than a view; the included title bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeDrawerTitleWhiteBinding titleBarBinding;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final CustomBoldTextView endTitleText;

  @NonNull
  public final CustomBoldTextView startTitleText;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Arguments are stored as given. Swapping two arguments of the same type, such as two
   * WheelViews, still compiles but ties a field to the wrong view.
   */
  public FragmentChoiceDateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView dayWheel, WheelView hourWheel, LinearLayout endLayout,
      LinearLayout startLayout, WheelView minuteWheel, WheelView monthWheel,
      LinearLayout recyclerLayout, WheelView secondWheel, LinearLayout timepickerLayout,
      IncludeDrawerTitleWhiteBinding titleBarBinding, TextView endTimeText, TextView startTimeText,
      CustomBoldTextView endTitleText, CustomBoldTextView startTitleText, WheelView yearWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.recyclerLayout = recyclerLayout;
    this.secondWheel = secondWheel;
    this.timepickerLayout = timepickerLayout;
    this.titleBarBinding = titleBarBinding;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.endTitleText = endTitleText;
    this.startTitleText = startTitleText;
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static FragmentChoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false returns a detached root whose XML layout params are
    // not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentChoiceDateLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_choice_date_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentChoiceDateLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_choice_date_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentChoiceDateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceDateLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the base bind builds; the cast assumes view was
    // inflated from this layout.
    return (FragmentChoiceDateLayoutBinding)bind(bindingComponent, view, R.layout.fragment_choice_date_layout);
  }
}
