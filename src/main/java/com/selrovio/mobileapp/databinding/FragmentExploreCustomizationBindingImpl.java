/*
 * Concrete binding for a layout whose views are all found by id. A static table maps ten ids to
 * slots 1 to 10, and slot 0 holds the ConstraintLayout root. The constructor passes those views to
 * the superclass, clears the root's tag and marks the binding dirty. No variables and no observed
 * fields take part, so executeBindings only consumes the dirty flag.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExploreCustomizationBindingImpl extends FragmentExploreCustomizationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so a
        // new id needs the next free number and a larger slot count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.ivBack, 2);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvHeading, 3);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvDone, 4);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.masterGuideline, 5);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.masterGuideline1, 6);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvCustomizeTitle, 7);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvcustomizeDesc, 8);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.divider, 9);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.rvAppIntegration, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExploreCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExploreCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass's parameter order, not slot order:
        // slot 9 (a plain View) comes first and slot 2 (an ImageView) second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to recognise the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets; it marks a pending rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every reported change is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is the whole pass; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
