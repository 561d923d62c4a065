/*
 * Abstract binding for activity_login_layout, holding eighteen id'd views as final fields,
 * including view2, which is typed only as View. The static inflate and bind overloads all pass
 * R.layout.activity_login_layout to ViewDataBinding. DataBinderMapperImpl maps that id to
 * ActivityLoginLayoutBindingImpl once the root tag "layout/activity_login_layout_0" is checked.
 * That subclass supplies every view through the constructor below.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btLogin;

  /**
   * Typed as AppCompatCheckBox, so the subclass's cast for this slot must produce that class.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPassClose;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the View type is known here, so callers needing more must cast it themselves.
   */
  @NonNull
  public final View view2;

  /**
   * Eighteen view parameters in the same order as the fields. A subclass must pass its mapped
   * slots in this exact order, because neighbouring parameters share types, such as the two
   * EditTexts and the seven TextViews, and a swap would not fail to compile.
   */
  public ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btLogin, AppCompatCheckBox checkbox, EditText etPassWord, EditText etPhone,
      ImageView ivBack, ImageView ivClose, ImageView ivPassClose, LinearLayout llCheck,
      LinearLayout llPass, TextView textView2, TextView textView3, TextView tvAgreement,
      TextView tvCode, TextView tvFindPassword, TextView tvLoginMode, TextView tvPrivacy,
      TextView tvTitle, View view2) {
    // _localFieldCount is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.checkbox = checkbox;
    this.etPassWord = etPassWord;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivPassClose = ivPassClose;
    this.llCheck = llCheck;
    this.llPass = llPass;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvFindPassword = tvFindPassword;
    this.tvLoginMode = tvLoginMode;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view detached.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding. A view whose tag does not
    // match makes the mapper throw instead.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
