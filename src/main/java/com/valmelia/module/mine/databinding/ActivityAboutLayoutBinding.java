/*
 * Holds direct references to the views of the activity_about_layout resource and offers static
 * factories that create a binding for it or attach one to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_about_layout and
 * casts the result to this type. The constructor only stores the views it is handed, so a subclass
 * decides which inflated view fills each field. titleBar is a binding for an included layout
 * rather than a view, so the views inside that layout are reached through its own fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.mine.R;

public abstract class ActivityAboutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final IncludeTitleWhiteBinding titleBar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvVersionCode;

    @NonNull
    public final TextView tvWebsite;

    /**
     * Each argument is stored in the final field of the same name. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed local fields by it, so a subclass must
     * pass the number of fields it will watch.
     */
    public ActivityAboutLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivLogo, LinearLayout llService, LoadingView loadingView, IncludeTitleWhiteBinding titleBar
            , TextView tvAppName, TextView tvName, TextView tvTel, TextView tvVersionCode, TextView tvWebsite) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.llService = llService;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.tvAppName = tvAppName;
        this.tvName = tvName;
        this.tvTel = tvTel;
        this.tvVersionCode = tvVersionCode;
        this.tvWebsite = tvWebsite;
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which stays null unless the app has set one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the returned root view to a container itself.
        return (ActivityAboutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_layout, null, false, component);
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; the root is added to it only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAboutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_layout, parent, attachToParent, component);
    }

    public static ActivityAboutLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated. The layout id is passed along, so the view must
        // come from activity_about_layout for the lookup to produce this binding type.
        return (ActivityAboutLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_layout);
    }
}
