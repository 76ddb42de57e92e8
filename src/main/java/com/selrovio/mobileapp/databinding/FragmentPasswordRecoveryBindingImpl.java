/*
 * Binds the password recovery layout and ties the enabled state of its email field, submit button
 * and a text view to one progress flag. Setting that flag marks dirty bit 0, notifies observers
 * and requests a rebind. executeBindings then enables all three views only while progress is not
 * shown.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPasswordRecoveryBindingImpl extends FragmentPasswordRecoveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id table means mapBindings finds all four views by their layout tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The email field and submit button carry binding tags too, which are cleared through the
        // superclass fields after its constructor has assigned them.
        this.scrPasswordRecoveryEmail.setTag(null);
        this.scrPasswordRecoverySubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag and is part of the 0x3 mask in executeBindings, so
                // the first pass always sets the enabled states.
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
            // The cast unboxes a Boolean, so a null variable throws NullPointerException.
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
        // The dirty bit is set before requestRebind so the scheduled pass sees that this property
        // changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean isProgressVisibleInverse = false;

        // Mask 0x3 covers the progress bit and the full-rebind bit. For example,
        // setIsProgressVisible(true) sets 0x1, the inverse becomes false, and all three views are
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read !isProgressVisible
                    isProgressVisibleInverse = !isProgressVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setEnabled(isProgressVisibleInverse);
            this.scrPasswordRecoveryEmail.setEnabled(isProgressVisibleInverse);
            this.scrPasswordRecoverySubmit.setEnabled(isProgressVisibleInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
