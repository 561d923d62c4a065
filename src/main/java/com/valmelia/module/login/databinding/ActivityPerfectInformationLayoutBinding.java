/*
 * Typed holder for the views of the perfect-information layout. Each public final field keeps one
 * view reference, which the constructor sets once. The static inflate and bind methods create an
 * instance or attach one to an existing view through ViewDataBinding. The overloads without a
 * component fetch DataBindingUtil's default component and pass it on to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.activity_perfect_information_layout. A subclass
 * supplies the concrete views and the rebinding logic.
 */
package com.valmelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityPerfectInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btVerifyNext;

  @NonNull
  public final TextView etChildbirth;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivFatherChoice;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final ImageView ivMotherChoice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvChildbirth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order. A swap
   * between two arguments of the same type, such as two ImageViews, would compile but put the
   * wrong view behind a field. The fields are final, so the references never change after
   * construction.
   */
  public ActivityPerfectInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btVerifyNext, TextView etChildbirth, EditText etNikeName,
      ImageView ivFather, ImageView ivFatherChoice, ImageView ivIcon1, ImageView ivMother,
      ImageView ivMotherChoice, View line1, TextView textView, TextView tvChildbirth,
      TextView tvContent, TextView tvFather, TextView tvMother, TextView tvNikeName,
      TextView tvTitle, View view) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifyNext = btVerifyNext;
    this.etChildbirth = etChildbirth;
    this.etNikeName = etNikeName;
    this.ivFather = ivFather;
    this.ivFatherChoice = ivFatherChoice;
    this.ivIcon1 = ivIcon1;
    this.ivMother = ivMother;
    this.ivMotherChoice = ivMotherChoice;
    this.line1 = line1;
    this.textView = textView;
    this.tvChildbirth = tvChildbirth;
    this.tvContent = tvContent;
    this.tvFather = tvFather;
    this.tvMother = tvMother;
    this.tvNikeName = tvNikeName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component from DataBindingUtil, which stays null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; attachToRoot true also adds that view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding instance
    // DataBindingUtil creates for it, cast to this type.
    return ViewDataBinding.<ActivityPerfectInformationLayoutBinding>inflateInternal(inflater, R.layout.activity_perfect_information_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPerfectInformationLayoutBinding>inflateInternal(inflater, R.layout.activity_perfect_information_layout, null, false, component);
  }

  public static ActivityPerfectInformationLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one set as an activity's content, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the library to return a binding of this type,
    // which the cast relies on.
    return (ActivityPerfectInformationLayoutBinding)bind(component, view, R.layout.activity_perfect_information_layout);
  }
}
