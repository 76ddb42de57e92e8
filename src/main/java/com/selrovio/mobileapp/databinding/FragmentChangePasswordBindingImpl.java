/*
 * Binds the change-password layout to one boolean, isProgressVisible. executeBindings enables the
 * button and the three text fields only while that value is false, so input is blocked during a
 * request. The setter marks bit 0x1 and requests a rebind. Views with an id but no expression fill
 * slots 5 and 6 of a 7-slot bindings array, and the bound views take slots 0 to 4.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutContainer, 5);
        sViewsWithIds.put(R.id.keyBoardPadding, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 covers slots 0 to 6, the highest being keyBoardPadding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
            );
        this.cta.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFieldCurrentPassword.setTag(null);
        this.textFieldLogin.setTag(null);
        this.textFieldNewPassword.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass applies the enabled state to all four inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; mask 0x3 still matches it.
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
        if (173 == variableId) {
            // A null value here throws NullPointerException when unboxed to boolean.
            setIsProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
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
            // Copying and then clearing under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean notProgressVisible = false;

        // Mask 0x3 covers both bits; for example, setIsProgressVisible(true) leaves dirtyFlags at
        // 0x1, so notProgressVisible becomes false and all four views are disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            // inputs are disabled while progress is shown
            notProgressVisible = !isProgressVisible;
        }
        // Runs under the same mask as the computation, so the default false is never applied
        // without being computed first.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cta.setEnabled(notProgressVisible);
            this.textFieldCurrentPassword.setEnabled(notProgressVisible);
            this.textFieldLogin.setEnabled(notProgressVisible);
            this.textFieldNewPassword.setEnabled(notProgressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
