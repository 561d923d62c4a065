/*
 * Holds typed references to the views of activity_user_profile_layout, so callers can read and set
 * them directly. The static bind and inflate overloads all end in ViewDataBinding, which builds
 * the concrete subclass for this layout and passes its views to the constructor. Four fields are
 * UserProfileItemBinding objects and titleBar is a ViewImBaseWhiteTitleLayoutBinding; these are
 * bindings of included layouts, so their own views sit one level down.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.shapetext.ShapeTextView;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

/**
 * Unlike the team info binding, this one exposes userAccount, nickLayout and operateLayout instead
 * of userType, llBtn and rlPic.
 */
public abstract class ActivityUserProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UserProfileItemBinding clearLocal;

  @NonNull
  public final UserProfileItemBinding cloud;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final UserProfileItemBinding report;

  @NonNull
  public final UserProfileItemBinding searchLocal;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final CustomBoldTextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Parameters arrive in alphabetical order of the field names, so a caller must match each view
   * to its name rather than to its place in the layout; _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  public ActivityUserProfileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserProfileItemBinding clearLocal, UserProfileItemBinding cloud,
      ImageView genderImg, LinearLayout nickLayout, LinearLayout operateLayout,
      UserProfileItemBinding report, UserProfileItemBinding searchLocal,
      ViewImBaseWhiteTitleLayoutBinding titleBar, LinearLayout toggleLayout,
      ShapeTextView tvSend, TextView userAccount, HeadImageView userHeadImage,
      CustomBoldTextView userName, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearLocal = clearLocal;
    this.cloud = cloud;
    this.genderImg = genderImg;
    this.nickLayout = nickLayout;
    this.operateLayout = operateLayout;
    this.report = report;
    this.searchLocal = searchLocal;
    this.titleBar = titleBar;
    this.toggleLayout = toggleLayout;
    this.tvSend = tvSend;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  /**
   * Uses the default component; the view must be the root of activity_user_profile_layout for the
   * result to be this type.
   */
  public static ActivityUserProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserProfileLayoutBinding) bind(component, view, R.layout.activity_user_profile_layout);
  }

  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return (ActivityUserProfileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no layout parameters from a container and leaves it detached
    // until the caller adds it.
    return (ActivityUserProfileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile_layout, null, false, component);
  }
}
