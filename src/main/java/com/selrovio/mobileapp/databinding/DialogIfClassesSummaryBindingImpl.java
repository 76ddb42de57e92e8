/*
 * Writes six strings into the text views of dialog_if_classes_summary. Each setter stores the
 * value in the superclass field, sets one bit from 0x1 to 0x20, notifies and requests a rebind.
 * executeBindings reads and clears the flags under the lock and updates only the views whose bit,
 * or the full-refresh bit 0x40, is set. The constructor casts the mapped views, clears their tags,
 * tags the root and then invalidates everything, so the first pass fills every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogIfClassesSummaryBindingImpl extends DialogIfClassesSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are found by id; slots 0 to 6 are the views the constructor untags
        // instead.
        sViewsWithIds.put(R.id.iv_total_cross, 7);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 8);
        sViewsWithIds.put(R.id.rl_class_name, 9);
        sViewsWithIds.put(R.id.rl_tax, 10);
        sViewsWithIds.put(R.id.tv_tax, 11);
        sViewsWithIds.put(R.id.rlInfraFee, 12);
        sViewsWithIds.put(R.id.total, 13);
        sViewsWithIds.put(R.id.tv_total, 14);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bits 0x1 to 0x20 follow the setter order below and 0x40 means full refresh; the -1L start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogIfClassesSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, numbered 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogIfClassesSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in superclass parameter order: for example buttonConfirmPayment is slot
        // 15, tvClassesName slot 1, tvInfraFeeTitle slot 4 and the root usersBottomSheet slot 0. A
        // field count of 0 leaves onFieldChange with nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClassesName.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        // Runs only after every view field has been assigned, because the scheduled pass writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 6 forces every binding to be applied
                mDirtyFlags = 0x40L;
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
        // Returns false for ids this layout does not use; a non-String value makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (175 == variableId) {
            setClassPrice((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setInfraFeeTitle((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setClassName((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setTax((java.lang.String) variable);
        }
        else if (165 == variableId) {
            setInfraFee((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassPrice(@Nullable java.lang.String ClassPrice) {
        // The bits differ from the confirm-total binding, where setInfraFeeTitle owns 0x1 while
        // here it owns 0x2, so masks cannot be copied between the two classes.
        this.mClassPrice = ClassPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setInfraFeeTitle(@Nullable java.lang.String InfraFeeTitle) {
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setClassName(@Nullable java.lang.String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(215);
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
    public void setInfraFee(@Nullable java.lang.String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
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
            // Zeroing under the lock lets a setter that runs during this pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Local copies keep the values consistent for the whole pass.
        java.lang.String classPrice = mClassPrice;
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String className = mClassName;
        java.lang.String total = mTotal;
        java.lang.String tax = mTax;
        java.lang.String infraFee = mInfraFee;

        // 0x41 is setClassPrice's 0x1 plus 0x40. For example, if only setTax("5") ran since the
        // last pass, the flags are 0x10, only the 0x50 check passes and just mboundView3 changes.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tax);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infraFee);
        }
        // 0x48 pairs setTotal's bit 0x8 with the full-refresh bit.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, total);
        }
        // 0x44 pairs setClassName's 0x4 with 0x40; the name goes straight into tvClassesName
        // without being combined with anything.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesName, className);
        }
        // 0x42 pairs setInfraFeeTitle's 0x2 with 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
    }
}
