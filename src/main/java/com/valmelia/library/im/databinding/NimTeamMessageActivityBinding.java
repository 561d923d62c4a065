/*
 * Declares the invalidTeamTip layout, its invalidTeamText view and the message fragment container
 * of the team message screen. It also provides static entry points that inflate the layout or bind
 * an existing view; each overload without a component supplies the default component before
 * delegating.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class NimTeamMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  /**
   * The Impl passes slot 2, slot 1 and slot 3 in this parameter order, so reordering the
   * parameters breaks its casts.
   */
  public NimTeamMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invalidTeamText, RelativeLayout invalidTeamTip,
      LinearLayout messageFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<NimTeamMessageActivityBinding>inflateInternal(inflater, R.layout.nim_team_message_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view.
    return ViewDataBinding.<NimTeamMessageActivityBinding>inflateInternal(inflater, R.layout.nim_team_message_activity, null, false, component);
  }

  public static NimTeamMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimTeamMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the team message layout.
    return (NimTeamMessageActivityBinding)bind(component, view, R.layout.nim_team_message_activity);
  }
}
