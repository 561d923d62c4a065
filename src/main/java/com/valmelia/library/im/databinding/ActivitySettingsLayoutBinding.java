/*
 * Gives typed access to the views of the activity_settings_layout layout, and holds each one in a
 * final field that is set once in the constructor. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by attaching to a view that is already
 * inflated with bind. Both routes go through ViewDataBinding, which chooses the concrete subclass
 * registered for this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take a component.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

public abstract class ActivitySettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ListView settingsListview;

  /**
   * The title bar is held as the binding of an included layout rather than as a plain view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final TextView userAccount;

  /**
   * Typed as the custom HeadImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Subclasses pass in views already located in the inflated tree. _localFieldCount tells the base
   * class how many observed fields it must track.
   */
  public ActivitySettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genderImg, LinearLayout layout, LinearLayout nickLayout, RelativeLayout rlUser,
      ListView settingsListview, ViewImBaseWhiteTitleLayoutBinding titleBar, TextView userAccount,
      HeadImageView userHeadImage, TextView userName, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderImg = genderImg;
    this.layout = layout;
    this.nickLayout = nickLayout;
    this.rlUser = rlUser;
    this.settingsListview = settingsListview;
    this.titleBar = titleBar;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  public static ActivitySettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for this layout on the given view. The cast holds because ViewDataBinding
   * resolves the binding class from the layout id passed here.
   */
  @Deprecated
  public static ActivitySettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_settings_layout);
  }

  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, viewGroup only supplies layout parameters, and the returned root is
   * not added to it.
   */
  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_settings_layout, viewGroup, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_settings_layout, null, false, component);
  }
}
