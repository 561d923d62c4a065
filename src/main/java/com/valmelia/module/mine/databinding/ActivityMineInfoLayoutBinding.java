/*
 * Declares the typed view references for the mine-info layout, a RecyclerView and a TextView, and
 * the static entry points that create them. The bindView overloads wrap an already inflated view,
 * and the inflateView overloads inflate R.layout.activity_mine_info_layout first. The overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones cast the base-class result to
 * this type.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.mine.R;

public abstract class ActivityMineInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  public ActivityMineInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
  }

  @Deprecated
  public static ActivityMineInfoLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (ActivityMineInfoLayoutBinding)bind(component, view, R.layout.activity_mine_info_layout);
  }

  // bind methods
  public static ActivityMineInfoLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMineInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_mine_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the layout
    // parameters on its root element are not resolved against any parent.
    return (ActivityMineInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_mine_info_layout, null, false, component);
  }

  // inflate methods
  @NonNull
  public static ActivityMineInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMineInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
