/*
 * Binds the pay-my-bill layout by turning eleven variables into text, visibility and clickability
 * on the balance rows, the date label, the dropdown chevron and the balance text. Seven setters OR
 * their own dirty bit, notify observers and request a rebind. The four others only store the
 * value, and executeBindings reads none of those four. executeBindings snapshots and clears the
 * flags, computes formatted strings and visibility values for each dirty group, then applies them.
 * Every mask it tests includes 0x800, the bit invalidateAll sets, so a full invalidation refreshes
 * all bound views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPayMyBillBindingImpl extends FragmentPayMyBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 7 to 16. Slots 0 to 6 are filled by mapBindings from layout tags and hold
        // the root, two text views and the tagged rows and chevron.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tablayout_underline, 8);
        sViewsWithIds.put(R.id.accountBalanceTitle, 9);
        sViewsWithIds.put(R.id.balance_details, 10);
        sViewsWithIds.put(R.id.paymentsTextView, 11);
        sViewsWithIds.put(R.id.chargesTextView, 12);
        sViewsWithIds.put(R.id.creditsTextView, 13);
        sViewsWithIds.put(R.id.payMyBillButton, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.goToActivityButton, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPayMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16. The highest cast reads bindings[16], the
        // goToActivityButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPayMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass parameter order, not slot order. Each cast must match the
        // layout's view class, for example TwoTextViewRow for slots 4, 5 and 11 to 13, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[12]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[13]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[14]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[11]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags only on views whose properties executeBindings sets. Views found
        // by id carry no such tag.
        this.currentBalance.setTag(null);
        this.dropdownChevron.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.previousStatementBalance.setTag(null);
        this.textViewBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 11 alone marks a full rebind and overwrites any pending property
                // bits, which are covered anyway because every mask includes 0x800.
                mDirtyFlags = 0x800L;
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
        // Each numeric id routes to one setter. Boolean cases unbox, so a null variable there
        // throws NullPointerException, while String cases pass null through.
        if (90 == variableId) {
            setIsDataFilled((boolean) variable);
        }
        else if (182 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setPreviousMonth((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setMonth((java.lang.String) variable);
        }
        else if (191 == variableId) {
            setPreviousBalance((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIsPayBillWithBankAccount((boolean) variable);
        }
        else if (173 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (162 == variableId) {
            setIsPayBillWithCreaditCard((boolean) variable);
        }
        else if (32 == variableId) {
            setStatementBalance((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setIsBalancePositive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataFilled(boolean IsDataFilled) {
        // Stores the value, ORs bit 0 under the lock, notifies observers of id 90 and schedules a
        // rebind. The date, month, balance and progress setters below follow the same steps with
        // their own bits.
        this.mIsDataFilled = IsDataFilled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPreviousMonth(@Nullable java.lang.String PreviousMonth) {
        this.mPreviousMonth = PreviousMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMonth(@Nullable java.lang.String Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalance(@Nullable java.lang.String PreviousBalance) {
        this.mPreviousBalance = PreviousBalance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setIsPayBillWithBankAccount(boolean IsPayBillWithBankAccount) {
        // Stores only: bit 0x40 is never set and executeBindings does not read this field, so no
        // view reacts to it. The credit card, statement balance and balance-positive setters
        // behave the same way.
        this.mIsPayBillWithBankAccount = IsPayBillWithBankAccount;
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setIsPayBillWithCreaditCard(boolean IsPayBillWithCreaditCard) {
        this.mIsPayBillWithCreaditCard = IsPayBillWithCreaditCard;
    }
    @Override
    public void setStatementBalance(@Nullable java.lang.String StatementBalance) {
        this.mStatementBalance = StatementBalance;
    }
    @Override
    public void setIsBalancePositive(boolean IsBalancePositive) {
        this.mIsBalancePositive = IsBalancePositive;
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
        boolean isDataFilled = mIsDataFilled;
        java.lang.String date = mDate;
        java.lang.String previousMonth = mPreviousMonth;
        java.lang.String currentBalance = mCurrentBalance;
        java.lang.String month = mMonth;
        java.lang.String previousBalance = mPreviousBalance;
        boolean isProgressVisible = mIsProgressVisible;
        java.lang.String payMyBillDateText = null;
        java.lang.String statementBalanceTitleText = null;
        java.lang.String currentBalanceTitleText = null;
        int isDataFilledViewVISIBLEViewGONE = 0;
        int isProgressVisibleInverseViewVISIBLEViewGONE = 0;
        boolean isProgressVisibleInverse = false;

        // Mask 0x801 is true when isDataFilled changed or on a full rebind.
        if ((dirtyFlags & 0x801L) != 0) {
                if ((dirtyFlags & 0x801L) != 0) {
                    if (isDataFilled) {
                            // These bits record which branch was taken in the local copy only.
                            // They are never written back to mDirtyFlags and the flag mapping
                            // gives them no names.
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read isDataFilled ? View.VISIBLE : View.GONE
                    isDataFilledViewVISIBLEViewGONE = (isDataFilled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {
                    // getString with a format argument inserts the date into the pay_my_bill_date
                    // resource. Calling setDate with a date string sets 0x2, so this runs and the
                    // result goes to mboundView1 further down.
                    payMyBillDateText = this.mboundView1.getResources().getString(R.string.pay_my_bill_date, date);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                    statementBalanceTitleText = this.previousStatementBalance.getResources().getString(R.string.statement_balance_title, previousMonth);
        }
        if ((dirtyFlags & 0x810L) != 0) {
                    // The month feeds two places: this formatted row title and, further down, the
                    // raw text of mboundView6, so both refresh under the same 0x810 mask.
                    currentBalanceTitleText = this.currentBalance.getResources().getString(R.string.current_balance_title, month);
        }
        // Progress visibility is inverted here: isProgressVisible true makes textViewBalance GONE,
        // and false makes it VISIBLE.
        if ((dirtyFlags & 0x880L) != 0) {
                    // read !isProgressVisible
                    isProgressVisibleInverse = !isProgressVisible;
                if ((dirtyFlags & 0x880L) != 0) {
                    if (isProgressVisibleInverse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                    // read !isProgressVisible ? View.VISIBLE : View.GONE
                    isProgressVisibleInverseViewVISIBLEViewGONE = (isProgressVisibleInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All values are computed before any view is touched, so each apply block only reads
        // locals that were filled under the same mask.
        if ((dirtyFlags & 0x810L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.currentBalance, currentBalanceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, month);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.currentBalance, currentBalance);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.dropdownChevron.setVisibility(isDataFilledViewVISIBLEViewGONE);
            // Clickability follows isDataFilled directly, so a hidden chevron also stops taking
            // clicks.
            this.dropdownChevron.setClickable(isDataFilled);
            this.mboundView6.setVisibility(isDataFilledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payMyBillDateText);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowTitle(this.previousStatementBalance, statementBalanceTitleText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The previous balance goes in as the row value unchanged, while the row title comes
            // from the previousMonth block above.
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.previousStatementBalance, previousBalance);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.textViewBalance.setVisibility(isProgressVisibleInverseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataFilled
        flag 1 (0x2L): date
        flag 2 (0x4L): previousMonth
        flag 3 (0x8L): currentBalance
        flag 4 (0x10L): month
        flag 5 (0x20L): previousBalance
        flag 6 (0x40L): isPayBillWithBankAccount
        flag 7 (0x80L): isProgressVisible
        flag 8 (0x100L): isPayBillWithCreaditCard
        flag 9 (0x200L): statementBalance
        flag 10 (0x400L): isBalancePositive
        flag 11 (0x800L): null
    flag mapping end*/
}
