/*
 * Exposes typed references to the views of the baby info layout, plus static factories that either
 * inflate that layout or bind a view that is already inflated. The inflate methods end in
 * ViewDataBinding.inflateInternal with the fixed layout resource, and the bind methods end in
 * ViewDataBinding.bind. Both return the concrete subclass that the data binding library registers
 * for that layout. After getting an instance, callers read the final view fields directly.
 */
package com.valmelia.module.evtalio.databinding;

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

import com.valmelia.module.evtalio.R;

public abstract class ActivityBabyInfoLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. A binding therefore keeps the same
   * view objects for its whole life, and a view swapped into the hierarchy later is not reflected
   * here.
   */
  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final AppCompatTextView birthTimeText;

  @NonNull
  public final AppCompatTextView birthWeekText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final LinearLayout type3Container;

  @NonNull
  public final LinearLayout type4Container;

  @NonNull
  public final LinearLayout type5Container;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  @NonNull
  public final TextView title5Text;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final AppCompatTextView weightText;

  /**
   * Parameters arrive in alphabetical order of the view IDs, not in field order, and the subclass
   * passes its mapped slots in exactly this order. Changing the order or the count here requires
   * the same change in that call.
   */
  public ActivityBabyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, View line5, LinearLayout llAge, LinearLayout llType3,
      LinearLayout llType4, LinearLayout llType5, LinearLayout llWeek, TextView tvAge,
      AppCompatTextView tvBirthTime, AppCompatTextView tvBirthWeek, AppCompatTextView tvGender,
      AppCompatTextView tvName, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
      TextView tvWeek, AppCompatTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageContainer = llAge;
    this.ageText = tvAge;
    this.birthTimeText = tvBirthTime;
    this.birthWeekText = tvBirthWeek;
    // The divider field is fed from the view with ID line5, so field names and IDs do not line up
    // one to one.
    this.dividerLine = line5;
    this.genderText = tvGender;
    this.layoutContainer = layout;
    this.nameText = tvName;
    this.type3Container = llType3;
    this.type4Container = llType4;
    this.type5Container = llType5;
    this.title3Text = tvTitle3;
    this.title4Text = tvTitle4;
    this.title5Text = tvTitle5;
    this.weekText = tvWeek;
    this.weekContainer = llWeek;
    this.weightText = tvWeight;
  }

  @NonNull
  public static ActivityBabyInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which DataBindingUtil returns as null
    // unless one has been set.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBabyInfoLayoutBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflateViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBabyInfoLayoutBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_evtalio_baby_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBabyInfoLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view with no parent, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBabyInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_evtalio_baby_info_layout, null, false, component);
  }

  public static ActivityBabyInfoLayoutBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyInfoLayoutBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because bind looks up the binding class
    // registered for this layout ID.
    return (ActivityBabyInfoLayoutBinding)bind(component, view, R.layout.activity_evtalio_baby_info_layout);
  }
}
