/*
 * Holds typed handles to the views of the activity_referral_details_layout layout and offers
 * static ways to obtain them. A caller either inflates the layout with an inflate overload or
 * wraps a tree that is already inflated with bind. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the data
 * binding runtime supplies the concrete subclass, which fills every final field through the
 * constructor. The fields are assigned once and never change, so a caller may keep them for as
 * long as it keeps the binding.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.evtalio.R;

/**
 * @描述 转诊详情页面
 * */
public abstract class ActivityReferralDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llRefuse;

    /**
     * Unlike the other fields, this holds the binding of an included layout and not a view, so the
     * title bar's own views and root are reached through it, for example titleBar.getRoot().
     */
    @NonNull
    public final IncludeTitleWhiteBinding titleBar;

    @NonNull
    public final CustomBoldTextView tvContent;

    @NonNull
    public final CustomBoldTextView tvCycle;

    @NonNull
    public final CustomBoldTextView tvDueDate;

    @NonNull
    public final CustomBoldTextView tvName1;

    @NonNull
    public final CustomBoldTextView tvName2;

    @NonNull
    public final CustomBoldTextView tvName3;

    @NonNull
    public final CustomBoldTextView tvReason;

    @NonNull
    public final CustomBoldTextView tvRefuse;

    @NonNull
    public final CustomBoldTextView tvState1;

    @NonNull
    public final CustomBoldTextView tvState2;

    @NonNull
    public final CustomBoldTextView tvTime1;

    @NonNull
    public final CustomBoldTextView tvTime2;

    @NonNull
    public final CustomBoldTextView tvTime3;

    /**
     * Only stores the handles. _localFieldCount goes to ViewDataBinding so it knows how many
     * observable local fields the subclass tracks, and the subclass supplies the value of every
     * other argument.
     */
    public ActivityReferralDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll1, LinearLayout ll2, LinearLayout llRefuse, IncludeTitleWhiteBinding titleBar,
        CustomBoldTextView tvContent, CustomBoldTextView tvCycle, CustomBoldTextView tvDueDate,
        CustomBoldTextView tvName1, CustomBoldTextView tvName2, CustomBoldTextView tvName3,
        CustomBoldTextView tvReason, CustomBoldTextView tvRefuse, CustomBoldTextView tvState1,
        CustomBoldTextView tvState2, CustomBoldTextView tvTime1, CustomBoldTextView tvTime2,
        CustomBoldTextView tvTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llRefuse = llRefuse;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvCycle = tvCycle;
        this.tvDueDate = tvDueDate;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvReason = tvReason;
        this.tvRefuse = tvRefuse;
        this.tvState1 = tvState1;
        this.tvState2 = tvState2;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    @NonNull
    public static ActivityReferralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent yet
        // and the caller must add it itself, for example through
        // setContentView(binding.getRoot()).
        return (ActivityReferralDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_details_layout, null, false, component);
    }

    @NonNull
    public static ActivityReferralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, passing root and attachToRoot
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With root null, attachToRoot
        // has no effect.
        return (ActivityReferralDetailsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_details_layout, root, attachToRoot, component);
    }

    public static ActivityReferralDetailsLayoutBinding bind(@NonNull View view) {
        // Does not inflate anything. The view must already be the root of a tree inflated from
        // activity_referral_details_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferralDetailsLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts it to this type.
        return (ActivityReferralDetailsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_referral_details_layout);
    }
}
