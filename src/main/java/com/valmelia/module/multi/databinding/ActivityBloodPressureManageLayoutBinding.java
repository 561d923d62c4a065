/*
 * Typed view holder for activity_blood_pressure_manage_layout. It holds a date-time input, a
 * loading view, three radio buttons in one radio group, three text views and a ViewPagerSlide. The
 * constructor takes views under their layout names and stores them under descriptive fields: rg
 * becomes modeGroup, vp becomes viewPager and etDateTime becomes dateTimeInput. The bind and
 * inflate overloads pass this layout's id to ViewDataBinding, with the default component when none
 * is given.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public abstract class ActivityBloodPressureManageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText dateTimeInput;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RadioButton columnRadio;
    @NonNull
    public final RadioButton lineRadio;
    @NonNull
    public final RadioButton listRadio;
    /**
     * The group holding the column, line and list radio buttons.
     */
    @NonNull
    public final RadioGroup modeGroup;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final ViewPagerSlide viewPager;

    /**
     * Each view is stored unchanged under its renamed field. The argument order must match the
     * concrete binding's super call, or views land in the wrong fields.
     */
    public ActivityBloodPressureManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDateTime, LoadingView loadingView, RadioButton rbColumn, RadioButton rbLine, RadioButton rbList, RadioGroup rg, TextView tvMonth, TextView tvState, TextView tvWeek, ViewPagerSlide vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeInput = etDateTime;
        this.loadingView = loadingView;
        this.columnRadio = rbColumn;
        this.lineRadio = rbLine;
        this.listRadio = rbList;
        this.modeGroup = rg;
        this.monthText = tvMonth;
        this.stateText = tvState;
        this.weekText = tvWeek;
        this.viewPager = vp;
    }

    /**
     * For a view already inflated from this layout; the default component is passed on to the
     * two-argument form.
     */
    public static ActivityBloodPressureManageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
     */
    @Deprecated
    public static ActivityBloodPressureManageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (ActivityBloodPressureManageLayoutBinding) bind(bindingComponent, view, R.layout.activity_blood_pressure_manage_layout);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityBloodPressureManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new root is added to root; the binding is returned either way.
     */
    @NonNull
    public static ActivityBloodPressureManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBloodPressureManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and which binding to create.
        return (ActivityBloodPressureManageLayoutBinding) inflateInternal(inflater, R.layout.activity_blood_pressure_manage_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBloodPressureManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityBloodPressureManageLayoutBinding) inflateInternal(inflater, R.layout.activity_blood_pressure_manage_layout, null, false, bindingComponent);
    }
}
