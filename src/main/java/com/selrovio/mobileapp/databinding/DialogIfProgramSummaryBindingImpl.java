/*
 * Shows a summary of six nullable strings (program name, price, tax, infra fee, infra fee title
 * and total) in the TextViews of a dialog layout. Each setter stores its value, sets that value's
 * bit in mDirtyFlags, sends a property-change notice and asks for a rebind. executeBindings later
 * reads and clears the flags under the lock, then writes only the changed strings to their views.
 * Bit 0x40 stands for every value at once. invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass fills all six views. setVariable sends a numeric variable id to
 * the matching setter.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class DialogIfProgramSummaryBindingImpl extends DialogIfProgramSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to slots 7 to 17 of the
        // bindings array that mapBindings fills. Slot 0 is the root and slots 1 to 6 hold the
        // views that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 7);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 8);
        sViewsWithIds.put(R.id.rlProgram, 9);
        sViewsWithIds.put(R.id.viewProgramSepration, 10);
        sViewsWithIds.put(R.id.rl_tax, 11);
        sViewsWithIds.put(R.id.tv_tax, 12);
        sViewsWithIds.put(R.id.rlInfraFee, 13);
        sViewsWithIds.put(R.id.total, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.viewTotalSepration, 16);
        sViewsWithIds.put(R.id.buttonConfirmPayment, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogIfProgramSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 to 17, so every index read in the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogIfProgramSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, or the wrong view would land in a field or a cast would fail.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Each view captured from slots 1 to 6 has its tag set to null. Slot 4 goes to the
        // superclass as tvInfraFeeTitle and is cleared separately below.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.usersBottomSheet.setTag(null);
        // This runs last so that every view field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit makes all six
                // setText calls run. Assigning the value instead of OR-ing it drops any pending
                // bits, which loses nothing because 0x40 covers them all.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings has consumed every bit left by a setter or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A non-String value makes the cast throw
        // ClassCastException, while null passes the cast and is stored.
        if (118 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (17 == variableId) {
            setProgramPrice((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (199 == variableId) {
            setTax((String) variable);
        }
        else if (129 == variableId) {
            setProgramName((String) variable);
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
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            // Bit 0x1 selects only tvInfraFeeTitle in executeBindings. The id 118 sent here is the
            // same id that setVariable maps to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setProgramPrice(@Nullable String ProgramPrice) {
        this.mProgramPrice = ProgramPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setProgramName(@Nullable String ProgramName) {
        this.mProgramName = ProgramName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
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
        // The flags are read and reset together under the lock. A setter that runs during binding
        // then leaves a fresh bit for another pass instead of having its bit cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String programPrice = mProgramPrice;
        java.lang.String total = mTotal;
        java.lang.String tax = mTax;
        java.lang.String programName = mProgramName;
        java.lang.String infraFee = mInfraFee;

        // Each mask is one value's bit OR 0x40. For example, 0x50 is 0x10 (programName) plus 0x40.
        // After only setProgramName, dirtyFlags is 0x10, so mboundView1 is the only view updated.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, programName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, programPrice);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, tax);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, infraFee);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, total);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infraFeeTitle
        flag 1 (0x2L): programPrice
        flag 2 (0x4L): total
        flag 3 (0x8L): tax
        flag 4 (0x10L): programName
        flag 5 (0x20L): infraFee
        flag 6 (0x40L): null
    flag mapping end*/
}
