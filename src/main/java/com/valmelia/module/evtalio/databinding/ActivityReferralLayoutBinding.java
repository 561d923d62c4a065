/*
 * Holds typed handles for activity_referral_layout: one EditText and one ShapeTextView, both
 * assigned once through the constructor. The static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result,
 * so callers work only with this abstract type.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.evtalio.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * @描述 转诊页面
 * */
public abstract class ActivityReferralLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ShapeTextView submitButton;

    /**
     * The parameters et and submit become editText and submitButton, in that order.
     */
    public ActivityReferralLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText et, ShapeTextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = et;
        this.submitButton = submit;
    }

    @NonNull
    public static ActivityReferralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return (ActivityReferralLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_layout, null, false, component);
    }

    @NonNull
    public static ActivityReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReferralLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_layout, root, attachToRoot, component);
    }

    public static ActivityReferralLayoutBinding bind(@NonNull View view) {
        // Wraps an existing tree without inflating it. The view must be the root of a tree
        // inflated from activity_referral_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferralLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind finds or creates for this layout id.
        return (ActivityReferralLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_referral_layout);
    }
}
