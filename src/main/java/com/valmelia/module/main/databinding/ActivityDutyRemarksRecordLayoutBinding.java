/*
 * Gives typed access to the views of activity_duty_remarks_record_layout. The DrawerLayout root
 * holds a LoadingView named emptyLayout, a FrameLayout, a RecyclerView inside a
 * SmartRefreshLayout, and a title bar. The title bar is a nested IncludeTitleWhiteBinding rather
 * than a plain view. Callers get an instance from the inflate overloads or from bind on an
 * existing tree, and overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The subclass passes all six references to the
 * constructor, where they are stored in final fields.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.main.R;

/**
 * 值班备注记录
 */
public abstract class ActivityDutyRemarksRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LoadingView emptyLayout;

  /**
   * Separate from drawerLayout, which is the root of the layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A full binding for the included title layout. Its own views are reached through this object.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  /**
   * The argument order must match the subclass: drawerLayout from slot 0, emptyLayout through
   * refreshLayout from slots 2 to 5, and titleBar from slot 1.
   */
  public ActivityDutyRemarksRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, LoadingView emptyLayout, FrameLayout frameLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, IncludeTitleWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDutyRemarksRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDutyRemarksRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the new tree.
    return ViewDataBinding.<ActivityDutyRemarksRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_duty_remarks_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDutyRemarksRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDutyRemarksRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityDutyRemarksRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_duty_remarks_record_layout, null, false, component);
  }

  public static ActivityDutyRemarksRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDutyRemarksRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_duty_remarks_record_layout, because the result is cast
    // to this type.
    return (ActivityDutyRemarksRecordLayoutBinding)bind(component, view, R.layout.activity_duty_remarks_record_layout);
  }
}
