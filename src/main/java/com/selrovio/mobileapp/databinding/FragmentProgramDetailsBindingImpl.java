/*
 * Concrete binding for the program details layout: it looks up the layout's views once and passes
 * them to the abstract parent's constructor. The static table maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 holding the root ScrollView. A single dirty flag
 * drives the hasPendingBindings and executeBindings cycle of ViewDataBinding. The class holds no
 * variables and observes no fields, so executeBindings only takes and clears that flag.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentProgramDetailsBindingImpl extends FragmentProgramDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots; for example R.id.textViewProgramName goes
        // to slot 1, which the private constructor casts to TextView and passes as
        // textViewProgramName.
        sViewsWithIds.put(R.id.textViewProgramName, 1);
        sViewsWithIds.put(R.id.textViewProgramSchedule, 2);
        sViewsWithIds.put(R.id.textViewProgramFee, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.participantsPicker, 5);
        sViewsWithIds.put(R.id.buttonRegister, 6);
        sViewsWithIds.put(R.id.tv_attendes, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array length: slot 0 for the root plus slots 1 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.selrovio.mobileapp.views.ParticipantsPicker) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag tags the root so the binding can be found again
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so a
            // concurrent write to the 64-bit flag is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, as the class has no variable
            // fields to fill.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id; the parent was given 0 local fields, so nothing is observed
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so an invalidateAll arriving after this
            // point leaves a fresh dirty bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
