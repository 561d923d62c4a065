/*
 * Holds typed references to the views of activity_team_member_list_layout: a RecyclerView and the
 * binding of the included title bar. The static bind and inflate overloads funnel into
 * ViewDataBinding, which creates the concrete subclass for this layout and passes the views to the
 * constructor.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;

public abstract class ActivityTeamMemberListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  /**
   * Both fields are final and set only here; _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  public ActivityTeamMemberListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView memberList, ViewImBaseWhiteTitleLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component; the view must be the root of activity_team_member_list_layout for
   * the returned binding to match this type.
   */
  public static ActivityTeamMemberListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeamMemberListLayoutBinding) bind(component, view, R.layout.activity_team_member_list_layout);
  }

  @NonNull
  public static ActivityTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the caller must add
    // the root view.
    return (ActivityTeamMemberListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_member_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTeamMemberListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_member_list_layout, null, false, component);
  }
}
