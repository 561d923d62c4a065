/*
 * Abstract binding type for the monitor chat record layout. It exposes the layout's LoadingView
 * and message RecyclerView as final fields set by the constructor. The bind and inflate overloads
 * without a component fall back to DataBindingUtil's default component. The other overloads pass
 * activity_monitor_chat_record_layout to ViewDataBinding and cast the result to this type.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.im.R;

public abstract class ActivityMonitorChatRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView messageListView;

  /**
   * The concrete binding passes in the two views it found in the layout. They are assigned once
   * and never replaced.
   */
  public ActivityMonitorChatRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView messageListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.messageListView = messageListView;
  }

  public static ActivityMonitorChatRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorChatRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because this layout id is passed with it.
    return (ActivityMonitorChatRecordLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_monitor_chat_record_layout);
  }

  @NonNull
  public static ActivityMonitorChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // If attachToRoot is true and viewGroup is not null, the inflated root is added to viewGroup.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMonitorChatRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_monitor_chat_record_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its layout parameters are not
    // resolved.
    return (ActivityMonitorChatRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_monitor_chat_record_layout, null, false, component);
  }
}
