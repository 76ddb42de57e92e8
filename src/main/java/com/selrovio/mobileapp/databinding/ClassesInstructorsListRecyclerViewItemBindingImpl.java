/*
 * Binds one instructor row by writing an instructor name into a text view and using a boolean to
 * show the chevron image or remove it from layout. Setters mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings snapshots and clears those bits, then
 * updates only the views whose inputs changed. The constructor calls invalidateAll, so the first
 * pass sets both views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ClassesInstructorsListRecyclerViewItemBindingImpl extends ClassesInstructorsListRecyclerViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container layout is found by id, at slot 3; slots 0 to 2 are filled without
        // this table.
        sViewsWithIds.put(R.id.relativeLayoutInstructorContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name text view has no public field, so it is held here for executeBindings to write
     * instructorName into.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ClassesInstructorsListRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, and these must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassesInstructorsListRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.imageViewShevron.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the chevron mask (0x5) and the name mask (0x6), so an
                // invalidate refreshes both views.
                mDirtyFlags = 0x4L;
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
        // Dispatches by numeric id to the matching setter; an unknown id is ignored and returns
        // false.
        if (123 == variableId) {
            setShouldShowInstructorArrow((boolean) variable);
        }
        else if (9 == variableId) {
            setInstructorName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setInstructorName(@Nullable String InstructorName) {
        this.mInstructorName = InstructorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        java.lang.String instructorName = mInstructorName;

        long dirtyFlags_0 = 0;
        int imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // 0x5 is shouldShowInstructorArrow (0x1) plus the invalidate bit. dirtyFlags_0 gets
        // exactly one outcome bit, 0x10 for true or 0x8 for false, so the visibility always
        // receives one of the two constants.
        if (((dirtyFlags & 0x5L) != 0)) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(shouldShowInstructorArrow) {
                            dirtyFlags_0 |= 0x10L;
                    }
                    else {
                            dirtyFlags_0 |= 0x8L;
                    }
                }
                if ((dirtyFlags_0 & 0x8L) != 0) {

                    // GONE rather than INVISIBLE, so a hidden chevron takes up no space in the
                    // row.
                    imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE = android.view.View.GONE;
                }
                if ((dirtyFlags_0 & 0x10L) != 0) {

                    imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE = android.view.View.VISIBLE;
                }
        }
        // Example: setInstructorName sets only 0x2. 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so
        // the text changes and the chevron keeps its current visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, instructorName);
        }
        // Uses the same mask as the computation above, so the visibility is applied only when it
        // was just worked out.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageViewShevron.setVisibility(imageViewShevronAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowInstructorArrow
        flag 1 (0x2L): instructorName
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
