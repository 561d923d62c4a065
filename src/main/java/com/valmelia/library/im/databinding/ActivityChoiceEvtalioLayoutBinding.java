/*
 * Exposes the views of R.layout.activity_choice_evtalio_layout as final typed fields, and creates
 * or attaches the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The concrete subclass
 * paired with this layout finds the views and passes them to the constructor. The fields are
 * assigned once there and never change afterwards.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;

public abstract class ActivityChoiceEvtalioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout hospitalLayout;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout sideBarLayout;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView editTipText;

  @NonNull
  public final CustomBoldTextView hospitalText;

  /**
   * Takes the views in a fixed parameter order, named after the layout's view ids, and stores each
   * under a descriptive field: et becomes searchInput and rlSideBar becomes sideBarLayout.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityChoiceEvtalioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, ImageView ivPic, View line, LinearLayout llHospital,
      FrameLayout llSearch, LoadingView loading, RecyclerView recycler, RelativeLayout rlSideBar,
      SideBar sideBar, TextView tvContent, TextView tvEditTip, CustomBoldTextView tvHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = et;
    this.avatarImage = ivPic;
    this.divider = line;
    this.hospitalLayout = llHospital;
    this.searchLayout = llSearch;
    this.loadingView = loading;
    this.recyclerView = recycler;
    this.sideBarLayout = rlSideBar;
    this.sideBar = sideBar;
    this.contentText = tvContent;
    this.editTipText = tvEditTip;
    this.hospitalText = tvHospital;
  }

  @NonNull
  public static ActivityChoiceEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is inflated detached and the
    // caller must add it to the screen or a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view. With true, the view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceEvtalioLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_evtalio_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceEvtalioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceEvtalioLayoutBinding>inflateInternal(inflater, R.layout.activity_choice_evtalio_layout, null, false, component);
  }

  public static ActivityChoiceEvtalioLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceEvtalioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ActivityChoiceEvtalioLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_choice_evtalio_layout);
  }
}
