/*
 * Abstract binding for the replied home list, fragment_home_reply_layout, giving typed access to a
 * LoadingView, a RecyclerView and a SmartRefreshLayout. Creation goes through the static inflate
 * and bind methods. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass the layout id to ViewDataBinding's inflateInternal or bind. No
 * bindable variables are declared.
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

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 已回复
 */
public abstract class FragmentHomeReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Views arrive in this order (loading view, list, then refresh layout) and must keep it, because
   * the subclass passes them by position.
   */
  public FragmentHomeReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentHomeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal along with this layout's id.
    return ViewDataBinding.<FragmentHomeReplyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentHomeReplyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_reply_layout, null, false, component);
  }

  public static FragmentHomeReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from fragment_home_reply_layout.
    return (FragmentHomeReplyLayoutBinding)bind(component, view, R.layout.fragment_home_reply_layout);
  }
}
