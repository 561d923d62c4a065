/*
 * Binds the message history layout: a root LinearLayout, an inner LinearLayout, a FrameLayout list
 * container, a RecyclerView, and an included white title bar layout whose binding becomes
 * titleBar. The static tables tell mapBindings which slot of a five-element array each view goes
 * into, and the constructor hands those views to the parent class. The layout has no variables of
 * its own, so a rebind only clears the dirty flags and runs the title bar's pending bindings.
 * Invalidation, the lifecycle owner and the pending check are all passed on to titleBar as well.
 */
package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.BR;
import com.valmelia.library.im.R;

public class ActivityMessageHistoryLayoutBindingImpl extends ActivityMessageHistoryLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 to 3 are the views with ids below, and 4 is the
        // included title bar, placed under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_im_base_white_title_layout"},
            new int[] {4},
            new int[] {R.layout.view_im_base_white_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageActivityLayout, 1);
        sViewsWithIds.put(R.id.messageActivityListViewContainer, 2);
        sViewsWithIds.put(R.id.messageListView, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityMessageHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMessageHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is titleBar, as local field
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (ViewImBaseWhiteTitleLayoutBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar so that its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty. The title bar is invalidated too, so its own views
                // rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(ViewImBaseWhiteTitleLayoutBinding TitleBar, int fieldId) {
        // Only a whole-binding change of the title bar sets 0x1; any other field id is not tracked
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own needs setting, so the work is running the title bar's
        // bindings.
        executeBindingsOn(titleBar);
    }
    // Pending-rebind flags: 0x1 title bar changed, 0x2 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
