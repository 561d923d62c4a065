/*
 * Holds the two title text views and the `ViewPager` of the monitor info layout, and offers the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * `inflateInternal` with `R.layout.fragment_monitor_info_layout`, and every bind overload ends in
 * the base bind with that id; overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`. `FragmentMonitorInfoLayoutBindingImpl` resolves the
 * views and calls the constructor here.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.module.widget.R;

public abstract class FragmentMonitorInfoLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final ViewPager vp;
    /**
     * Parameter order is the contract with the subclass, which passes views by position. Swapping
     * the two `TextView` parameters would swap `tvTitle1` and `tvTitle2` without any compile
     * error.
     */
    public FragmentMonitorInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle1
        , TextView tvTitle2
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.vp = vp;
    }
    @NonNull
    public static FragmentMonitorInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and `attachToRoot` false, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being of this type.
        return (FragmentMonitorInfoLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_info_layout, null, false, component);
    }
    @NonNull
    public static FragmentMonitorInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; `attachToRoot` true adds the inflated view to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMonitorInfoLayoutBinding)inflateInternal(inflater, R.layout.fragment_monitor_info_layout, root, attachToRoot, component);
    }
    public static FragmentMonitorInfoLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonitorInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMonitorInfoLayoutBinding)bind(component, view, R.layout.fragment_monitor_info_layout);
    }
}
