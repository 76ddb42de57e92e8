/*
 * Concrete binding that shows the clubs RecyclerView only when isEmpty is false. setIsEmpty,
 * reached directly or through setVariable, stores the flag, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings turns either bit into a visibility
 * change. Both views are found by binding tags, since no ids are mapped.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentFavoriteClubsListBindingImpl extends FragmentFavoriteClubsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFavoriteClubsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteClubsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find the list view.
        this.recyclerViewClubsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, separate from the 0x1 set by setIsEmpty;
                // executeBindings reacts to either bit.
                mDirtyFlags = 0x2L;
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
        // Only the id that setIsEmpty announces is accepted. A null value fails when unboxed to
        // boolean, a non-Boolean fails the cast, and any other id returns false.
        if (260 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // The value is written before the dirty bit, so the pass that follows reads the new value.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property id learn of the change.
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. A setIsEmpty that races with this pass sets 0x1 again,
        // so another pass follows.
        boolean isEmpty = mIsEmpty;
        int notIsEmptyViewVISIBLEViewGONE = 0;

        // Example: after setIsEmpty(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the list
        // gets GONE; after false it gets VISIBLE. With neither bit set the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !isEmpty ? View.VISIBLE : View.GONE
                notIsEmptyViewVISIBLEViewGONE = ((!isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerViewClubsList.setVisibility(notIsEmptyViewVISIBLEViewGONE);
        }
    }
}
