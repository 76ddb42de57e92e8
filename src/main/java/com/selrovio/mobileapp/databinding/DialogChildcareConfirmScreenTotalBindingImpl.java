/*
 * Implements the childcare total dialog binding. Each of the three setters stores its string, sets
 * one bit in mDirtyFlags under the object's lock, notifies listeners with its numeric id and
 * requests a rebind. executeBindings then takes the flags and writes each string into its amount
 * TextView only when that string's bit or the invalidate-all bit 0x8 is set. setVariable routes
 * the same numeric ids to those setters, so both paths share one flag state.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogChildcareConfirmScreenTotalBindingImpl extends DialogChildcareConfirmScreenTotalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five views that are not bound to an expression appear here; slots 1 to 3, the
        // fee, tax and total amount views, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvChildReservation, 6);
        sViewsWithIds.put(R.id.tvTax, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChildcareConfirmScreenTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogChildcareConfirmScreenTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the ConstraintLayout root, kept in a private field because the superclass
        // declares none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the three bound amount views are cleared after mapping, as on the root.
        this.tvFeeAmount.setTag(null);
        this.tvTaxAmount.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings, so this single bit refreshes
                // all three amounts.
                mDirtyFlags = 0x8L;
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
        // These are the ids the setters pass to notifyPropertyChanged: 215 for total, 199 for tax,
        // 140 for the fee. An unknown id returns false and changes nothing, and a value that is
        // not a String throws ClassCastException at the cast.
        if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (199 == variableId) {
            setTax((String) variable);
        }
        else if (140 == variableId) {
            setChildcareReservationFee((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // OR-ing keeps bits left by other setters pending until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        // Bits accumulate until executeBindings runs, so one pass can apply values from several
        // setters.
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setChildcareReservationFee(@Nullable String ChildcareReservationFee) {
        this.mChildcareReservationFee = ChildcareReservationFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; a setter called during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a value set in between shows now and again
        // on the next pass.
        java.lang.String total = mTotal;
        java.lang.String tax = mTax;
        java.lang.String childcareReservationFee = mChildcareReservationFee;
        // Each mask pairs a value's bit with 0x8: 0x9 is total 0x1 plus 0x8, 0xa is tax 0x2 plus
        // 0x8, and 0xc is fee 0x4 plus 0x8. After only setTax the flags are 0x2, so only
        // tvTaxAmount is written.
        long dirtyFlagsAny = dirtyFlags & 0x9L;
        long dirtyFlagsTax = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeAmount, childcareReservationFee);
        }
        if ((dirtyFlagsTax) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxAmount, tax);
        }
        if ((dirtyFlagsAny) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, total);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): tax
        flag 2 (0x4L): childcareReservationFee
        flag 3 (0x8L): null
    flag mapping end*/
}
