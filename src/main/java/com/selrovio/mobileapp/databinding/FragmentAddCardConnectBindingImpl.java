/*
 * Ties the add-card layout's views to typed fields and keeps the dirty-flag bookkeeping for
 * rebinding. A static table gives seven view ids their slots (1 to 7) in an eight-slot array, with
 * slot 0 holding the ConstraintLayout root. The private constructor casts each slot to the view
 * type the parent binding expects. A CheckoutViewModel handed in through setViewModel, or through
 * setVariable, is only stored. invalidateAll, hasPendingBindings and executeBindings all read or
 * write mDirtyFlags under the same lock.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentAddCardConnectBindingImpl extends FragmentAddCardConnectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills, and the constructor reads
        // the same indexes back; for example, R.id.buttonSecureInformation lands in slot 7 and
        // becomes the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardNumberInput, 1);
        sViewsWithIds.put(R.id.text_edit_credit_card_number, 2);
        sViewsWithIds.put(R.id.expirationInput, 3);
        sViewsWithIds.put(R.id.text_edit_credit_card_expiration_date, 4);
        sViewsWithIds.put(R.id.cvvInput, 5);
        sViewsWithIds.put(R.id.text_edit_credit_card_cvv, 6);
        sViewsWithIds.put(R.id.buttonSecureInformation, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddCardConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root at index 0 plus seven mapped ids, so adding a view
        // id needs both a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false; the
        // cast arguments must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[1]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[5]
            , (com.selrovio.mobileapp.views.CustomTextInputLayout) bindings[3]
            , (com.bolt.consumersdk.views.CCConsumerCvvEditText) bindings[6]
            , (com.bolt.consumersdk.views.CCConsumerExpirationDateEditText) bindings[4]
            , (com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read on the root during mapping, then setRootTag tags the root view with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the single bit rather than OR-ing it in, so earlier bits are
                // dropped, but any non-zero value still makes hasPendingBindings true.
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
        // Any id other than 79 returns false, so the caller learns the variable is not declared
        // for this layout.
        boolean variableSet = true;
        // 79 is the generated id of the viewModel variable
        if (79 == variableId) {
            setViewModel((com.selrovio.mobileapp.viewmodel.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrovio.mobileapp.viewmodel.CheckoutViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so an invalidateAll that runs
            // after the snapshot is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
