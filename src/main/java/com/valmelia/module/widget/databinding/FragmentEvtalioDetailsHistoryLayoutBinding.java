/*
 * Exposes the loading, recycler and refresh views of fragment_evtalio_details_history_layout as
 * final fields. Its static helpers create an instance from a new inflation or from an existing
 * view. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those versions call ViewDataBinding.inflateInternal or the inherited
 * bind with this layout's id. The abstract constructor is the only place the three views are
 * assigned.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEvtalioDetailsHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The three views are taken positionally as loading, recycler, refresh. A subclass that swaps
   * the order puts a view in the wrong field, because the two RecyclerView-free types differ and a
   * wrong cast fails.
   */
  public FragmentEvtalioDetailsHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loading, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentEvtalioDetailsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvtalioDetailsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioDetailsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvtalioDetailsHistoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_details_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioDetailsHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached from any container.
    return ViewDataBinding.<FragmentEvtalioDetailsHistoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_details_history_layout, null, false, component);
  }

  public static FragmentEvtalioDetailsHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvtalioDetailsHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentEvtalioDetailsHistoryLayoutBinding)bind(component, view, R.layout.fragment_evtalio_details_history_layout);
  }
}
