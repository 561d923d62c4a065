/*
 * Holds final references to thirty-six views of fragment_evtalio_info_layout so callers can fill
 * and show or hide them without findViewById. The fields cover three plain View lines, ten
 * LinearLayout containers, four TextView labels and nineteen CustomBoldTextView values. An
 * instance comes from inflating the layout or binding an existing view tree. The short inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and forward to overloads that call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The abstract
 * constructor is the only place the fields are set.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

public abstract class FragmentEvtalioInfoLayoutBinding extends ViewDataBinding {
  /**
   * lineContact, lineHeight and lineWeight are typed only as View, so callers get just the base
   * View API, such as visibility, for them.
   */
  @NonNull
  public final View lineContact;

  @NonNull
  public final View lineHeight;

  @NonNull
  public final View lineWeight;

  /**
   * ll1 through ll5 and the other LinearLayout fields are containers. Hiding a container hides
   * every child it holds.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUrgentName1;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Most value fields are CustomBoldTextView rather than TextView. Code that assigns a plain
   * TextView here, or expects one, must match these declared types.
   */
  @NonNull
  public final CustomBoldTextView tvAge;

  @NonNull
  public final CustomBoldTextView tvChildNumb;

  @NonNull
  public final CustomBoldTextView tvCurrentWeek;

  @NonNull
  public final CustomBoldTextView tvDeviceSn;

  @NonNull
  public final CustomBoldTextView tvDoctorName;

  @NonNull
  public final CustomBoldTextView tvDueDate;

  @NonNull
  public final CustomBoldTextView tvFetalNumb;

  @NonNull
  public final CustomBoldTextView tvGender;

  @NonNull
  public final CustomBoldTextView tvEvtalioState;

  /**
   * tvHeight is a plain TextView, while its neighbour tvHeightContent is a CustomBoldTextView. The
   * same split holds for tvWeight with tvWeightContent.
   */
  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final CustomBoldTextView tvHeightContent;

  @NonNull
  public final CustomBoldTextView tvHospitalName;

  @NonNull
  public final CustomBoldTextView tvMonitorState;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvPhone;

  @NonNull
  public final CustomBoldTextView tvServiceState;

  /**
   * tvUrgentName1 and tvUrgentName2 are plain TextViews; the matching tvUrgentPhone fields are
   * CustomBoldTextView.
   */
  @NonNull
  public final TextView tvUrgentName1;

  @NonNull
  public final TextView tvUrgentName2;

  @NonNull
  public final CustomBoldTextView tvUrgentPhone1;

  @NonNull
  public final CustomBoldTextView tvUrgentPhone2;

  @NonNull
  public final CustomBoldTextView tvWeek;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final CustomBoldTextView tvWeightContent;

  /**
   * The thirty-six views are assigned strictly by position. tvEvtalioState comes between tvGender
   * and tvHeight, so the order is not alphabetical. Many parameters share the CustomBoldTextView
   * type, so a caller that misorders them gets swapped fields with no cast error.
   */
  public FragmentEvtalioInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineContact, View lineHeight, View lineWeight, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      LinearLayout llContact, LinearLayout llHeight, LinearLayout llPhone,
      LinearLayout llUrgentName1, LinearLayout llWeight, CustomBoldTextView tvAge,
      CustomBoldTextView tvChildNumb, CustomBoldTextView tvCurrentWeek,
      CustomBoldTextView tvDeviceSn, CustomBoldTextView tvDoctorName,
      CustomBoldTextView tvDueDate, CustomBoldTextView tvFetalNumb, CustomBoldTextView tvGender,
      CustomBoldTextView tvEvtalioState, TextView tvHeight, CustomBoldTextView tvHeightContent,
      CustomBoldTextView tvHospitalName, CustomBoldTextView tvMonitorState,
      CustomBoldTextView tvName, CustomBoldTextView tvPhone, CustomBoldTextView tvServiceState,
      TextView tvUrgentName1, TextView tvUrgentName2, CustomBoldTextView tvUrgentPhone1,
      CustomBoldTextView tvUrgentPhone2, CustomBoldTextView tvWeek, TextView tvWeight,
      CustomBoldTextView tvWeightContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineContact = lineContact;
    this.lineHeight = lineHeight;
    this.lineWeight = lineWeight;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llContact = llContact;
    this.llHeight = llHeight;
    this.llPhone = llPhone;
    this.llUrgentName1 = llUrgentName1;
    this.llWeight = llWeight;
    this.tvAge = tvAge;
    this.tvChildNumb = tvChildNumb;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDoctorName = tvDoctorName;
    this.tvDueDate = tvDueDate;
    this.tvFetalNumb = tvFetalNumb;
    this.tvGender = tvGender;
    this.tvEvtalioState = tvEvtalioState;
    this.tvHeight = tvHeight;
    this.tvHeightContent = tvHeightContent;
    this.tvHospitalName = tvHospitalName;
    this.tvMonitorState = tvMonitorState;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceState = tvServiceState;
    this.tvUrgentName1 = tvUrgentName1;
    this.tvUrgentName2 = tvUrgentName2;
    this.tvUrgentPhone1 = tvUrgentPhone1;
    this.tvUrgentPhone2 = tvUrgentPhone2;
    this.tvWeek = tvWeek;
    this.tvWeight = tvWeight;
    this.tvWeightContent = tvWeightContent;
  }

  @NonNull
  public static FragmentEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root only supplies layout parameters
    // and the caller must add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvtalioInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached here and no parent's layout parameters
    // are applied.
    return ViewDataBinding.<FragmentEvtalioInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_info_layout, null, false, component);
  }

  public static FragmentEvtalioInfoLayoutBinding bind(@NonNull View view) {
    // Uses the default component, then the component-taking overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvtalioInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves a binding by this layout id. The cast throws ClassCastException
    // if that binding is of another type.
    return (FragmentEvtalioInfoLayoutBinding)bind(component, view, R.layout.fragment_evtalio_info_layout);
  }
}
