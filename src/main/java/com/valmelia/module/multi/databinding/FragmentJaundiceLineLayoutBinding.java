/*
 * Binding for fragment_jaundice_line_layout, exposing its single LineChart view as a final field.
 * The inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valmelia.module.multi.R;

public abstract class FragmentJaundiceLineLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LineChart lineChart;

  /**
   * Takes the chart from the concrete subclass after the framework has located it in the inflated
   * tree.
   */
  public FragmentJaundiceLineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @NonNull
  public static FragmentJaundiceLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJaundiceLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the chart layout is added to it only when attachToRoot is
    // true, as a fragment's onCreateView usually passes false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJaundiceLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentJaundiceLineLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_line_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJaundiceLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentJaundiceLineLayoutBinding>inflateInternal(inflater, R.layout.fragment_jaundice_line_layout, null, false, component);
  }

  public static FragmentJaundiceLineLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJaundiceLineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the framework creates; the cast relies on it being
    // this type or a subclass.
    return (FragmentJaundiceLineLayoutBinding)bind(component, view, R.layout.fragment_jaundice_line_layout);
  }
}
