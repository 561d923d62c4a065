/*
 * Holds typed references to the views of activity_amap_layout: a map view, a search field, a
 * location pin and address, a my-location button and helper view, a list, a hint and an included
 * title bar. Callers reach these views through the binding instead of looking them up. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The overloads without a component argument fill in DataBindingUtil's default
 * component. ActivityAmapLayoutBindingImpl supplies the views to the constructor from its mapped
 * array.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.valmelia.library.im.R;

public abstract class ActivityAmapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View assistMyLocation;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  @NonNull
  public final RecyclerView recycler;

  /**
   * titleBar is itself a binding for the included white title layout, not a plain view, so its
   * views are reached through its own fields.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for the title bar.
   * The EditText arrives as et and is stored as searchEditText.
   */
  public ActivityAmapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View assistMyLocation, MapView autonaviMapView, EditText et,
      LinearLayout locationInfo, ImageView locationPin, TextView markerAddress, Button myLocation,
      RecyclerView recycler, ViewImBaseWhiteTitleLayoutBinding titleBar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistMyLocation = assistMyLocation;
    this.autonaviMapView = autonaviMapView;
    this.searchEditText = et;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the four-argument form below with a null parent and attachToRoot false, so the new
    // view is not added to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmapLayoutBinding>inflateInternal(inflater, R.layout.activity_amap_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAmapLayoutBinding>inflateInternal(inflater, R.layout.activity_amap_layout, null, false, component);
  }

  public static ActivityAmapLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_amap_layout; the cast assumes
    // the result is this type.
    return (ActivityAmapLayoutBinding)bind(component, view, R.layout.activity_amap_layout);
  }
}
