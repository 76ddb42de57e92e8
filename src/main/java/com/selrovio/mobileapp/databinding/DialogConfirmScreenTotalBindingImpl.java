/*
 * Writes nine bound values, eight strings and one ClassInfo, into the text views of the
 * confirm-screen total layout. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those flags under the lock and
 * rewrites only the views whose bit is set. invalidateAll sets bit 0x200, which every mask in
 * executeBindings includes, so the pass scheduled by the constructor fills every bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogConfirmScreenTotalBindingImpl extends DialogConfirmScreenTotalBinding {

    /**
     * No included sub-layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array slot for each view located by id (slots 9 to 16). Slots 0 to 8
        // are not listed here; they are the views the constructor untags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_total_cross, 9);
        sViewsWithIds.put(R.id.tv_heading_confirmation, 10);
        sViewsWithIds.put(R.id.rl_class_name, 11);
        sViewsWithIds.put(R.id.rl_guest_fee, 12);
        sViewsWithIds.put(R.id.rl_tax, 13);
        sViewsWithIds.put(R.id.tv_tax, 14);
        sViewsWithIds.put(R.id.rlInfraFee, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bits 0 to 8 belong to the nine setters, in the order they appear below, and bit 9 means full
     * refresh. The -1L start value is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmScreenTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the order the superclass constructor takes its views, and slot 0 is the
     * root RelativeLayout. Passing 0 as the local field count registers no observed fields, which
     * is why onFieldChange has nothing to handle.
     */
    private DialogConfirmScreenTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tag of each bound view is cleared once it has been mapped; setRootTag then tags the
        // root with this binding.
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewSpotsTitle.setTag(null);
        this.tvClassesName.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.usersBottomSheet.setTag(null);
        setRootTag(root);
        // Must come after every field assignment, because the rebind it schedules reads these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 9 forces every binding to be applied
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not matched return false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (118 == variableId) {
            setInfraFeeTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setTotalNoOfGuest((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setTotalNoOfMember((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setTotalGuestPrice((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
        }
        else if (199 == variableId) {
            setTax((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setTotalMemberPrice((java.lang.String) variable);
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
    public void setInfraFeeTitle(@Nullable java.lang.String InfraFeeTitle) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // with the same id setVariable uses, then request a rebind. For example, setTax then
        // setTotal before a pass leaves 0x44, and both views are updated in one pass.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setTotalNoOfGuest(@Nullable java.lang.String TotalNoOfGuest) {
        this.mTotalNoOfGuest = TotalNoOfGuest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
    public void setTotalNoOfMember(@Nullable java.lang.String TotalNoOfMember) {
        this.mTotalNoOfMember = TotalNoOfMember;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTotalGuestPrice(@Nullable java.lang.String TotalGuestPrice) {
        this.mTotalGuestPrice = TotalGuestPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable java.lang.String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setTotalMemberPrice(@Nullable java.lang.String TotalMemberPrice) {
        this.mTotalMemberPrice = TotalMemberPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable java.lang.String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
            // Copying and zeroing under the lock means a setter that runs while the views are
            // updating sets a fresh bit and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        java.lang.String totalNoOfGuest = mTotalNoOfGuest;
        java.lang.String total = mTotal;
        java.lang.String totalNoOfMember = mTotalNoOfMember;
        java.lang.String totalGuestPrice = mTotalGuestPrice;
        com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
        java.lang.String tax = mTax;
        java.lang.String totalMemberPrice = mTotalMemberPrice;
        java.lang.String infraFee = mInfraFee;

        java.lang.String constGuestFeeconcatStringValueOfTotalNoOfGuest = null;
        java.lang.String valueConcatenateClassesTotalMember = null;
        java.lang.String classInfoGetClassName = null;

        // 0x202 is setTotalNoOfGuest's bit 0x2 or the full-refresh bit. The guest_fee resource
        // text is followed directly by the count, with no separator: a count of "3" is appended as
        // "3", and a null count is appended as "null".
        if ((dirtyFlags & 0x202L) != 0) {
            constGuestFeeconcatStringValueOfTotalNoOfGuest = textViewSpotsTitle.getResources().getString(R.string.guest_fee) + totalNoOfGuest;
        }
        // 0x228 combines setTotalNoOfMember (0x8), setClassInfo (0x20) and 0x200, because the text
        // depends on both values. With a null classInfo the name stays null, and Java
        // concatenation turns it into the text "null" ahead of the member count.
        if ((dirtyFlags & 0x228L) != 0) {

                    if (classInfo != null) {
                        classInfoGetClassName = classInfo.getClassName();
                    }

                    valueConcatenateClassesTotalMember = (classInfoGetClassName) + (totalNoOfMember);
        }
        // Each single-value check pairs one setter's bit with 0x200; here 0x80 is
        // setTotalMemberPrice.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalMemberPrice);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalGuestPrice);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tax);
        }
        // 0x300 is setInfraFee's bit 0x100 plus 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infraFee);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, total);
        }
        // Uses the same mask as the computation above, so the text view is written only in a pass
        // where its string was actually built, not with the null default.
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpotsTitle, constGuestFeeconcatStringValueOfTotalNoOfGuest);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesName, valueConcatenateClassesTotalMember);
        }
        // 0x201 is setInfraFeeTitle's bit 0x1 plus 0x200.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfraFeeTitle, infraFeeTitle);
        }
    }
}
