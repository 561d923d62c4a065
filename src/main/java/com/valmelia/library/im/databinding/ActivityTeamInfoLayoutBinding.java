/*
 * Holds typed references to the views of activity_team_info_layout, so callers can reach them
 * without findViewById. The static bind and inflate methods all end in ViewDataBinding, which
 * builds the concrete subclass for this layout and hands its views to the constructor. The four
 * UserProfileItemBinding fields and titleBar are bindings of included layouts rather than plain
 * views, so their own views sit one level down.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.shapetext.ShapeTextView;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

/**
 * Every field is final and set once in the constructor, so a binding never swaps its views; a
 * different view tree needs a fresh binding.
 */
public abstract class ActivityTeamInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UserProfileItemBinding clearLocal;

  @NonNull
  public final UserProfileItemBinding cloud;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final UserProfileItemBinding report;

  @NonNull
  public final ConstraintLayout rlPic;

  @NonNull
  public final UserProfileItemBinding searchLocal;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final CustomBoldTextView userName;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userType;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views
   * arrive in alphabetical order of field name, not in layout order, so a subclass must match each
   * argument by name.
   */
  public ActivityTeamInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserProfileItemBinding clearLocal, UserProfileItemBinding cloud, ImageView genderImg,
      LinearLayout llBtn, UserProfileItemBinding report, ConstraintLayout rlPic,
      UserProfileItemBinding searchLocal, ViewImBaseWhiteTitleLayoutBinding titleBar,
      LinearLayout toggleLayout, ShapeTextView tvSend, HeadImageView userHeadImage,
      CustomBoldTextView userName, TextView userNick, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLocal = clearLocal;
    this.cloud = cloud;
    this.genderImg = genderImg;
    this.llBtn = llBtn;
    this.report = report;
    this.rlPic = rlPic;
    this.searchLocal = searchLocal;
    this.titleBar = titleBar;
    this.toggleLayout = toggleLayout;
    this.tvSend = tvSend;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
    this.userType = userType;
  }

  /**
   * Uses the app-wide default component; the view must be the root of activity_team_info_layout
   * for the cast in the two-argument overload to succeed.
   */
  public static ActivityTeamInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeamInfoLayoutBinding) bind(component, view, R.layout.activity_team_info_layout);
  }

  @NonNull
  public static ActivityTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent when attachToParent is true; with false,
    // parent only supplies layout parameters and the caller must add the root view itself.
    return (ActivityTeamInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_info_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return (ActivityTeamInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_info_layout, null, false, component);
  }
}
