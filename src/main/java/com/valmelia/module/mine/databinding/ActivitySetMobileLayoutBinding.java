/*
 * Declares typed view handles for the activity_set_mobile_layout screen: two text inputs, a timer
 * button, a confirm button, several text views, a wave header and the included title bar binding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The concrete subclass returned there fills these final fields through the
 * constructor. Overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

public abstract class ActivitySetMobileLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  /**
   * Typed as the included layout's binding rather than a View, so the title bar's own views and
   * rebinds are reached through this object.
   */
  @NonNull
  public final IncludeTitleTransparentBinding titleBar;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TimerButton tvTimerButton;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Only stores views that were already found. The subclass passes 1 as _localFieldCount so the
   * base class can observe the title bar.
   */
  public ActivitySetMobileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etVerify, IncludeTitleTransparentBinding titleBar,
      TextView tvBinding, TextView tvCode, ShapeTextView tvConfirm, TimerButton tvTimerButton,
      TextView tvTips, TextView tvTitle, MultiWaveHeader waveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.titleBar = titleBar;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvTimerButton = tvTimerButton;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.waveHeader = waveHeader;
  }

  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivitySetMobileLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_mobile_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivitySetMobileLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_mobile_layout, null, false, component);
  }

  public static ActivitySetMobileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMobileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view tree already exists; nothing new is inflated, and the view is expected to
    // come from activity_set_mobile_layout.
    return (ActivitySetMobileLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_set_mobile_layout);
  }
}
