/*
 * Gives typed access to the three named views of activity_message_layout: a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. Each is a final field set once in the constructor. The
 * inflate overloads build a new tree from that resource and the bind overloads wrap an existing
 * one. In each pair, the overload without a component passes DataBindingUtil's default component
 * to the other.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.main.R;

/**
 * 消息通知
 */
public abstract class ActivityMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views located by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public ActivityMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil maps the layout id to its binding class, so the returned object is that
    // subclass.
    return ViewDataBinding.<ActivityMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_message_layout, null, false, component);
  }

  public static ActivityMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_message_layout tree.
    return (ActivityMessageLayoutBinding)bind(component, view, R.layout.activity_message_layout);
  }
}
