/*
 * Supplies the concrete packages-summary binding. mapBindings fills a 19-slot view array, and the
 * constructor casts those slots into the parent's fields plus two private text views. Which
 * strings changed is tracked in the long bitmask mDirtyFlags. Each setter stores its value, sets
 * its own bit under the lock, notifies listeners and requests a rebind. executeBindings later
 * takes and clears the mask, and rewrites only the text views whose own bit, or the invalidateAll
 * bit 0x100, is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogIfPackagesSummaryBindingImpl extends DialogIfPackagesSummaryBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes 9–18 of the bindings array. Slots 0–8 hold the views that
        // receive bound text, or the root, and mapBindings finds them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 9);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 10);
        sViewsWithIds.put(R.id.rl_package_name, 11);
        sViewsWithIds.put(R.id.rl_tax, 12);
        sViewsWithIds.put(R.id.tv_tax, 13);
        sViewsWithIds.put(R.id.rl_monthly_payment_plan, 14);
        sViewsWithIds.put(R.id.rlInfraFee, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 18);
    }
    /**
     * Slot 3 shows the tax string. This is a different view from the parent's tvTax field, which
     * is slot 13.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 8 shows the total string. This is a different view from the parent's tvTotal field,
     * which is slot 17.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialogIfPackagesSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 19 slots, indexed as the constructor below
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order; for example, bindings[18] becomes
     * buttonConfirmPayment and bindings[0] becomes usersBottomSheet. Local field count 0 means
     * there are no observable fields, which matches onFieldChange always returning false.
     */
    private DialogIfPackagesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tags on slots 0–8 after mapping leaves these views with no tag.
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.monthlyPaymentPrice.setTag(null);
        this.monthlyPaymentTitle.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.tvInfraFeeValue.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.usersBottomSheet.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // The first executeBindings then writes all eight text views, even when every value is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it is enough, because 0x100 is included in
                // every mask that executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each integer id routes to one setter. An unknown id returns false and changes nothing. A
        // null variable is passed through, while a non-String object fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (118 == variableId) {
            setInfraFeeTitle((java.lang.String) variable);
        }
        else if (226 == variableId) {
            setPackagePrice((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (219 == variableId) {
            setPackageName((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTax((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setMonthlyPaymentPrice((java.lang.String) variable);
        }
        else if (165 == variableId) {
            setInfraFee((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setMonthlyPaymentTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable java.lang.String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPackagePrice(@Nullable java.lang.String PackagePrice) {
        this.mPackagePrice = PackagePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setPackageName(@Nullable java.lang.String PackageName) {
        this.mPackageName = PackageName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable java.lang.String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setMonthlyPaymentPrice(@Nullable java.lang.String MonthlyPaymentPrice) {
        this.mMonthlyPaymentPrice = MonthlyPaymentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable java.lang.String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setMonthlyPaymentTitle(@Nullable java.lang.String MonthlyPaymentTitle) {
        this.mMonthlyPaymentTitle = MonthlyPaymentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs after the copy sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so each view gets whatever the field
        // holds at this point.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String packagePrice = mPackagePrice;
        java.lang.String total = mTotal;
        java.lang.String packageName = mPackageName;
        java.lang.String tax = mTax;
        java.lang.String monthlyPaymentPrice = mMonthlyPaymentPrice;
        java.lang.String infraFee = mInfraFee;
        java.lang.String monthlyPaymentTitle = mMonthlyPaymentTitle;

        // Each mask is the value's own bit OR 0x100. For example, after setTax and setTotal the
        // mask is 0x14: 0x14 & 0x110 = 0x10 writes tax and 0x14 & 0x104 = 0x4 writes total, while
        // 0x14 & 0x120 = 0 leaves the monthly price untouched.
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tax);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, total);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentPrice, monthlyPaymentPrice);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPaymentTitle, monthlyPaymentTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeValue, infraFee);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, packageName);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, packagePrice);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): packagePrice
        flag 2 (0x4L): total
        flag 3 (0x8L): packageName
        flag 4 (0x10L): tax
        flag 5 (0x20L): monthlyPaymentPrice
        flag 6 (0x40L): infraFee
        flag 7 (0x80L): monthlyPaymentTitle
        flag 8 (0x100L): all, set by invalidateAll
    */
}
