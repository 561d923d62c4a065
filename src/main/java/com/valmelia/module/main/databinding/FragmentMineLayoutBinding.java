/*
 * Abstract binding for the mine screen layout, fragment_mine_layout, holding final references to
 * twenty-four views: a refresh layout, a constraint container, image views, LinearLayout rows and
 * text views. Unlike the home list bindings, it declares one bindable variable, a HomeViewModel
 * kept in mViewModel. Its setter is left abstract for the concrete binding, and its getter reads
 * the field directly. The static inflate and bind methods follow the same pattern: overloads
 * without a component supply DataBindingUtil's default component and delegate to deprecated
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  /**
   * Filled from the constructor parameter imageView9, not from a parameter named ivCover.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutUiSetting;

  @NonNull
  public final LinearLayout llDuty;

  @NonNull
  public final LinearLayout llDutyRemarks;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final TextView point;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final CustomBoldTextView tvAgreement;

  @NonNull
  public final CustomBoldTextView tvDutyRemarks;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final CustomBoldTextView tvJobSetting;

  @NonNull
  public final CustomBoldTextView tvMore;

  @NonNull
  public final CustomBoldTextView tvNikeName;

  @NonNull
  public final CustomBoldTextView tvPrivacy;

  @NonNull
  public final CustomBoldTextView tvSecurity;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CustomBoldTextView tvUiSetting;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * All twenty-four views come in by position, so this parameter order must match the concrete
   * subclass's call exactly.
   */
  public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, ImageView imageView9, ImageView ivGender, ImageView ivMessage,
      ImageView ivPic, LinearLayout layoutUiSetting, LinearLayout llDuty,
      LinearLayout llDutyRemarks, LinearLayout llJob, LinearLayout llMine, LinearLayout llReferral,
      TextView point, SmartRefreshLayout refresh, RelativeLayout rlPic,
      CustomBoldTextView tvAgreement, CustomBoldTextView tvDutyRemarks, TextView tvHospital,
      CustomBoldTextView tvJobSetting, CustomBoldTextView tvMore, CustomBoldTextView tvNikeName,
      CustomBoldTextView tvPrivacy, CustomBoldTextView tvSecurity, AppCompatTextView tvTitle,
      CustomBoldTextView tvUiSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.ivCover = imageView9;
    this.ivGender = ivGender;
    this.ivMessage = ivMessage;
    this.ivPic = ivPic;
    this.layoutUiSetting = layoutUiSetting;
    this.llDuty = llDuty;
    this.llDutyRemarks = llDutyRemarks;
    this.llJob = llJob;
    this.llMine = llMine;
    this.llReferral = llReferral;
    this.point = point;
    this.refresh = refresh;
    this.rlPic = rlPic;
    this.tvAgreement = tvAgreement;
    this.tvDutyRemarks = tvDutyRemarks;
    this.tvHospital = tvHospital;
    this.tvJobSetting = tvJobSetting;
    this.tvMore = tvMore;
    this.tvNikeName = tvNikeName;
    this.tvPrivacy = tvPrivacy;
    this.tvSecurity = tvSecurity;
    this.tvTitle = tvTitle;
    this.tvUiSetting = tvUiSetting;
  }

  /**
   * Abstract, so the concrete binding class defines how a new model is stored; the annotation
   * allows a null argument.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the field as it is, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to inflateInternal with this layout's id; a true
    // attachToRoot adds the new view to root.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attachToRoot false.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  public static FragmentMineLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the other short overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_mine_layout inflation; the component may
    // be null.
    return (FragmentMineLayoutBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
