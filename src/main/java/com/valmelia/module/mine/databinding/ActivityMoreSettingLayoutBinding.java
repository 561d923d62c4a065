/*
 * Declares the typed view references for the more-settings layout and the static entry points that
 * produce them. Five LinearLayout rows, two SwitchMaterial toggles and two CustomBoldTextView
 * labels are handed in by a subclass constructor and stored as final fields, so they are fixed for
 * the binding's lifetime. bindView wraps an existing view and inflateView inflates
 * R.layout.activity_more_setting_layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the cast to
 * this type.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;

public abstract class ActivityMoreSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final LinearLayout configLayout;

  @NonNull
  public final LinearLayout forceNoticeLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final SwitchMaterial noticeSwitch;

  @NonNull
  public final SwitchMaterial forceNoticeSwitch;

  @NonNull
  public final CustomBoldTextView cacheText;

  @NonNull
  public final CustomBoldTextView versionCodeText;

  public ActivityMoreSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cacheLayout, LinearLayout configLayout,
      LinearLayout forceNoticeLayout, LinearLayout noticeLayout, LinearLayout versionLayout,
      SwitchMaterial noticeSwitch, SwitchMaterial forceNoticeSwitch, CustomBoldTextView cacheText,
      CustomBoldTextView versionCodeText) {
    // _localFieldCount tells the base class how many observable fields a subclass will track; the
    // more-settings subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheLayout = cacheLayout;
    this.configLayout = configLayout;
    this.forceNoticeLayout = forceNoticeLayout;
    this.noticeLayout = noticeLayout;
    this.versionLayout = versionLayout;
    this.noticeSwitch = noticeSwitch;
    this.forceNoticeSwitch = forceNoticeSwitch;
    this.cacheText = cacheText;
    this.versionCodeText = versionCodeText;
  }

  @Deprecated
  public static ActivityMoreSettingLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Goes through the base-class bind with this layout's resource id, and the cast throws
    // ClassCastException if the returned binding belongs to another class.
    return (ActivityMoreSettingLayoutBinding)bind(component, view, R.layout.activity_more_setting_layout);
  }

  // bind methods
  public static ActivityMoreSettingLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return (ActivityMoreSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_more_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoreSettingLayoutBinding)inflateInternal(inflater, R.layout.activity_more_setting_layout, null, false, component);
  }

  // inflate methods
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMoreSettingLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
