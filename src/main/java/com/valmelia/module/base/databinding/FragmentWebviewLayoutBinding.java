/*
 * Typed access to the web-view fragment layout: it holds the layout's WebView and the ProgressBar
 * webViewFind. Its inflate and bind overloads all end in the data-binding library with
 * fragment_webview_layout. The overloads without a component pass the library default and delegate
 * to the fuller ones, and the concrete subclass supplies both views through the constructor.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

public abstract class FragmentWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewFind;

  /**
   * Both views are stored as given and never reassigned. They are marked non-null, so callers rely
   * on the subclass finding them in the layout.
   */
  public FragmentWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ProgressBar webViewFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewFind = webViewFind;
  }

  @NonNull
  public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewLayoutBinding>inflateInternal(inflater, R.layout.fragment_webview_layout, null, false, component);
  }

  @NonNull
  public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWebviewLayoutBinding>inflateInternal(inflater, R.layout.fragment_webview_layout, root, attachToRoot, component);
  }

  public static FragmentWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_webview_layout.
    return (FragmentWebviewLayoutBinding)bind(component, view, R.layout.fragment_webview_layout);
  }
}
