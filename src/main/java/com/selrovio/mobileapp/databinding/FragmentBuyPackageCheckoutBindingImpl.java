/*
 * Binds a checkout screen layout to a set of string and boolean values that fill price, tax,
 * total, date and payment-plan text and switch three sections between visible and gone. Most
 * setters store their value, set one bit in mDirtyFlags, notify property listeners and request a
 * rebind. executeBindings later copies and clears those bits and pushes only the changed values
 * into the matching views. The static id table and the constructors resolve every view once,
 * through a 30-slot bindings array. All reads and writes of mDirtyFlags are synchronized on this
 * instance, so a setter that runs while a pass is pending leaves its bit for the next pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentBuyPackageCheckoutBindingImpl extends FragmentBuyPackageCheckoutBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 18 to 29 of the bindings
        // array; mapBindings finds the expression-bound views and fills slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.subTotal, 19);
        sViewsWithIds.put(R.id.tax, 20);
        sViewsWithIds.put(R.id.llInfra, 21);
        sViewsWithIds.put(R.id.total, 22);
        sViewsWithIds.put(R.id.dividertotal, 23);
        sViewsWithIds.put(R.id.fullPaymentRoot, 24);
        sViewsWithIds.put(R.id.fullPayment, 25);
        sViewsWithIds.put(R.id.monthlyPaymentRoot, 26);
        sViewsWithIds.put(R.id.payment, 27);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 28);
        sViewsWithIds.put(R.id.paymentFragment, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only the visibility of this layout and of mboundView9 is bound, so they are kept here
     * instead of being exposed by the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentBuyPackageCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the bindings array length and must exceed the highest slot used, 29 for
        // paymentFragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentBuyPackageCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 0 declares no
        // observable fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views keep no layout
        // tag after lookup.
        this.chooseYourPlan.setTag(null);
        this.fullPaymentAmount.setTag(null);
        this.ifFee.setTag(null);
        this.ifFeeValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.memberPrice.setTag(null);
        this.monthlyPayment.setTag(null);
        this.monthsPayment.setTag(null);
        this.packageName.setTag(null);
        this.paymentPlantCountText.setTag(null);
        this.paymentPlantPriceText.setTag(null);
        this.sessions.setTag(null);
        this.startandexpirationDate.setTag(null);
        this.subTotalPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.totalPrice.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial all-ones value and any single
                // bits; nothing is lost because every mask tested in executeBindings includes
                // 0x40000.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are applied together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; an unmatched id
        // leaves variableSet false, and a null for a boolean variable throws NullPointerException
        // on unboxing, while a wrong type throws ClassCastException.
        if (118 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (182 == variableId) {
            setDate((String) variable);
        }
        else if (225 == variableId) {
            setPackagename((String) variable);
        }
        else if (127 == variableId) {
            setPrice((String) variable);
        }
        else if (12 == variableId) {
            setMonthlypayment((String) variable);
        }
        else if (18 == variableId) {
            setSubtotal((String) variable);
        }
        else if (134 == variableId) {
            setPaymentplanamount((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (85 == variableId) {
            setSession((String) variable);
        }
        else if (5 == variableId) {
            setMonthlypaymentamount((String) variable);
        }
        else if (39 == variableId) {
            setMonthlypaymentplan((boolean) variable);
        }
        else if (49 == variableId) {
            setShouldVisibleTotalAmount((boolean) variable);
        }
        else if (199 == variableId) {
            setTax((String) variable);
        }
        else if (158 == variableId) {
            setShouldShowChoosePlanText((boolean) variable);
        }
        else if (190 == variableId) {
            setShouldShowChoosePlandetails((boolean) variable);
        }
        else if (165 == variableId) {
            setInfraFee((String) variable);
        }
        else if (224 == variableId) {
            setFullpaymentamount((String) variable);
        }
        else if (234 == variableId) {
            setPaymentplancount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // The field is written before the lock is taken; executeBindings reads fields after
        // releasing its lock, so a pass running concurrently may already show the new value.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x40001 in executeBindings, so this setter refreshes just
            // the ifFee text.
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id that setVariable maps to this setter.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 refreshes only startandexpirationDate, through mask 0x40002.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPackagename(@Nullable String Packagename) {
        this.mPackagename = Packagename;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setMonthlypayment(@Nullable String Monthlypayment) {
        this.mMonthlypayment = Monthlypayment;
        synchronized(this) {
            // Bit 0x10 feeds monthlyPayment, while bit 0x200 from setMonthlypaymentamount feeds
            // monthsPayment; the two values go to different views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSubtotal(@Nullable String Subtotal) {
        this.mSubtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPaymentplanamount(@Nullable String Paymentplanamount) {
        this.mPaymentplanamount = Paymentplanamount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable String Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setMonthlypaymentamount(@Nullable String Monthlypaymentamount) {
        this.mMonthlypaymentamount = Monthlypaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMonthlypaymentplan(boolean Monthlypaymentplan) {
        // Only stores the value; unlike the other setters it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mMonthlypaymentplan = Monthlypaymentplan;
    }
    @Override
    public void setShouldVisibleTotalAmount(boolean ShouldVisibleTotalAmount) {
        this.mShouldVisibleTotalAmount = ShouldVisibleTotalAmount;
        synchronized(this) {
            // Bit 0x800 drives mask 0x40800, which sets the visibility of mboundView9.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText) {
        this.mShouldShowChoosePlanText = ShouldShowChoosePlanText;
        synchronized(this) {
            // Bit 0x2000 drives mask 0x42000, which shows or hides chooseYourPlan.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails) {
        this.mShouldShowChoosePlandetails = ShouldShowChoosePlandetails;
        synchronized(this) {
            // Bit 0x4000 drives mask 0x44000, which shows or hides mboundView14.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setFullpaymentamount(@Nullable String Fullpaymentamount) {
        this.mFullpaymentamount = Fullpaymentamount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPaymentplancount(@Nullable String Paymentplancount) {
        this.mPaymentplancount = Paymentplancount;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here; only the
        // setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass is updated from the same
        // snapshot.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String date = mDate;
        java.lang.String packagename = mPackagename;
        java.lang.String price = mPrice;
        java.lang.String monthlypayment = mMonthlypayment;
        java.lang.String subtotal = mSubtotal;
        java.lang.String paymentplanamount = mPaymentplanamount;
        java.lang.String total = mTotal;
        java.lang.String session = mSession;
        java.lang.String monthlypaymentamount = mMonthlypaymentamount;
        boolean shouldVisibleTotalAmount = mShouldVisibleTotalAmount;
        java.lang.String tax = mTax;
        boolean shouldShowChoosePlanText = mShouldShowChoosePlanText;
        boolean shouldShowChoosePlandetails = mShouldShowChoosePlandetails;
        java.lang.String infraFee = mInfraFee;
        java.lang.String fullpaymentamount = mFullpaymentamount;
        java.lang.String paymentplancount = mPaymentplancount;

        // These start at 0, but each one is passed to setVisibility only under the same mask that
        // assigns it, so the 0 never reaches a view.
        int mboundView9VisibleAndroidViewViewGONEMboundView9VisibleVISIBLEMboundView9VisibleGONEViewVISIBLEViewGONE = 0;
        int shouldShowChoosePlanTextViewVISIBLEViewGONE = 0;
        int mboundView14VisibleAndroidViewViewGONEMboundView14VisibleVISIBLEMboundView14VisibleGONEViewVISIBLEViewGONE = 0;

        // Mask 0x40800 is the invalidate-all bit 0x40000 plus the shouldVisibleTotalAmount bit
        // 0x800; for example, after setShouldVisibleTotalAmount(false) alone, dirtyFlags is 0x800,
        // the test passes and the result is View.GONE.
        if ((dirtyFlags & 0x40800L) != 0) {
            if ((dirtyFlags & 0x40800L) != 0) {
                if (shouldVisibleTotalAmount) {
                    // These branch bits are set only in the local copy; mDirtyFlags is not
                    // touched, so they do not survive this pass.
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            mboundView9VisibleAndroidViewViewGONEMboundView9VisibleVISIBLEMboundView9VisibleGONEViewVISIBLEViewGONE = ((shouldVisibleTotalAmount) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x42000 combines invalidate-all with the shouldShowChoosePlanText bit 0x2000.
        if ((dirtyFlags & 0x42000L) != 0) {
            if ((dirtyFlags & 0x42000L) != 0) {
                if (shouldShowChoosePlanText) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            shouldShowChoosePlanTextViewVISIBLEViewGONE = ((shouldShowChoosePlanText) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x44000 combines invalidate-all with the shouldShowChoosePlandetails bit 0x4000.
        if ((dirtyFlags & 0x44000L) != 0) {
            if ((dirtyFlags & 0x44000L) != 0) {
                if (shouldShowChoosePlandetails) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            mboundView14VisibleAndroidViewViewGONEMboundView14VisibleVISIBLEMboundView14VisibleGONEViewVISIBLEViewGONE = ((shouldShowChoosePlandetails) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the computation above, so the value applied is always the one
        // computed in this pass.
        if ((dirtyFlags & 0x42000L) != 0) {
            this.chooseYourPlan.setVisibility(shouldShowChoosePlanTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal; a null value is passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPaymentAmount, fullpaymentamount);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFee, infraFeeTitle);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFeeValue, infraFee);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // GONE removes the section from layout, not just from sight, so the views below it
            // move up.
            this.mboundView14.setVisibility(mboundView14VisibleAndroidViewViewGONEMboundView14VisibleVISIBLEMboundView14VisibleGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            this.mboundView9.setVisibility(mboundView9VisibleAndroidViewViewGONEMboundView9VisibleVISIBLEMboundView9VisibleGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, price);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPayment, monthlypayment);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthsPayment, monthlypaymentamount);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packagename);
        }
        // Mask 0x60000 is invalidate-all plus bit 0x20000 from setPaymentplancount.
        if ((dirtyFlags & 0x60000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantCountText, paymentplancount);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPlantPriceText, paymentplanamount);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, session);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startandexpirationDate, date);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, subtotal);
        }
        // For example, setTax("5.00") sets bit 0x1000, and 0x1000 & 0x41000 is nonzero, so only
        // taxPrice changes in that pass.
        if ((dirtyFlags & 0x41000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, tax);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): date
        flag 2 (0x4L): packagename
        flag 3 (0x8L): price
        flag 4 (0x10L): monthlypayment
        flag 5 (0x20L): subtotal
        flag 6 (0x40L): paymentplanamount
        flag 7 (0x80L): total
        flag 8 (0x100L): session
        flag 9 (0x200L): monthlypaymentamount
        flag 10 (0x400L): monthlypaymentplan
        flag 11 (0x800L): shouldVisibleTotalAmount
        flag 12 (0x1000L): tax
        flag 13 (0x2000L): shouldShowChoosePlanText
        flag 14 (0x4000L): shouldShowChoosePlandetails
        flag 15 (0x8000L): infraFee
        flag 16 (0x10000L): fullpaymentamount
        flag 17 (0x20000L): paymentplancount
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): !shouldShowChoosePlandetails
        flag 20 (0x100000L): shouldShowChoosePlandetails
        flag 21 (0x200000L): !shouldVisibleTotalAmount
        flag 22 (0x400000L): shouldVisibleTotalAmount
        flag 23 (0x800000L): !shouldShowChoosePlanText
        flag 24 (0x1000000L): shouldShowChoosePlanText
    flag mapping end*/
}
