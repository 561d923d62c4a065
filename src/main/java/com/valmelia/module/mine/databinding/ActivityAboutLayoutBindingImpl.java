/*
 * Fills the About binding's view fields in one pass over the inflated view tree and tracks whether
 * a rebind is due with a bit mask. The static tables tell ViewDataBinding.mapBindings which slot
 * of a ten-entry array each view lands in: slot 0 is the root, slot 1 the included title binding,
 * and slots 2 to 9 the views with ids. The second constructor then casts each slot to its field's
 * type. In mDirtyFlags, bit 0x1 marks a change reported by titleBar and bit 0x2 a full
 * invalidation. executeBindings clears both and forwards pending work to titleBar, because it has
 * no other work.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

import com.valmelia.module.mine.BR;

public class ActivityAboutLayoutBindingImpl extends ActivityAboutLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The include_title_white layout sits inside the view in slot 0, and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] { R.layout.include_title_white});
        sViewsWithIds = new SparseIntArray();
        // These ids come from the mine module's R, named in full. The included layout above uses
        // the base module's R that is imported at the top.
        sViewsWithIds.put(com.valmelia.module.mine.R.id.ivLogo, 2);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvAppName, 3);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvVersionCode, 4);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTel, 5);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvName, 6);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvWebsite, 7);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.llService, 8);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.loading, 9);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAboutLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAboutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because titleBar is watched as local field 0, the case
        // onFieldChange switches on. Slots follow sViewsWithIds, not the parameter order. For
        // example, llService is the second parameter but comes from bindings[8], because
        // R.id.llService was mapped to 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[9]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain view tag that the mapping step read from the root. The binding itself
        // is stored on the root under a separate key by setRootTag.
        this.rootLayout.setTag(null);
        // Links titleBar to this binding, so a rebind that titleBar requests is routed through
        // this one.
        setContainedBinding(this.titleBar);

        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting mask is replaced by 0x2 and
        // the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending titleBar bit is dropped. The next line
                // invalidates titleBar directly to cover that case.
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
        // The local mask alone is not enough, because the included binding can hold pending work
        // of its own that executeBindings would run.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only BR._all, meaning the whole titleBar changed, sets bit 0x1. Any other field id
        // returns false and leaves the mask untouched.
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
        // Hands off to titleBar, which executeBindingsOn runs only when it has pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
