/*
 * Holds the views of the activity_contacts_layout resource and provides static factories that
 * inflate it or bind an existing view to it. The fields come in two parallel sets, one ending in 1
 * and one ending in 2. Each set has a LinearLayout for the group plus name, relation and phone
 * rows, with a TextView beside each and a clear TextView; a ShapeTextView named tvSave stands
 * alone. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_contacts_layout and cast the result to this type. The constructor stores
 * whatever views it is given, leaving the mapping from the inflated tree to a subclass.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityContactsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayout1;

    @NonNull
    public final LinearLayout llLayout2;

    @NonNull
    public final LinearLayout llName1;

    @NonNull
    public final LinearLayout llName2;

    @NonNull
    public final LinearLayout llPhone1;

    @NonNull
    public final LinearLayout llPhone2;

    @NonNull
    public final LinearLayout llRelation1;

    @NonNull
    public final LinearLayout llRelation2;

    @NonNull
    public final TextView tvClear1;

    @NonNull
    public final TextView tvClear2;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvPhone1;

    @NonNull
    public final TextView tvPhone2;

    @NonNull
    public final TextView tvRelation1;

    @NonNull
    public final TextView tvRelation2;

    @NonNull
    public final ShapeTextView tvSave;

    /**
     * Seventeen view arguments, grouped by kind rather than by set, are each stored in the final
     * field of the same name. localFieldCount is forwarded so ViewDataBinding can size its table
     * of observed fields.
     */
    public ActivityContactsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llLayout1, LinearLayout llLayout2, LinearLayout llName1, LinearLayout llName2
            , LinearLayout llPhone1, LinearLayout llPhone2, LinearLayout llRelation1
            , LinearLayout llRelation2, TextView tvClear1, TextView tvClear2, TextView tvName1
            , TextView tvName2, TextView tvPhone1, TextView tvPhone2
            , TextView tvRelation1, TextView tvRelation2, ShapeTextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.llLayout1 = llLayout1;
        this.llLayout2 = llLayout2;
        this.llName1 = llName1;
        this.llName2 = llName2;
        this.llPhone1 = llPhone1;
        this.llPhone2 = llPhone2;
        this.llRelation1 = llRelation1;
        this.llRelation2 = llRelation2;
        this.tvClear1 = tvClear1;
        this.tvClear2 = tvClear2;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvPhone1 = tvPhone1;
        this.tvPhone2 = tvPhone2;
        this.tvRelation1 = tvRelation1;
        this.tvRelation2 = tvRelation2;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has
        // installed one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent and attachToParent false mean no parent layout params are applied, and the
        // caller attaches the returned root.
        return (ActivityContactsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_layout, null, false, component);
    }

    @NonNull
    public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params, and the root is added to it only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflating overloads reach this call with the same layout id; only parent, attach
        // flag and component differ.
        return (ActivityContactsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts_layout, parent, attachToParent, component);
    }

    public static ActivityContactsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must have been inflated from activity_contacts_layout, since that
        // layout id drives the lookup.
        return (ActivityContactsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_contacts_layout);
    }
}
