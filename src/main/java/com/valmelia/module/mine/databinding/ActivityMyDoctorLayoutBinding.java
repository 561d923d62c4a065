/*
 * Declares the typed view references for R.layout.activity_my_doctor_layout and the static entry
 * points that create them. Two ImageViews and five TextViews come in through the constructor and
 * are kept as final public fields. bindView attaches to an already inflated view and inflateView
 * inflates the layout. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those make the base-class call and the cast to this
 * type.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

public abstract class ActivityMyDoctorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView doctorImage;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final TextView infoContentText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final TextView nikeNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in this fixed order, and the subclass must pass its array slots to match;
   * since the five TextViews share a type, swapping two of them would still compile.
   */
  public ActivityMyDoctorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topImage, ImageView doctorImage, TextView hospitalText,
      TextView infoContentText, TextView infoTitleText, TextView nikeNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.doctorImage = doctorImage;
    this.hospitalText = hospitalText;
    this.infoContentText = infoContentText;
    this.infoTitleText = infoTitleText;
    this.nikeNameText = nikeNameText;
    this.titleText = titleText;
  }

  @Deprecated
  public static ActivityMyDoctorLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyDoctorLayoutBinding)bind(component, view, R.layout.activity_my_doctor_layout);
  }

  // bind methods
  public static ActivityMyDoctorLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyDoctorLayoutBinding)inflateInternal(inflater, R.layout.activity_my_doctor_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached and the
    // caller attaches it.
    return (ActivityMyDoctorLayoutBinding)inflateInternal(inflater, R.layout.activity_my_doctor_layout, null, false, component);
  }

  // inflate methods
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyDoctorLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
