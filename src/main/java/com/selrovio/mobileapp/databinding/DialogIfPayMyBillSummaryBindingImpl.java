/*
 * Binds a bill payment summary dialog to twelve values: eleven strings and one details-visible
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them. Bit 0x1000 means "refresh everything": invalidateAll sets it, and every mask in
 * executeBindings includes it. The setters, invalidateAll, hasPendingBindings and executeBindings
 * touch mDirtyFlags only inside synchronized(this), so a value set while a pass is running is
 * picked up by the next pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class DialogIfPayMyBillSummaryBindingImpl extends DialogIfPayMyBillSummaryBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ten view ids to slots 18 to 27 of the array that mapBindings fills. The constructor
        // reads those slots by the same numbers, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 18);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 19);
        sViewsWithIds.put(R.id.tv_payments, 20);
        sViewsWithIds.put(R.id.tv_charges_title, 21);
        sViewsWithIds.put(R.id.tv_credits_title, 22);
        sViewsWithIds.put(R.id.tv_statement_balance_title, 23);
        sViewsWithIds.put(R.id.rlInfraFee, 24);
        sViewsWithIds.put(R.id.total, 25);
        sViewsWithIds.put(R.id.tv_total, 26);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 27);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Text views held only by this class so executeBindings can set their text: mboundView17 shows
     * total, mboundView5 payments, mboundView7 charges and mboundView9 credits.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public DialogIfPayMyBillSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 28-slot array. The count must
        // stay one above the highest slot read, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogIfPayMyBillSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no variable here is observed for changes. Each
        // slot is cast to the type the superclass expects, so a slot holding a view of another
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView17 = (android.widget.TextView) bindings[17];
        // Clears the tag each bound view carried in the inflated layout once mapBindings has used
        // it to place the view in its slot.
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCharges.setTag(null);
        this.rlCredits.setTag(null);
        this.rlCurrentBalance.setTag(null);
        this.rlPayments.setTag(null);
        this.rlPreviousBalance.setTag(null);
        this.rlStatementBalance.setTag(null);
        this.tvCurrentBalanceTitle.setTag(null);
        this.tvCurrentBalanceValue.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.tvInfraFeeValue.setTag(null);
        this.tvPreviousBalanceTitle.setTag(null);
        this.tvPreviousBalanceValue.setTag(null);
        this.tvStatementBalanceValue.setTag(null);
        this.usersBottomSheet.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1000, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the only bit set, but every mask in executeBindings contains it, so
                // each text and visibility is rewritten.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags; for example,
            // after setTotal the flags are 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric id to its typed setter. Ids not listed return false so the caller knows
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (42 == variableId) {
            setPreviousBalanceTitle((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (179 == variableId) {
            setStatementBalanceValue((String) variable);
        }
        else if (151 == variableId) {
            setPayments((String) variable);
        }
        else if (201 == variableId) {
            setPreviousBalanceValue((String) variable);
        }
        else if (211 == variableId) {
            setIsDetailsVisible((Boolean) variable);
        }
        else if (26 == variableId) {
            setCurrentBalanceTitle((String) variable);
        }
        else if (16 == variableId) {
            setCharges((String) variable);
        }
        else if (96 == variableId) {
            setCurrentBalanceValue((String) variable);
        }
        else if (218 == variableId) {
            setCredits((String) variable);
        }
        else if (165 == variableId) {
            setInfraFee((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new title. notifyPropertyChanged uses the same id that setVariable accepts.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalanceTitle(@Nullable String PreviousBalanceTitle) {
        this.mPreviousBalanceTitle = PreviousBalanceTitle;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x1002 mask, which updates tvPreviousBalanceTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x4 reaches only mboundView17.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setStatementBalanceValue(@Nullable String StatementBalanceValue) {
        this.mStatementBalanceValue = StatementBalanceValue;
        synchronized(this) {
            // Bit 0x8 reaches only tvStatementBalanceValue.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setPayments(@Nullable String Payments) {
        this.mPayments = Payments;
        synchronized(this) {
            // Bit 0x10 reaches only mboundView5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setPreviousBalanceValue(@Nullable String PreviousBalanceValue) {
        this.mPreviousBalanceValue = PreviousBalanceValue;
        synchronized(this) {
            // Bit 0x20 reaches only tvPreviousBalanceValue.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setIsDetailsVisible(boolean IsDetailsVisible) {
        this.mIsDetailsVisible = IsDetailsVisible;
        synchronized(this) {
            // Bit 0x40 is tested by both 0x1040 masks in executeBindings, which set the visibility
            // of six rows together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalanceTitle(@Nullable String CurrentBalanceTitle) {
        this.mCurrentBalanceTitle = CurrentBalanceTitle;
        synchronized(this) {
            // Bit 0x80 reaches only tvCurrentBalanceTitle.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCharges(@Nullable String Charges) {
        this.mCharges = Charges;
        synchronized(this) {
            // Bit 0x100 reaches only mboundView7.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalanceValue(@Nullable String CurrentBalanceValue) {
        this.mCurrentBalanceValue = CurrentBalanceValue;
        synchronized(this) {
            // Bit 0x200 reaches only tvCurrentBalanceValue.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setCredits(@Nullable String Credits) {
        this.mCredits = Credits;
        synchronized(this) {
            // Bit 0x400 reaches only mboundView9.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            // Bit 0x800 reaches only tvInfraFeeValue.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. A setter that runs while views are
        // being updated sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, outside the lock, so each view in this pass uses a
        // single value.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String previousBalanceTitle = mPreviousBalanceTitle;
        java.lang.String total = mTotal;
        java.lang.String statementBalanceValue = mStatementBalanceValue;
        java.lang.String payments = mPayments;
        java.lang.String previousBalanceValue = mPreviousBalanceValue;
        boolean isDetailsVisible = mIsDetailsVisible;
        java.lang.String currentBalanceTitle = mCurrentBalanceTitle;
        java.lang.String charges = mCharges;
        java.lang.String currentBalanceValue = mCurrentBalanceValue;
        java.lang.String credits = mCredits;
        java.lang.String infraFee = mInfraFee;
        // Shared visibility for the charges, credits, payments and previous balance rows: VISIBLE
        // when details are shown, GONE otherwise.
        int rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE = 0;
        int currentBalanceVisibility = 0;
        int statementBalanceVisibility = 0;

        // The three visibilities are computed only when the flag changed or on a full refresh.
        // Otherwise they stay 0 and go unused, because the same mask guards the block that applies
        // them.
        if ((dirtyFlags & 0x1040L) != 0) {
            rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE = ((isDetailsVisible) ? View.VISIBLE : View.GONE);
            // Current balance uses INVISIBLE rather than GONE, so its row keeps its space in the
            // layout while hidden.
            currentBalanceVisibility = ((isDetailsVisible) ? View.VISIBLE : View.INVISIBLE);
            // the statement balance row takes the place of the detail rows while they are hidden
            statementBalanceVisibility = ((isDetailsVisible) ? View.INVISIBLE : View.VISIBLE);
        }
        // Trace for setTotal: the flags are 0x4, 0x4 & 0x1004 is nonzero, so mboundView17 gets the
        // new total; 0x4 & 0x1010 is 0, so payments is skipped.
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, total);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payments);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, charges);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, credits);
        }
        // Example with isDetailsVisible false: charges, credits, payments and previous balance
        // become GONE, current balance becomes INVISIBLE and statement balance becomes VISIBLE.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.rlCharges.setVisibility(rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE);
            this.rlCredits.setVisibility(rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE);
            this.rlCurrentBalance.setVisibility(currentBalanceVisibility);
            this.rlPayments.setVisibility(rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE);
            this.rlPreviousBalance.setVisibility(rlChargesViewVISIBLERlCreditsViewVISIBLERlChargesViewVISIBLERlCreditsViewVISIBLERlPaymentsViewVISIBLERlPaymentsViewVISIBLERlPreviousBalanceViewVISIBLERlPreviousBalanceViewVISIBLERlCurrentBalanceViewVISIBLERlCurrentBalanceViewVISIBLEViewGONERlStatementBalanceViewVISIBLEViewINVISIBLEViewINVISIBLERlStatementBalanceViewVISIBLEViewVISIBLE);
            this.rlStatementBalance.setVisibility(statementBalanceVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBalanceTitle, currentBalanceTitle);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentBalanceValue, currentBalanceValue);
        }
        // Titles and values each have their own bit, so changing a value never rewrites its title.
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeValue, infraFee);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousBalanceTitle, previousBalanceTitle);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousBalanceValue, previousBalanceValue);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementBalanceValue, statementBalanceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): previousBalanceTitle
        flag 2 (0x4L): total
        flag 3 (0x8L): statementBalanceValue
        flag 4 (0x10L): payments
        flag 5 (0x20L): previousBalanceValue
        flag 6 (0x40L): isDetailsVisible
        flag 7 (0x80L): currentBalanceTitle
        flag 8 (0x100L): charges
        flag 9 (0x200L): currentBalanceValue
        flag 10 (0x400L): credits
        flag 11 (0x800L): infraFee
        flag 12 (0x1000L): null
    flag mapping end*/
}
