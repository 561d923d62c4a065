/*
 * Declares typed, non-null references to the views of the activity_jaundice_layout screen and the
 * static entry points that produce them. Each inflate overload narrows to inflateInternal with
 * that layout ID, optionally under a parent. Each bind overload wraps a view that was already
 * inflated. The concrete subclass then fills these fields from the mapped view slots.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * Every view field is final and set once in the constructor, so it cannot be reassigned after
 * binding.
 */
public abstract class ActivityJaundiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthTime;

  @NonNull
  public final ShapeTextView blueUpdateBtn;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView gestationalWeek;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView measureTimeTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView saveDataBtn;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final CustomBoldTextView tvState;

  @NonNull
  public final CustomBoldTextView valueTv;

  /**
   * Takes the views in alphabetical order of their field names and only stores them.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  public ActivityJaundiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthTime, ShapeTextView blueUpdateBtn, Button button, TextView gender,
      TextView gestationalWeek, LineChart lineChart, LinearLayout linearLayout, LinearLayout llValue,
      TextView measureTimeTv, TextView name, ShapeTextView saveDataBtn, TextView tvManual,
      CustomBoldTextView tvState, CustomBoldTextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthTime = birthTime;
    this.blueUpdateBtn = blueUpdateBtn;
    this.button = button;
    this.gender = gender;
    this.gestationalWeek = gestationalWeek;
    this.lineChart = lineChart;
    this.linearLayout = linearLayout;
    this.llValue = llValue;
    this.measureTimeTv = measureTimeTv;
    this.name = name;
    this.saveDataBtn = saveDataBtn;
    this.tvManual = tvManual;
    this.tvState = tvState;
    this.valueTv = valueTv;
  }

  @NonNull
  public static ActivityJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout ID fixed to activity_jaundice_layout.
    return ViewDataBinding.<ActivityJaundiceLayoutBinding>inflateInternal(inflater, com.valmelia.module.multi.R.layout.activity_jaundice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJaundiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityJaundiceLayoutBinding>inflateInternal(inflater, com.valmelia.module.multi.R.layout.activity_jaundice_layout, null, false, component);
  }

  public static ActivityJaundiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJaundiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_jaundice_layout. The layout ID is
    // passed so the matching binding class is chosen.
    return (ActivityJaundiceLayoutBinding)bind(component, view, com.valmelia.module.multi.R.layout.activity_jaundice_layout);
  }
}
