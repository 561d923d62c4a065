/*
 * Binds the multi reply layout by filling an eleven-slot array from the view tree, giving slots 1
 * to 10 to the parent constructor and keeping slot 0, a CustomRelativeLayout, as the root. It has
 * no variables and no observable fields. Its state is a single dirty flag guarded by the object's
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmelia.library.widget.ui.view.CustomRelativeLayout;
import com.valmelia.module.multi.R;

public class ActivityMultiReplyLayoutBindingImpl extends ActivityMultiReplyLayoutBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Gives the slot index for each view id; index 0 is reserved for the root, which is why the
     * map starts at 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.recycler, 3);
        viewIdMap.put(R.id.loadingView, 4);
        viewIdMap.put(R.id.llSend, 5);
        viewIdMap.put(R.id.richEditor, 6);
        viewIdMap.put(R.id.tvSend, 7);
        viewIdMap.put(R.id.fillView, 8);
        viewIdMap.put(R.id.llMenuView, 9);
        viewIdMap.put(R.id.editorMenuView, 10);
    }

    @NonNull
    public final CustomRelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMultiReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven equals the root plus the ten mapped ids. The view with id tvSend, for example,
        // goes to bindings[7] and ends up in sendText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                includedLayouts, viewIdMap));
    }

    public ActivityMultiReplyLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView) bindings[10]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (com.valmelia.library.common.ui.view.LoadingView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.valmelia.library.widget.ui.widget.editor.RichEditor) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout = (com.valmelia.library.widget.ui.view.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After clearing the root tag, setRootTag links this binding to the root view so it can be
        // retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a rebind; the flag set just above keeps hasPendingBindings true until
        // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
