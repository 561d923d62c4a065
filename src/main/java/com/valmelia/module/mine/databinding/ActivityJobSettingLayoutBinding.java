/*
 * Holds the views of the activity_job_setting_layout resource, two ImageViews and two
 * RecyclerViews, and exposes static factories that inflate that layout or bind an existing view to
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_job_setting_layout and casts the result to this type. The constructor just
 * stores the views it is given, so which inflated view fills each field is decided by the subclass
 * that calls it.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.mine.R;

public abstract class ActivityJobSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final ImageView ivTips2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * Each view argument is stored in the final field of the same name. localFieldCount is handed
     * to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public ActivityJobSettingLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivTips, ImageView ivTips2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, root, localFieldCount);
        this.ivTips = ivTips;
        this.ivTips2 = ivTips2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

    @NonNull
    public static ActivityJobSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJobSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root carries no parent layout params until
        // the caller adds it somewhere.
        return (ActivityJobSettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_setting_layout, null, false, component);
    }

    @NonNull
    public static ActivityJobSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; the root is added to it only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJobSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityJobSettingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_setting_layout, parent, attachToParent, component);
    }

    public static ActivityJobSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJobSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_job_setting_layout, whose id is passed
        // so the lookup yields this binding type.
        return (ActivityJobSettingLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_job_setting_layout);
    }
}
