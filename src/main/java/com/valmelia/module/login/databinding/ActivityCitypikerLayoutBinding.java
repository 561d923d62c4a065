/*
 * Abstract binding for activity_citypiker_layout, holding its four id'd views as final fields. The
 * static inflate and bind overloads all pass R.layout.activity_citypiker_layout to
 * ViewDataBinding. Through DataBinderMapperImpl, that id produces an
 * ActivityCitypikerLayoutBindingImpl, which supplies the actual view instances.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.login.R;

public abstract class ActivityCitypikerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSideBar;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is stored once and never
   * reassigned.
   */
  public ActivityCitypikerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, RelativeLayout rlSideBar, SideBar sideBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlSideBar = rlSideBar;
    this.sideBar = sideBar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and builds the binding for its root. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityCitypikerLayoutBinding>inflateInternal(inflater, R.layout.activity_citypiker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCitypikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityCitypikerLayoutBinding>inflateInternal(inflater, R.layout.activity_citypiker_layout, null, false, component);
  }

  public static ActivityCitypikerLayoutBinding bind(@NonNull View view) {
    // Same default-component shortcut as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitypikerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding for
    // R.layout.activity_citypiker_layout. That happens only when the view's tag matches, and a
    // mismatch throws in DataBinderMapperImpl instead.
    return (ActivityCitypikerLayoutBinding)bind(component, view, R.layout.activity_citypiker_layout);
  }
}
