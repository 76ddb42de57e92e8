/*
 * Binds the custom-server dialog, whose URL, client id and secret inputs are located by id, to a
 * state flag that enables its connect button. setIsFilled stores the flag, sets bit 0x2 and
 * requests a rebind. invalidateAll sets bit 0x4 so the first pass also applies the flag.
 * executeBindings reads and clears the flags under the lock and calls setEnabled on the button
 * when either bit is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class DialogCustomServerBindingImpl extends DialogCustomServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0, the root layout, and slot 1, the connect button,
        // are the views untagged in the constructor.
        sViewsWithIds.put(R.id.urlInput, 2);
        sViewsWithIds.put(R.id.urlEditText, 3);
        sViewsWithIds.put(R.id.clientIdEditText, 4);
        sViewsWithIds.put(R.id.secretEditText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogCustomServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, numbered 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCustomServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.connectButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 2 forces every binding to be applied
                mDirtyFlags = 0x4L;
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
        // The cast to boolean unboxes a Boolean: a null variable throws NullPointerException and
        // any other type throws ClassCastException.
        if (173 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (132 == variableId) {
            setIsFilled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    @Override
    public void setIsFilled(boolean IsFilled) {
        this.mIsFilled = IsFilled;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings tests together with 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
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
        boolean isFilled = mIsFilled;
        boolean booleanIsFilled = false;

        // 0x6 matches a setIsFilled change or a full refresh; booleanIsFilled keeps its false
        // default only in passes where setEnabled is skipped anyway.
        if ((dirtyFlags & 0x6L) != 0) {
        if((dirtyFlags & 0x6L) != 0) {
            if(isFilled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            booleanIsFilled = isFilled;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setIsFilled(true) leaves flags 0x2, so this pass enables the button; a
            // later setIsFilled(false) disables it again.
            this.connectButton.setEnabled(booleanIsFilled);
        }
    }
}
