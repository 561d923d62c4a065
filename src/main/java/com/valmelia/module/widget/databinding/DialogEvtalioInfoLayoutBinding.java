/*
 * Exposes the views of dialog_evtalio_info_layout as typed final fields: a close image, a
 * TabLayout and a ViewPager. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.dialog_evtalio_info_layout and casts the result to this type. The concrete subclass
 * then passes the three views into the constructor, which assigns them once.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.widget.R;

/**
 * This class holds all view bindings, and immediate bindings to variables and includes,
 * for a particular layout.
 */
public abstract class DialogEvtalioInfoLayoutBinding extends ViewDataBinding {

  // views which can be accessed by id
  @NonNull public final ImageView ivClose;
  @NonNull public final TabLayout tab;
  /**
   * Filled from the constructor's vp parameter; the subclass finds it under R.id.vp, so the field
   * name and the id differ.
   */
  @NonNull public final ViewPager viewPager;

  /**
   * Parameter order is ivClose, tab, vp; each has a distinct type, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public DialogEvtalioInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tab = tab;
    this.viewPager = vp;
  }

  @NonNull
  public static DialogEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds, and the cast relies on it
    // extending this class.
    return (DialogEvtalioInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_evtalio_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEvtalioInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_evtalio_info_layout, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static DialogEvtalioInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvtalioInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of dialog_evtalio_info_layout.
    return (DialogEvtalioInfoLayoutBinding)bind(component, view, R.layout.dialog_evtalio_info_layout);
  }
}
