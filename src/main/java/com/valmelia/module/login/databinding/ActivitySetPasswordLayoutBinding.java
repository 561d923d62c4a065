/*
 * Typed holder for the set-password layout. It exposes three password EditTexts, a TimerButton,
 * icons, containers and a title bar that comes in as a nested IncludeTitlePeachBinding rather than
 * a view. The constructor stores each reference once. The static inflate and bind overloads
 * resolve DataBindingUtil's default component when none is given and pass
 * R.layout.activity_set_password_layout to ViewDataBinding. A subclass supplies the views and the
 * rebinding.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.module.base.databinding.IncludeTitlePeachBinding;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivitySetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final TimerButton btTimer;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordConfirm;

  @NonNull
  public final EditText etPassWordUsed;

  @NonNull
  public final ImageView ivIcon0;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * A separate binding for the included title layout; its own views are reached through it, and
   * its pending work is run by this binding.
   */
  @NonNull
  public final IncludeTitlePeachBinding titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTips;

  /**
   * The iv0, iv1 and iv2 arguments fill the ivIcon0, ivIcon1 and ivIcon2 fields, so field names
   * differ from the view ids. Arguments are matched by position, so callers must keep this order.
   */
  public ActivitySetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btConfirm, TimerButton btTimer, EditText etPassWord,
      EditText etPassWordConfirm, EditText etPassWordUsed, ImageView iv0, ImageView iv1,
      ImageView iv2, LinearLayout layout1, LinearLayout layout3, LinearLayout llTimer,
      IncludeTitlePeachBinding titleBar, TextView tvCode, TextView tvTips) {
    // Runs before any field is set, giving ViewDataBinding the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btTimer = btTimer;
    this.etPassWord = etPassWord;
    this.etPassWordConfirm = etPassWordConfirm;
    this.etPassWordUsed = etPassWordUsed;
    this.ivIcon0 = iv0;
    this.ivIcon1 = iv1;
    this.ivIcon2 = iv2;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.llTimer = llTimer;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component, the default one from DataBindingUtil is used, which is null unless set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library creates for it.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_set_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false: the result is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySetPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_set_password_layout, null, false, component);
  }

  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout for the cast to this type to hold.
    return (ActivitySetPasswordLayoutBinding)bind(component, view, R.layout.activity_set_password_layout);
  }
}
