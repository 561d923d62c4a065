/*
 * Holds typed references to the views of the activity_weight_layout layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Those overloads hand R.layout.activity_weight_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * ActivityWeightLayoutBindingImpl. That subclass looks the views up and passes them to the
 * constructor, which stores each one once in a final field so callers read views straight from the
 * fields.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.RotateLoadingView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.zkk.view.rulerview.RulerView;

public abstract class ActivityWeightLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CustomBoldTextView ageEditText;

  @NonNull
  public final ConstraintLayout ageLayout;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final CustomBoldTextView heightEditText;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RotateLoadingView loadingView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView sexEditText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomBoldTextView tv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final CustomBoldTextView tvBmi;

  @NonNull
  public final TextView tvBmiUnit;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvNote;

  /**
   * The subclass calls this with every view already found; the first three arguments go to
   * ViewDataBinding and the rest are copied into fields of the same name. Because all view
   * arguments are positional, the order here must match the order of the casts in the subclass, or
   * views land in the wrong fields or fail to cast.
   */
  public ActivityWeightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView ageEditText, ConstraintLayout ageLayout, ShapeTextView btn,
      CustomBoldTextView heightEditText, ConstraintLayout heightLayout, ImageView imageView3,
      ImageView iv1, ImageView iv2, ImageView ivBluetooth, LinearLayout linearLayout,
      LinearLayout llTitle, RotateLoadingView loadingView, RelativeLayout relativeLayout,
      RulerView rulerView, TextView sexEditText, TextView textView2, CustomBoldTextView tv,
      TextView tvAge, TextView tvAuto, CustomBoldTextView tvBmi, TextView tvBmiUnit,
      TextView tvManual, TextView tvNote) {
    // Java requires the superclass constructor to run before any field is assigned; the subclass
    // passes 0 as the local field count because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEditText = ageEditText;
    this.ageLayout = ageLayout;
    this.btn = btn;
    this.heightEditText = heightEditText;
    this.heightLayout = heightLayout;
    this.imageView3 = imageView3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBluetooth = ivBluetooth;
    this.linearLayout = linearLayout;
    this.llTitle = llTitle;
    this.loadingView = loadingView;
    this.relativeLayout = relativeLayout;
    this.rulerView = rulerView;
    this.sexEditText = sexEditText;
    this.textView2 = textView2;
    this.tv = tv;
    this.tvAge = tvAge;
    this.tvAuto = tvAuto;
    this.tvBmi = tvBmi;
    this.tvBmiUnit = tvBmiUnit;
    this.tvManual = tvManual;
    this.tvNote = tvNote;
  }

  /**
   * Shortest form: forwards to the component overload, which inflates with a null parent and
   * attachToRoot false, so the returned root is not added to any view group.
   */
  @NonNull
  public static ActivityWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a parent is known; root supplies layout params for the inflated root, and the view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new root; the
    // explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityWeightLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityWeightLayoutBinding>inflateInternal(inflater, R.layout.activity_weight_layout, null, false, component);
  }

  /**
   * For a view that was inflated from activity_weight_layout by other means, such as
   * setContentView, and still needs its binding.
   */
  public static ActivityWeightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for view; the cast relies on
    // that class being ActivityWeightLayoutBinding or a subclass.
    return (ActivityWeightLayoutBinding)bind(component, view, R.layout.activity_weight_layout);
  }
}
