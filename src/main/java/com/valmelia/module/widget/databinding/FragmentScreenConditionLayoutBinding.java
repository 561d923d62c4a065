/*
 * Declares the typed view holder for the screen-condition fragment layout: each public final field
 * points at one view of the inflated tree, and titleBar holds the nested binding of an included
 * title layout. The constructor only stores the views a subclass finds and hands to it. The static
 * factories either inflate the layout resource, optionally into a parent, or bind a view tree
 * already inflated from it. Each shorter form fills in the default binding component and then
 * delegates to the longer one.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding;
import com.valmelia.module.widget.R;

public abstract class FragmentScreenConditionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldEditText etChoiceDate;

  @NonNull
  public final EditText etChoiceDoctor;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumb;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDataState;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llDutyCategory;

  @NonNull
  public final LinearLayout llEvtalioCode;

  @NonNull
  public final LinearLayout llEvtalioState;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumb;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llServiceState;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included title layout rather than a plain view; the include's own views
   * are reached through this binding's fields.
   */
  @NonNull
  public final IncludeDrawerTitleWhiteBinding titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final CustomBoldTextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEvtalioCode;

  @NonNull
  public final TextView tvEvtalioState;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores each view exactly as given, with no null checks; _localFieldCount tells the base class
   * how many observable fields the subclass watches, and _bindingComponent is passed through
   * unchanged.
   */
  public FragmentScreenConditionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldEditText etChoiceDate, EditText etChoiceDoctor,
      TextView etDate, EditText etName, EditText etNumb, EditText etOrder, EditText etPhone,
      EditText etUserId, LinearLayout llBottom, LinearLayout llDataState, LinearLayout llDate,
      LinearLayout llDateTime, LinearLayout llDoctor, LinearLayout llDutyCategory,
      LinearLayout llEvtalioCode, LinearLayout llEvtalioState, LinearLayout llName,
      LinearLayout llNumb, LinearLayout llOrder, LinearLayout llPhone, LinearLayout llServiceState,
      RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3,
      RecyclerView recycler4, TextView title, IncludeDrawerTitleWhiteBinding titleBar,
      TextView titleName, CustomBoldTextView tvClear, TextView tvConfirm, TextView tvEvtalioCode,
      TextView tvEvtalioState, TextView tvServiceState, TextView tvTitle2, TextView tvTitle3) {
    // The base class is set up first and keeps the root view, the component and the field count
    // for later rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etChoiceDate = etChoiceDate;
    this.etChoiceDoctor = etChoiceDoctor;
    this.etDate = etDate;
    this.etName = etName;
    this.etNumb = etNumb;
    this.etOrder = etOrder;
    this.etPhone = etPhone;
    this.etUserId = etUserId;
    this.llBottom = llBottom;
    this.llDataState = llDataState;
    this.llDate = llDate;
    this.llDateTime = llDateTime;
    this.llDoctor = llDoctor;
    this.llDutyCategory = llDutyCategory;
    this.llEvtalioCode = llEvtalioCode;
    this.llEvtalioState = llEvtalioState;
    this.llName = llName;
    this.llNumb = llNumb;
    this.llOrder = llOrder;
    this.llPhone = llPhone;
    this.llServiceState = llServiceState;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.title = title;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvEvtalioCode = tvEvtalioCode;
    this.tvEvtalioState = tvEvtalioState;
    this.tvServiceState = tvServiceState;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static FragmentScreenConditionLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied;
    // inflateLayoutAttached with a parent applies them.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenConditionLayoutBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null root with attach false returns the new tree detached, and adding it to a parent is
    // left to the caller.
    return ViewDataBinding.<FragmentScreenConditionLayoutBinding>inflateInternal(inflater, com.valmelia.module.widget.R.layout.fragment_screen_condition_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentScreenConditionLayoutBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout parameters, and LayoutInflater rejects a null root when attachToRoot is true.
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenConditionLayoutBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentScreenConditionLayoutBinding>inflateInternal(inflater, com.valmelia.module.widget.R.layout.fragment_screen_condition_layout, root, attachToRoot, _bindingComponent);
  }

  public static FragmentScreenConditionLayoutBinding bindView(@NonNull View view) {
    // Works on a view already inflated from this layout, such as one passed to setContentView, and
    // creates no new views.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenConditionLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed here decides which binding class bind builds, and the result is cast to
    // this type, so the view must come from this same layout.
    return (FragmentScreenConditionLayoutBinding)bind(_bindingComponent, view, com.valmelia.module.widget.R.layout.fragment_screen_condition_layout);
  }
}
