/*
 * Holds typed references to the 21 views of activity_base_message_layout. These are ImageViews,
 * TextViews, RelativeLayouts, LinearLayouts, a FrameLayout, a LoadingView and a
 * CustomBoldTextView. Unlike the two map bindings, it has no included layout and no observed
 * fields, so it serves only as a view holder. The inflate and bind overloads reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;

public abstract class ActivityBaseMessageLayoutBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids, which keeps the capitalised IvRightBtn and LayoutRightBtn;
   * ids such as img_right_btn_more and ab_contentRoot become imgRightBtnMore and abContentRoot.
   */
  @NonNull
  public final ImageView IvRightBtn;

  @NonNull
  public final RelativeLayout LayoutRightBtn;

  @NonNull
  public final FrameLayout abContentRoot;

  /**
   * Typed as the common LoadingView, so the subclass's cast from slot 19 fails with
   * ClassCastException if the layout holds another view class there.
   */
  @NonNull
  public final LoadingView baseLoading;

  @NonNull
  public final ImageView imgLeftBtn;

  @NonNull
  public final ImageView imgRightBtnMore;

  @NonNull
  public final ImageView ivNotDisturb;

  @NonNull
  public final RelativeLayout layoutLeftBtn;

  @NonNull
  public final LinearLayout llRootAddView;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView onlineState;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * viewTitle is the layout's root; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final TextView viewTitleSeat;

  /**
   * Parameters come sorted by name with upper-case initials first, not in layout order. The
   * subclass maps each one from its slot, for example IvRightBtn from slot 14 and viewTitle from
   * slot 0.
   */
  public ActivityBaseMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView IvRightBtn, RelativeLayout LayoutRightBtn,
      FrameLayout abContentRoot, LoadingView baseLoading, ImageView imgLeftBtn,
      ImageView imgRightBtnMore, ImageView ivNotDisturb, RelativeLayout layoutLeftBtn,
      LinearLayout llRootAddView, LinearLayout llState, LinearLayout llTitle, TextView onlineState,
      RelativeLayout rlMore, RelativeLayout rlTitle, LinearLayout titleLayout, TextView tvLeftBtn,
      TextView tvRightBtn, TextView tvState, CustomBoldTextView tvTitle, RelativeLayout viewTitle,
      TextView viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvRightBtn = IvRightBtn;
    this.LayoutRightBtn = LayoutRightBtn;
    this.abContentRoot = abContentRoot;
    this.baseLoading = baseLoading;
    this.imgLeftBtn = imgLeftBtn;
    this.imgRightBtnMore = imgRightBtnMore;
    this.ivNotDisturb = ivNotDisturb;
    this.layoutLeftBtn = layoutLeftBtn;
    this.llRootAddView = llRootAddView;
    this.llState = llState;
    this.llTitle = llTitle;
    this.onlineState = onlineState;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.titleLayout = titleLayout;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
    this.viewTitleSeat = viewTitleSeat;
  }

  @NonNull
  public static ActivityBaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_base_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseMessageLayoutBinding>inflateInternal(inflater, R.layout.activity_base_message_layout, null, false, component);
  }

  public static ActivityBaseMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_base_message_layout.
    return (ActivityBaseMessageLayoutBinding)bind(component, view, R.layout.activity_base_message_layout);
  }
}
