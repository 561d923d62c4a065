/*
 * Gives typed access to four views of activity_sync_team_user_layout: three CustomBoldTextView
 * labels and a plain View held as lineReport. Instances come either from inflating the layout with
 * an inflate overload or from attaching to an inflated view with bind. ViewDataBinding resolves
 * both routes for this layout id. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;

public abstract class ActivitySyncTeamUserLayoutBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View lineReport;

  @NonNull
  public final CustomBoldTextView tvHistory;

  @NonNull
  public final CustomBoldTextView tvReport;

  @NonNull
  public final CustomBoldTextView tvSyncTeamUser;

  /**
   * Receives the views already found in the tree. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  public ActivitySyncTeamUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineReport, CustomBoldTextView tvHistory,
      CustomBoldTextView tvReport, CustomBoldTextView tvSyncTeamUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineReport = lineReport;
    this.tvHistory = tvHistory;
    this.tvReport = tvReport;
    this.tvSyncTeamUser = tvSyncTeamUser;
  }

  public static ActivitySyncTeamUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncTeamUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding choosing the binding class from this layout id.
    return (ActivitySyncTeamUserLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_sync_team_user_layout);
  }

  @NonNull
  public static ActivitySyncTeamUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyncTeamUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout parameters, and the root is not
    // added to it.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncTeamUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySyncTeamUserLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_sync_team_user_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySyncTeamUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root and must add it to
    // a hierarchy itself.
    return (ActivitySyncTeamUserLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_sync_team_user_layout, null, false, component);
  }
}
