/*
 * Binds the jaundice personal info layout by mapping its views into a ten-slot array, passing
 * slots 1 to 9 to the parent constructor and keeping slot 0 as the LinearLayout root. It holds no
 * variables or observable fields. Its only state is a dirty flag guarded by the object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmelia.module.multi.R;

public class ActivityJaundicePersonalInfoLayoutBindingImpl extends ActivityJaundicePersonalInfoLayoutBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * indices run from 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rlName, 1);
        viewIdMap.put(R.id.etName, 2);
        viewIdMap.put(R.id.rlGender, 3);
        viewIdMap.put(R.id.etGender, 4);
        viewIdMap.put(R.id.rlAge, 5);
        viewIdMap.put(R.id.etWeek, 6);
        viewIdMap.put(R.id.rlTime, 7);
        viewIdMap.put(R.id.etTime, 8);
        viewIdMap.put(R.id.next, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityJaundicePersonalInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine ids above. For example, the view with
        // id etGender lands in bindings[4] and becomes genderText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                includedLayouts, viewIdMap));
    }

    public ActivityJaundicePersonalInfoLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so it can be
        // found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is zero, so no observable is registered and
        // no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so executing only zeroes the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
