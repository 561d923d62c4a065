/*
 * Typed holder for the phone verification screen. It holds a TimerButton, the next-step button,
 * text views for phone, title and content, a CustomVerifyView and a nested title-bar binding from
 * an include. The constructor stores each reference once in a final field. The static inflate and
 * bind methods build or attach an instance through ViewDataBinding with
 * R.layout.activity_verification_layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitlePeachBinding;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.CustomVerifyView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TimerButton btTimer;

  @NonNull
  public final ShapeTextView btVerifyNext;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding for the included title layout rather than a view; its own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeTitlePeachBinding titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final CustomVerifyView verifyView;

  /**
   * References are matched by position and stored in final fields, so a subclass must pass the
   * views in this exact order and cannot replace them later.
   */
  public ActivityVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimerButton btTimer, ShapeTextView btVerifyNext, LinearLayout llContent,
      IncludeTitlePeachBinding titleBar, AppCompatTextView tvContent, TextView tvNoCode,
      AppCompatTextView tvPhone, CustomBoldTextView tvTitle, CustomVerifyView verifyView) {
    // ViewDataBinding receives the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTimer = btTimer;
    this.btVerifyNext = btVerifyNext;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvNoCode = tvNoCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.verifyView = verifyView;
  }

  @NonNull
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also provides its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it.
    return ViewDataBinding.<ActivityVerificationLayoutBinding>inflateInternal(inflater, R.layout.activity_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no parent layout params, since root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ActivityVerificationLayoutBinding>inflateInternal(inflater, R.layout.activity_verification_layout, null, false, component);
  }

  public static ActivityVerificationLayoutBinding bind(@NonNull View view) {
    // For an existing view tree, such as content already set on an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityVerificationLayoutBinding)bind(component, view, R.layout.activity_verification_layout);
  }
}
