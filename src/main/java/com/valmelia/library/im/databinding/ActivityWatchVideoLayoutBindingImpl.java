/*
 * Finds the watch-video screen's views in an inflated tree and hands them to its abstract parent.
 * Ids map to slots 1 to 14 of a 15-slot array, with slot 0 the root. No variables or observed
 * fields exist, so dirty tracking reduces to one bit that executeBindings simply clears.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWatchVideoLayoutBindingImpl extends ActivityWatchVideoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which cast in the constructor picks each view; for example
        // rlSur in slot 1 becomes surfaceContainer and iv in slot 14 becomes coverImage.
        sViewsWithIds.put(com.valmelia.library.im.R.id.rlSur, 1);
        sViewsWithIds.put(com.valmelia.library.im.R.id.videoView, 2);
        sViewsWithIds.put(com.valmelia.library.im.R.id.videoIcon, 3);
        sViewsWithIds.put(com.valmelia.library.im.R.id.layoutDownload, 4);
        sViewsWithIds.put(com.valmelia.library.im.R.id.downloadProgressBackground, 5);
        sViewsWithIds.put(com.valmelia.library.im.R.id.downloadProgressForeground, 6);
        sViewsWithIds.put(com.valmelia.library.im.R.id.control_download_btn, 7);
        sViewsWithIds.put(com.valmelia.library.im.R.id.downloadProgressText, 8);
        sViewsWithIds.put(com.valmelia.library.im.R.id.seek_bar_container, 9);
        sViewsWithIds.put(com.valmelia.library.im.R.id.ivStart, 10);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvCurrentTime, 11);
        sViewsWithIds.put(com.valmelia.library.im.R.id.seek_progress, 12);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvTotalTime, 13);
        sViewsWithIds.put(com.valmelia.library.im.R.id.iv, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWatchVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityWatchVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.SurfaceView) bindings[2]
            );
        // The root in slot 0 is kept only by this subclass; its tag is cleared next.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit and stands for the whole layout.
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
        // No variables exist, so every id is accepted and nothing is stored.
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
            // No expressions are bound, so running only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
