/*
 * Declares the views of the message screen layout and the static entry points that inflate it or
 * bind an existing view to it. Each overload without a component fills in the default component
 * before delegating.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class NimMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerSnapshot;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter names follow the layout ids while the fields use longer names: ivClose becomes
   * closeImage, llTip becomes tipLayout and tvTip becomes tipText.
   */
  public NimMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerSnapshot, ImageView ivClose, LinearLayout llTip,
      LinearLayout messageFragmentContainer, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSnapshot = containerSnapshot;
    this.closeImage = ivClose;
    this.tipLayout = llTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tipText = tvTip;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned root view.
    return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, null, false, component);
  }

  public static NimMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the message screen layout.
    return (NimMessageActivityBinding)bind(component, view, R.layout.nim_message_activity);
  }
}
