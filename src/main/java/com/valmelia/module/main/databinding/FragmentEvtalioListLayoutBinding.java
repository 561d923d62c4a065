/*
 * Exposes five named views of fragment_evtalio_list_layout as final fields set once in the
 * constructor: a LoadingView, a TextView, a RecyclerView, a SmartRefreshLayout and a SideBar.
 * Callers obtain it either by inflating the resource with an inflate overload or by binding an
 * existing tree with bind. Overloads without a component argument pass DataBindingUtil's default
 * component to the fuller overload, which calls a ViewDataBinding helper with the layout id.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.main.R;

/**
 * 孕妇列表
 */
public abstract class FragmentEvtalioListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView emptyLayout;

  @NonNull
  public final TextView letterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SideBar sideBar;

  /**
   * The subclass must pass the views in this order: emptyLayout, letterView, recyclerView,
   * refreshLayout, sideBar. Because the fields are final, they cannot be reassigned later.
   */
  public FragmentEvtalioListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView emptyLayout, TextView letterView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.letterView = letterView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentEvtalioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil matches the layout id to its binding class and returns that instance.
    return ViewDataBinding.<FragmentEvtalioListLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvtalioListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the tree without a parent until the caller adds
    // getRoot().
    return ViewDataBinding.<FragmentEvtalioListLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_list_layout, null, false, component);
  }

  public static FragmentEvtalioListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvtalioListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_evtalio_list_layout tree.
    return (FragmentEvtalioListLayoutBinding)bind(component, view, R.layout.fragment_evtalio_list_layout);
  }
}
