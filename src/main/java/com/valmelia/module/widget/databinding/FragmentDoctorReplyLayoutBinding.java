/*
 * Gives typed access to the views of fragment_doctor_reply_layout: a SmartRefreshLayout and a
 * RecyclerView, LinearLayouts named for AI and person categories with plain divider Views, and
 * bold text views for title, result and categories, plus a plain symptom TextView. It holds only
 * views, with no included binding. Inflate overloads build the tree from the layout id, and bind
 * overloads wrap an existing one, with each short overload adding
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDoctorReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * lineView and aiLineView are typed as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View aiLineView;

  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomBoldTextView aiResultText;

  @NonNull
  public final CustomBoldTextView autoCategoryText;

  @NonNull
  public final CustomBoldTextView peopleCategoryText;

  @NonNull
  public final TextView symptomText;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Values are stored as given; the subclass passes refreshLayout from slot 0 and the rest from
   * their slots in this parameter order.
   */
  public FragmentDoctorReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, View lineView, View aiLineView,
      LinearLayout aiLayout, LinearLayout personLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CustomBoldTextView aiResultText,
      CustomBoldTextView autoCategoryText, CustomBoldTextView peopleCategoryText,
      TextView symptomText, CustomBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.aiLineView = aiLineView;
    this.aiLayout = aiLayout;
    this.personLayout = personLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.aiResultText = aiResultText;
    this.autoCategoryText = autoCategoryText;
    this.peopleCategoryText = peopleCategoryText;
    this.symptomText = symptomText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This is a detached inflate with a null parent and attach set to false, so the caller places
    // the returned root.
    return ViewDataBinding.<FragmentDoctorReplyLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_doctor_reply_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the same layout id as the detached path; root and attachToRoot go straight to the
    // inflater.
    return ViewDataBinding.<FragmentDoctorReplyLayoutBinding>inflateInternal(
      inflater, R.layout.fragment_doctor_reply_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentDoctorReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from fragment_doctor_reply_layout.
    return (FragmentDoctorReplyLayoutBinding)bind(bindingComponent, view, R.layout.fragment_doctor_reply_layout);
  }
}
