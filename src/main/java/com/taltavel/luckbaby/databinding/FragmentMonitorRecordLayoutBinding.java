/*
 * Gives typed access to the three views of the fragment_monitor_record_layout resource: a loading
 * view, a RecyclerView and a SmartRefreshLayout, each fixed once at construction. The static
 * factories either bind to a view that already holds this layout or inflate the layout fresh. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that does the work. The casts assume the binding made for this layout id is of this type.
 */
package com.taltavel.luckbaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.taltavel.luckbaby.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMonitorRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The data binding runtime supplies the three views. The subclass must pass them in loadingView,
   * recycler, refresh order to match the parameters.
   */
  public FragmentMonitorRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static FragmentMonitorRecordLayoutBinding bindLayout(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only the typed view references are
    // needed.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorRecordLayoutBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_monitor_record_layout inflation; otherwise the
    // lookup by layout id yields no binding of this type for the cast.
    return (FragmentMonitorRecordLayoutBinding)bind(component, view, R.layout.fragment_monitor_record_layout);
  }

  @NonNull
  public static FragmentMonitorRecordLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonitorRecordLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With root null nothing is
    // attached.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentMonitorRecordLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorRecordLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means LayoutInflater cannot resolve the root element's layout params
    // against a parent.
    return (FragmentMonitorRecordLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_record_layout, null, false, component);
  }
}
