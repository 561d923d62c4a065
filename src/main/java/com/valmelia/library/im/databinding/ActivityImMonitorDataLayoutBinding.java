/*
 * Exposes the root layout, loading view, refresh container, list and nested title-bar binding of
 * R.layout.activity_im_monitor_data_layout, and creates or attaches the binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * reach ViewDataBinding.bind. The concrete subclass looks up the views and passes them to the
 * constructor.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityImMonitorDataLayoutBinding extends ViewDataBinding {
  /**
   * Root view of the layout itself; the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container of type SmartRefreshLayout; its listeners are set by the caller, not by this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  /**
   * The parameter layout is stored as rootLayout and loading as loadingView; the other parameters
   * map to similar names.
   */
  public ActivityImMonitorDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LoadingView loading, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, ViewImBaseWhiteTitleLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layout;
    this.loadingView = loading;
    this.recyclerView = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityImMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once. False leaves adding it to the
    // caller, with root only giving layout parameters.
    return ViewDataBinding.<ActivityImMonitorDataLayoutBinding>inflateInternal(inflater, R.layout.activity_im_monitor_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImMonitorDataLayoutBinding>inflateInternal(inflater, R.layout.activity_im_monitor_data_layout, null, false, component);
  }

  public static ActivityImMonitorDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImMonitorDataLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout without inflating again.
    return (ActivityImMonitorDataLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_im_monitor_data_layout);
  }
}
