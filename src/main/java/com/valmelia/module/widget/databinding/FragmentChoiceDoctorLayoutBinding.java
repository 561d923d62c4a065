/*
 * Gives typed access to the views of fragment_choice_doctor_layout: a RecyclerView, a SideBar
 * inside a RelativeLayout, a content TextView, a LoadingView, and the binding of an included title
 * bar. Inflate overloads build the tree from that layout id, and bind overloads wrap an existing
 * one. The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts.
 */
package com.valmelia.module.widget.databinding;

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

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding;
import com.valmelia.module.widget.R;

public abstract class FragmentChoiceDoctorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout sideBarLayout;

  @NonNull
  public final SideBar sideBar;

  /**
   * This is the binding of the included title bar, not a view itself.
   */
  @NonNull
  public final IncludeDrawerTitleWhiteBinding titleBarBinding;

  @NonNull
  public final TextView contentText;

  /**
   * Values are stored as given; the subclass supplies them from its slot array in this parameter
   * order.
   */
  public FragmentChoiceDoctorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, RecyclerView recyclerView,
      RelativeLayout sideBarLayout, SideBar sideBar, IncludeDrawerTitleWhiteBinding titleBarBinding,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.sideBarLayout = sideBarLayout;
    this.sideBar = sideBar;
    this.titleBarBinding = titleBarBinding;
    this.contentText = contentText;
  }

  @NonNull
  public static FragmentChoiceDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<FragmentChoiceDoctorLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_choice_doctor_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChoiceDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChoiceDoctorLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_choice_doctor_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentChoiceDoctorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceDoctorLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_choice_doctor_layout.
    return (FragmentChoiceDoctorLayoutBinding)bind(bindingComponent, view, R.layout.fragment_choice_doctor_layout);
  }
}
