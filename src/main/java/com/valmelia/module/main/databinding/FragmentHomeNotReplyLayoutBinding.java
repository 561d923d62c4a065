/*
 * Abstract binding for the not-replied home list, fragment_home_not_reply_layout, exposing a
 * RecyclerView and a ViewPager as final fields. Callers create it through the static inflate or
 * bind methods. Those without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding. It declares no
 * variables, so it carries views only.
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
import androidx.viewpager.widget.ViewPager;

import com.valmelia.module.main.R;

/**
 * 未回复
 */
public abstract class FragmentHomeNotReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass supplies both views in this order; parameter vp is stored as viewPager.
   */
  public FragmentHomeNotReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.viewPager = vp;
  }

  @NonNull
  public static FragmentHomeNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHomeNotReplyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_not_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNotReplyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_not_reply_layout, null, false, component);
  }

  public static FragmentHomeNotReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNotReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than inflating a new one.
    return (FragmentHomeNotReplyLayoutBinding)bind(component, view, R.layout.fragment_home_not_reply_layout);
  }
}
