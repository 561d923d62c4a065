/*
 * Maps the reply layout into fifteen slots, with ids in the table taking slots 1 to 14 and the
 * root taking slot 0. It passes them by position to the parent constructor, which stores slot 0 as
 * the `layout` field. No variable is bound, so a single dirty bit only tracks a pending rebind: it
 * is set by `invalidateAll`, cleared by `executeBindings` and read by `hasPendingBindings`, all
 * under the instance lock.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

public class FragmentReplyLayoutBindingImpl extends FragmentReplyLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot; the highest, 14 for `R.id.editorMenuView`, must stay below
        // the count 15 passed to `mapBindings`.
        sViewsWithIds.put(R.id.llAi, 1);
        sViewsWithIds.put(R.id.tvAutoCategory, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.llPerson, 4);
        sViewsWithIds.put(R.id.tvPeopleCategory, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tvMode, 8);
        sViewsWithIds.put(R.id.richEditor, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
        sViewsWithIds.put(R.id.tvNumb, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
        sViewsWithIds.put(R.id.llMenuView, 13);
        sViewsWithIds.put(R.id.editorMenuView, 14);
    }

    public FragmentReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14, with 0 left for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot numbers: `bindings[14]` goes first as
        // `editorMenuView`, and `bindings[0]`, the root, goes second as `layout`.
        super(bindingComponent, root, 0
            , (com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView) bindings[14]
            , (com.valmelia.library.widget.ui.view.CustomRelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valmelia.library.widget.ui.widget.editor.RichEditor) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[12]
            );
        // The root arrives through the parent's `layout` field rather than a field of this class,
        // so its tag is cleared through that field.
        this.layout.setTag(null);
        // Stores this binding on the root so a later lookup from the root view can return it.
        setRootTag(root);
        // Sets the flag from all ones to 0x1 and requests the first rebind, after the root is
        // tagged with this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it marks that `executeBindings` still has to run.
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
        // No variable fields exist, so every id returns true without being stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no view property depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
