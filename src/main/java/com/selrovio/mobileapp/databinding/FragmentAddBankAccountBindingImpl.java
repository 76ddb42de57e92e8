/*
 * Drives the add-bank-account form from isForPay, amount and isCashFlow. isForPay shows or hides
 * the amount text, amount sets that text, and isCashFlow shows or hides the account-number and
 * routing-number click containers. Setters record a dirty bit under the object's lock (0x2 for
 * isForPay, 0x4 for amount, 0x8 for isCashFlow), notify listeners and request a rebind, while
 * invalidateAll sets 0x10 for a full refresh. executeBindings takes a snapshot of the bits, clears
 * them and updates only the views whose mask matches.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentAddBankAccountBindingImpl extends FragmentAddBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 18 are found through these view ids. Slots 0 to 3 hold the root, the routing
        // and account-number containers and the amount TextView, all of which the constructor also
        // uses.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
        sViewsWithIds.put(R.id.editTextAccountNickName, 6);
        sViewsWithIds.put(R.id.editTextAccountType, 7);
        sViewsWithIds.put(R.id.accountTypeClickContainer, 8);
        sViewsWithIds.put(R.id.editTextRoutingNumber, 9);
        sViewsWithIds.put(R.id.editTextCheckingNumber, 10);
        sViewsWithIds.put(R.id.editTextBankName, 11);
        sViewsWithIds.put(R.id.editTextBankState, 12);
        sViewsWithIds.put(R.id.bankStateClickContainer, 13);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 14);
        sViewsWithIds.put(R.id.buttonsContainer, 15);
        sViewsWithIds.put(R.id.bankAccountSaveButton, 16);
        sViewsWithIds.put(R.id.addCardButtonTitle, 17);
        sViewsWithIds.put(R.id.keyBoardPadding, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, one for each index from 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[6]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[7]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[11]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[12]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[10]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
            , (android.widget.Space) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.accountNumberClickContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is held only in this class; it is the TextView that shows the amount and
        // whose visibility follows isForPay.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.routingNumberClickContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x12, 0x14 and 0x18, so a full refresh updates the text and
                // the visibility of all three bound views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. Ids 37 and 38 cast to Boolean and unbox, so null for either
        // one throws a NullPointerException.
        if (69 == variableId) {
            setBankAccount((com.selrovio.mobileapp.data.paymentmethods.BankAccount) variable);
        }
        else if (37 == variableId) {
            setIsForPay((java.lang.Boolean) variable);
        }
        else if (223 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsCashFlow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccount(@Nullable com.selrovio.mobileapp.data.paymentmethods.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
    }
    @Override
    public void setIsForPay(boolean IsForPay) {
        this.mIsForPay = IsForPay;
        synchronized(this) {
            // Bit 0x2 is tested only through mask 0x12, which controls the visibility of the
            // amount text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            // Bit 0x8 belongs to mask 0x18, which covers only the two click containers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the updates below sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isForPay = mIsForPay;
        java.lang.String amount = mAmount;
        boolean isCashFlow = mIsCashFlow;
        int isCashFlowViewVISIBLEViewGONE = 0;
        int isForPayViewVISIBLEViewGONE = 0;

        // Branch bits 0x20 to 0x100 are written only to the local copy and never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x12L) != 0) {
            if (isForPay) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (isCashFlow) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read isForPay ? View.VISIBLE : View.GONE
        isForPayViewVISIBLEViewGONE = ((isForPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read isCashFlow ? View.VISIBLE : View.GONE
        isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Example: setIsCashFlow(true) leaves the dirty bits at 0x8. 0x8 & 0x18 is nonzero, so
        // both containers become VISIBLE, while 0x8 & 0x14 and 0x8 & 0x12 are zero, so the amount
        // text and its visibility stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.accountNumberClickContainer.setVisibility(isCashFlowViewVISIBLEViewGONE);
            this.routingNumberClickContainer.setVisibility(isCashFlowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Sets the amount through TextViewBindingAdapter.setText, and amount may be null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Shown only when isForPay is true; otherwise View.GONE removes it from the layout.
            this.mboundView3.setVisibility(isForPayViewVISIBLEViewGONE);
        }
    }
}
