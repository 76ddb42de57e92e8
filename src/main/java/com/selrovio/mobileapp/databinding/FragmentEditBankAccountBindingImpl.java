/*
 * Copies six strings from a BankAccount into the edit bank account text fields. Setting the
 * account, or invalidating, records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the account's getters and
 * pushes the strings into the fields. Bit 0x1 marks a new account and bit 0x2 a full invalidation,
 * and either one triggers the whole copy. Nothing inside the account is observed, so later changes
 * to the same BankAccount object show up only after another set or invalidateAll.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentEditBankAccountBindingImpl extends FragmentEditBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use 1 through 13 and the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextAccountNickName, 1);
        sViewsWithIds.put(R.id.editTextAccountType, 2);
        sViewsWithIds.put(R.id.accountTypeClickContainer, 3);
        sViewsWithIds.put(R.id.editTextRoutingNumber, 4);
        sViewsWithIds.put(R.id.editTextCheckingNumber, 5);
        sViewsWithIds.put(R.id.editTextBankName, 6);
        sViewsWithIds.put(R.id.editTextBankState, 7);
        sViewsWithIds.put(R.id.bankStateClickContainer, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.buttonsContainer, 10);
        sViewsWithIds.put(R.id.bankAccountDeleteButton, 11);
        sViewsWithIds.put(R.id.bankAccountSaveButton, 12);
        sViewsWithIds.put(R.id.keyBoardPadding, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first pass always fills the fields, writing nulls if no account was set.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns each view in the slot given by
        // sViewsWithIds, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing. Each slot is cast to
        // the type the base constructor expects, so moving or retyping a view in the layout must
        // be matched here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
            , (android.widget.Space) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so that later
        // lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which can drop a pending 0x1. Nothing is lost, because
                // 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only this one variable id is accepted. Any other id returns false and leaves the binding
        // untouched. Passing an object that is not a BankAccount for this id throws
        // ClassCastException.
        if (69 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        // Stores the reference, sets bit 0x1, notifies listeners under the same id that
        // setVariable checks, then schedules the rebind. The text fields change only when
        // executeBindings runs.
        this.mBankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered that could mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so a bit set during this pass
        // survives for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.paymentmethods.BankAccount bankAccount = mBankAccount;
        java.lang.String bankAccountBankNickName = null;
        java.lang.String bankAccountTypeLabel = null;
        java.lang.String bankAccountRoutingNumber = null;
        java.lang.String bankAccountCheckingAccountNumber = null;
        java.lang.String bankAccountBankName = null;
        java.lang.String bankAccountBankState = null;

        // 0x3 covers both a new account (0x1) and invalidateAll (0x2). With a null account every
        // local string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bankAccount != null) {
                    // read bankAccount.bankNickName
                    bankAccountBankNickName = bankAccount.getBankNickName();
                    // read bankAccount.typeLabel
                    bankAccountTypeLabel = bankAccount.getTypeLabel();
                    // read bankAccount.routingNumber
                    bankAccountRoutingNumber = bankAccount.getRoutingNumber();
                    // read bankAccount.checkingAccountNumber
                    bankAccountCheckingAccountNumber = bankAccount.getCheckingAccountNumber();
                    // read bankAccount.bankName
                    bankAccountBankName = bankAccount.getBankName();
                    // read bankAccount.bankState
                    bankAccountBankState = bankAccount.getBankState();
                }
        }
        // Example: setBankAccount(null) sets 0x1, and 0x1 & 0x3 is 1, so all six setText calls run
        // with null and the fields are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextAccountNickName.setText(bankAccountBankNickName);
            this.editTextAccountType.setText(bankAccountTypeLabel);
            this.editTextRoutingNumber.setText(bankAccountRoutingNumber);
            this.editTextCheckingNumber.setText(bankAccountCheckingAccountNumber);
            this.editTextBankName.setText(bankAccountBankName);
            this.editTextBankState.setText(bankAccountBankState);
        }
    }
}
