/*
 * Exposes the five views of fragment_jaundice_record_layout as non-null final fields and offers
 * static ways to obtain a binding for that layout. Each bind and inflate overload without a
 * component argument forwards to a deprecated overload with DataBindingUtil's default component.
 * That overload calls into ViewDataBinding with R.layout.fragment_jaundice_record_layout and casts
 * the result, while a subclass supplies the views through the constructor.
 */
package com.valmelia.module.multi.databinding;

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
import com.valmelia.module.multi.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJaundiceRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view is assigned once here; _localFieldCount is the number of observables the subclass
   * tracks, and the subclass in this module passes 0.
   */
  public FragmentJaundiceRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footerView, LinearLayout headerLayout, LoadingView loadingView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentJaundiceRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJaundiceRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // fragment_jaundice_record_layout.
    return (FragmentJaundiceRecordLayoutBinding)bind(component, view, R.layout.fragment_jaundice_record_layout);
  }

  @NonNull
  public static FragmentJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJaundiceRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jaundice_record_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJaundiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no parent and the caller adds
    // it.
    return (FragmentJaundiceRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jaundice_record_layout, null, false, component);
  }
}
