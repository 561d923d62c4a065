/*
 * Gives direct, final access to three title TextViews and a ViewPager declared in
 * fragment_evtalio_details_layout. An instance comes from inflating that layout or binding an
 * existing view. Every overload funnels into either ViewDataBinding.inflateInternal or the
 * inherited bind with this layout's id. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.module.widget.R;

public abstract class FragmentEvtalioDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigns the views in parameter order: tvTitle1, tvTitle2, tvTitle3, then vp. The three
   * TextViews share a type, so a mix-up among them would not fail a cast and would silently swap
   * titles.
   */
  public FragmentEvtalioDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vp = vp;
  }

  @NonNull
  public static FragmentEvtalioDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvtalioDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvtalioDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_details_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvtalioDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree for the caller to place.
    return ViewDataBinding.<FragmentEvtalioDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_evtalio_details_layout, null, false, component);
  }

  public static FragmentEvtalioDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvtalioDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the binding resolved for this layout id being this type; otherwise the cast throws
    // ClassCastException.
    return (FragmentEvtalioDetailsLayoutBinding)bind(component, view, R.layout.fragment_evtalio_details_layout);
  }
}
