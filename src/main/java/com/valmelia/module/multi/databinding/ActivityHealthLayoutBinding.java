/*
 * Holds typed references to the views of the health screen layout: an included white title bar as
 * a nested binding, an ArcProgress, an AppStyleSeekBar, and several buttons, image views and text
 * views. Factories bind an existing view or inflate R.layout.activity_health_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and every path casts the base-class result to this type. All view fields are final and are set
 * once by the constructor.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.health.ArcProgress;

public abstract class ActivityHealthLayoutBinding extends ViewDataBinding {
  /**
   * RelativeLayout1 and relativeLayout are separate fields whose names differ only in case, so
   * references must match exactly.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  /**
   * Several fields take a name different from their constructor parameter; this one is filled from
   * the argument add.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final ImageView btnFunctionItem;

  @NonNull
  public final ImageView btnOutput;

  @NonNull
  public final Button btnPosition;

  /**
   * ArcProgress is this module's own view class from its health UI package.
   */
  @NonNull
  public final ArcProgress circleProgress;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppStyleSeekBar seekBar;

  @NonNull
  public final ImageView startView;

  @NonNull
  public final ImageView subView;

  /**
   * titleBar is a nested binding, so the title's views are reached through it rather than
   * directly.
   */
  @NonNull
  public final IncludeTitleWhiteBinding titleBar;

  /**
   * tvValue is filled from the argument tv.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvBluetooth;

  /**
   * tvchcr, tvdlsc, tvslsc, tvstart and tvzgfj are filled from the camel-case arguments tvChcr,
   * tvDlsc, tvSlsc, tvStart and tvZgfj; the field names are all lower case.
   */
  @NonNull
  public final TextView tvchcr;

  @NonNull
  public final TextView tvdlsc;

  @NonNull
  public final TextView tvslsc;

  @NonNull
  public final TextView tvstart;

  @NonNull
  public final TextView tvzgfj;

  /**
   * The arguments are positional and many share a type: there are seven ImageViews, seven
   * TextViews, three RelativeLayouts and two Buttons. Swapping two arguments of the same type
   * compiles but binds the wrong view to each field.
   */
  public ActivityHealthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout1, ImageView add, ImageView batteryIcon,
      ImageView bluetoothIcon, Button btnAlarm, ImageView btnFunctionItem, ImageView btnOutput,
      Button btnPosition, ArcProgress circleProgress, RelativeLayout ll,
      RelativeLayout relativeLayout, AppStyleSeekBar seekBar, ImageView start, ImageView sub,
      IncludeTitleWhiteBinding titleBar, TextView tv, TextView tvBluetooth, TextView tvChcr,
      TextView tvDlsc, TextView tvSlsc, TextView tvStart, TextView tvZgfj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.addView = add;
    this.batteryIcon = batteryIcon;
    this.bluetoothIcon = bluetoothIcon;
    this.btnAlarm = btnAlarm;
    this.btnFunctionItem = btnFunctionItem;
    this.btnOutput = btnOutput;
    this.btnPosition = btnPosition;
    this.circleProgress = circleProgress;
    // The argument ll becomes llContainer, and further on start and sub become startView and
    // subView.
    this.llContainer = ll;
    this.relativeLayout = relativeLayout;
    this.seekBar = seekBar;
    this.startView = start;
    this.subView = sub;
    this.titleBar = titleBar;
    this.tvValue = tv;
    this.tvBluetooth = tvBluetooth;
    this.tvchcr = tvChcr;
    this.tvdlsc = tvDlsc;
    this.tvslsc = tvSlsc;
    this.tvstart = tvStart;
    this.tvzgfj = tvZgfj;
  }

  public static ActivityHealthLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view was made for the health layout.
    return (ActivityHealthLayoutBinding)bind(component, view, R.layout.activity_health_layout);
  }

  @NonNull
  public static ActivityHealthLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.inflate.
    return (ActivityHealthLayoutBinding)inflateInternal(inflater, R.layout.activity_health_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHealthLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the inflated tree detached from any parent.
    return (ActivityHealthLayoutBinding)inflateInternal(inflater, R.layout.activity_health_layout, null, false, component);
  }
}
