/*
 * Builds the concrete multi-record binding. It maps ten view ids to array slots, reads each slot
 * once at construction, and casts it into the matching parent field. The layout binds no
 * expressions, so invalidation only sets one flag and executeBindings only clears it.
 */
package com.valmelia.module.evtalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.module.evtalio.R;

public class FragmentMultiRecordLayoutBindingImpl extends FragmentMultiRecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Field names do not always match the ids. R.id.llBabyInfo fills babyInfoLayout through
        // slot 1, R.id.rbLine fills lineRadio through slot 4, R.id.rbList fills listRadio through
        // slot 5, and R.id.tvReply fills replyText through slot 9.
        sViewsWithIds.put(R.id.llBabyInfo, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.genderText, 3);
        sViewsWithIds.put(R.id.rbLine, 4);
        sViewsWithIds.put(R.id.rbList, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.tvReply, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentMultiRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten ids. Any new id needs a new slot, and this
        // count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMultiRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (LoadingView) bindings[6]
            , (TextView) bindings[7]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[9]
            , (NoScrollViewPager) bindings[10]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes hasPendingBindings return true until the scheduled
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // The method returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
