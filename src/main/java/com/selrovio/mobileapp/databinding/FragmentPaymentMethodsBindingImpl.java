/*
 * Turns the hasExpiredCard flag into the visibility of an inner LinearLayout in the payment
 * methods layout. setHasExpiredCard and invalidateAll each record a bit in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later copies and clears those bits, and if
 * either relevant bit is set, applies View.VISIBLE or View.GONE. setVariable sends variable id 74
 * to the same setter.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds fills slots 2 and 3 of the bindings array by view id. sIncludes is null
        // because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewPaymentMethods, 2);
        sViewsWithIds.put(R.id.ivCross, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a changed hasExpiredCard and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root CoordinatorLayout, slot 1 the
        // inner LinearLayout, and slots 2 and 3 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used on the bound views. setRootTag then ties the root
        // view to this binding.
        this.coordinatorLayoutRootContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass sets visibility even if setHasExpiredCard is never
        // called. With the default false, the LinearLayout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from the setter or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is recognised. The value must be a non-null Boolean, because the cast and
        // unboxing fail on other objects. Any other id returns false.
        if (74 == variableId) {
            setHasExpiredCard((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasExpiredCard(boolean HasExpiredCard) {
        // The field is written first, then bit 0x1 is set under the lock. notifyPropertyChanged
        // uses the same id 74 as setVariable, and requestRebind schedules executeBindings.
        this.mHasExpiredCard = HasExpiredCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasExpiredCard = mHasExpiredCard;
        int hasExpiredCardViewVISIBLEViewGONE = 0;

        // Masking with 0x3 tests both bits. After invalidateAll, 0x2 & 0x3 = 0x2. After the setter
        // alone, 0x1 & 0x3 = 0x1. Either result recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                // read hasExpiredCard ? View.VISIBLE : View.GONE
                hasExpiredCardViewVISIBLEViewGONE = ((hasExpiredCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // true gives View.VISIBLE and false gives View.GONE, which also removes the layout's
            // space.
            this.mboundView1.setVisibility(hasExpiredCardViewVISIBLEViewGONE);
        }
    }
}
