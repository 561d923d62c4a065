/*
 * Exposes typed handles for activity_ui_setting_layout: four image views, two recycler views, two
 * material switches and a linear layout. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Whatever subclass
 * they return fills these fields through the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.module.mine.R;

public abstract class ActivityUiSettingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ImageView ivTips3;

  @NonNull
  public final ImageView ivTips4;

  @NonNull
  public final LinearLayout llHideAi;

  /**
   * No adapter or layout manager is attached to either recycler in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  /**
   * Fields are final and set only here, so a binding's view references never change after
   * construction. The subclass passes 0 local fields because nothing is observed.
   */
  public ActivityUiSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTips, ImageView ivTips2, ImageView ivTips3, ImageView ivTips4,
      LinearLayout llHideAi, RecyclerView recycler, RecyclerView recycler2, SwitchMaterial switch1,
      SwitchMaterial switch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.ivTips4 = ivTips4;
    this.llHideAi = llHideAi;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  @NonNull
  public static ActivityUiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so the layout id
    // appears in one place per path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityUiSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ui_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUiSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ui_setting_layout, null, false, component);
  }

  public static ActivityUiSettingLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_ui_setting_layout; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUiSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUiSettingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_ui_setting_layout);
  }
}
