/*
 * Declares the typed view fields for the monitor chat layout and the static ways to obtain them.
 * Each inflate overload passes `R.layout.fragment_monitor_chat_layout` to `inflateInternal`, and
 * each bind overload passes the same id to the base bind; the overloads without a component fill
 * in `DataBindingUtil.getDefaultComponent()`. The concrete view lookup lives in
 * `FragmentMonitorChatLayoutBindingImpl`, which supplies the three views to this constructor.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

public abstract class FragmentMonitorChatLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmelia.library.common.ui.view.LoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageListView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    /**
     * Takes the views already resolved by the subclass and keeps them in final fields; the local
     * field count goes to the base class unchanged.
     */
    public FragmentMonitorChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.common.ui.view.LoadingView loadingView
        , androidx.recyclerview.widget.RecyclerView messageListView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.messageListView = messageListView;
        this.refresh = refresh;
    }
    @NonNull
    public static FragmentMonitorChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (FragmentMonitorChatLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_chat_layout, null, false, component);
    }
    @NonNull
    public static FragmentMonitorChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in; when `attachToRoot`
        // is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMonitorChatLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_chat_layout, root, attachToRoot, component);
    }
    public static FragmentMonitorChatLayoutBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonitorChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can pick the binding that matches this layout.
        return (FragmentMonitorChatLayoutBinding)bind(component, view, R.layout.fragment_monitor_chat_layout);
    }
}
