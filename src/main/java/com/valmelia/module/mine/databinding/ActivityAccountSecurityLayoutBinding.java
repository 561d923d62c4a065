/*
 * Holds the views of the activity_account_security_layout resource: three LinearLayout rows and
 * two CustomBoldTextView labels. Its static factories create a binding for that layout or attach
 * one to an existing view. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result. The constructor only stores what
 * it receives; a subclass maps the inflated views onto these fields.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;

public abstract class ActivityAccountSecurityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAccountOff;

    @NonNull
    public final LinearLayout llPassWord;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final CustomBoldTextView tvPassWord;

    @NonNull
    public final CustomBoldTextView tvPhone;

    /**
     * Arguments go into the like-named final fields. localFieldCount is forwarded to size
     * ViewDataBinding's table of observed fields.
     */
    public ActivityAccountSecurityLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llAccountOff, LinearLayout llPassWord, LinearLayout llPhone, CustomBoldTextView tvPassWord,
            CustomBoldTextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.llAccountOff = llAccountOff;
        this.llPassWord = llPassWord;
        this.llPhone = llPhone;
        this.tvPassWord = tvPassWord;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root gets no parent layout params and
        // is not added to any container.
        return (ActivityAccountSecurityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security_layout, null, false, component);
    }

    @NonNull
    public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params unless attachToParent is true, in which case
        // the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityAccountSecurityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security_layout, parent, attachToParent, component);
    }

    public static ActivityAccountSecurityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecurityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; it must have been inflated from
        // activity_account_security_layout, whose id is passed for the lookup.
        return (ActivityAccountSecurityLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_security_layout);
    }
}
