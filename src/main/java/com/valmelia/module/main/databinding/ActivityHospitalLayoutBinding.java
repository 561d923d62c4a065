/*
 * Holds typed references to the five named views of the activity_hospital_layout resource and
 * offers static ways to obtain them. The inflate overloads build a new view tree from that
 * resource and return its binding. The bind overloads wrap a tree that was already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * fuller sibling. The view fields are final and set once in the constructor, so they never change
 * afterwards.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.main.R;

/**
 * 选择医院
 */
public abstract class ActivityHospitalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SideBar sideBar;

  /**
   * Forwards the binding component, root view and count of observed local fields to
   * ViewDataBinding, then stores each view. The caller must pass views already located in the
   * inflated tree, in this parameter order.
   */
  public ActivityHospitalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView hintText, RecyclerView recyclerView, EditText searchEditText, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.hintText = hintText;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.sideBar = sideBar;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which matches the layout id to its binding
    // class, so the returned object is that concrete subclass.
    return ViewDataBinding.<ActivityHospitalLayoutBinding>inflateInternal(inflater, R.layout.activity_hospital_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false builds the tree detached and without parent layout parameters,
    // so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityHospitalLayoutBinding>inflateInternal(inflater, R.layout.activity_hospital_layout, null, false, component);
  }

  public static ActivityHospitalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_hospital_layout; the general
    // ViewDataBinding result is cast to this type.
    return (ActivityHospitalLayoutBinding)bind(component, view, R.layout.activity_hospital_layout);
  }
}
