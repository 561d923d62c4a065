/*
 * Typed view holder for the duty-remarks list item layout: fields for a card, its content row, a
 * line-and-point marker and four text views. The constructor only stores the views a subclass
 * hands to it. The static factories inflate the item layout or bind a view already inflated from
 * it, and the shorter forms supply the default binding component.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.R;

public abstract class ItemDutyRemarksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View point;

  @NonNull
  public final CustomBoldTextView tvContent;

  @NonNull
  public final CustomBoldTextView tvEvtalioName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The card arrives as cardView2, matching its id in the layout, but is stored in the field named
   * cardView.
   */
  public ItemDutyRemarksLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, LinearLayout layout, View lineBottom, View lineTop,
      View point, CustomBoldTextView tvContent, CustomBoldTextView tvEvtalioName, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView2;
    this.layout = layout;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.point = point;
    this.tvContent = tvContent;
    this.tvEvtalioName = tvEvtalioName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDutyRemarksLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutyRemarksLayoutBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root the item's XML layout parameters are not applied; inflateLayoutAttached
    // with the parent and false applies them without adding the view.
    return ViewDataBinding.<ItemDutyRemarksLayoutBinding>inflateInternal(inflater, com.valmelia.module.widget.R.layout.item_duty_remarks_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemDutyRemarksLayoutBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the item to root at once.
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDutyRemarksLayoutBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemDutyRemarksLayoutBinding>inflateInternal(inflater, com.valmelia.module.widget.R.layout.item_duty_remarks_layout, root, attachToRoot, _bindingComponent);
  }

  public static ItemDutyRemarksLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutyRemarksLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from item_duty_remarks_layout, because the result is cast to this type.
    return (ItemDutyRemarksLayoutBinding)bind(_bindingComponent, view, com.valmelia.module.widget.R.layout.item_duty_remarks_layout);
  }
}
