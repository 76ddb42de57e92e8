/*
 * Concrete binding for the filters layout. A static table maps each view id to a slot index, and
 * the public constructor has ViewDataBinding.mapBindings walk the root and fill a 25-slot array.
 * The private constructor then casts each slot and passes it to the base class in its parameter
 * order. Slot 0 is the root ConstraintLayout, which has no table entry. The layout declares no
 * variables, so the override methods only manage the single dirty flag that records whether a
 * rebind is pending.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareFiltersDBindingImpl extends FragmentScheduleChildcareFiltersDBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 24 are used here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the count passed to mapBindings. Adding a view
        // needs a new slot, a larger count and a matching argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterLabel, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.scrollChild, 3);
        sViewsWithIds.put(R.id.tvLocationLabel, 4);
        sViewsWithIds.put(R.id.etChildcareLocation, 5);
        sViewsWithIds.put(R.id.ivLocationRightChevron, 6);
        sViewsWithIds.put(R.id.viewETScheduleClassesLocation, 7);
        sViewsWithIds.put(R.id.viewChildrenScheduleLocation, 8);
        sViewsWithIds.put(R.id.durationLabel, 9);
        sViewsWithIds.put(R.id.etChildcareDuration, 10);
        sViewsWithIds.put(R.id.viewETScheduleChildDuration, 11);
        sViewsWithIds.put(R.id.viewClickChildSchedule, 12);
        sViewsWithIds.put(R.id.childrenLabel, 13);
        sViewsWithIds.put(R.id.chipBubbleButtonsView, 14);
        sViewsWithIds.put(R.id.viewChildDropoffTime, 15);
        sViewsWithIds.put(R.id.dropOffLabel, 16);
        sViewsWithIds.put(R.id.timeInterval, 17);
        // The id tv_startTime lands in slot 18, which the constructor casts and passes as
        // tvStartTime.
        sViewsWithIds.put(R.id.tv_startTime, 18);
        sViewsWithIds.put(R.id.tv_endTime, 19);
        sViewsWithIds.put(R.id.tbChildCareToggle, 20);
        sViewsWithIds.put(R.id.viewLineBG, 21);
        sViewsWithIds.put(R.id.viewLine, 22);
        sViewsWithIds.put(R.id.tvResetAll, 23);
        sViewsWithIds.put(R.id.buttonShowResult, 24);
    }
    /**
     * The root layout taken from slot 0. It is not exposed as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleChildcareFiltersDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 25, which is 24 table entries plus slot 0 for the root. A smaller count
        // would leave higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareFiltersDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast index comes from the id table: for example,
        // buttonShowResult is id 24, so bindings[24] is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonChildFilterView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ToggleButton) bindings[20]
            , (io.apptik.widget.MultiSlider) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root view, and setRootTag then ties this binding
        // to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id even though nothing is stored, because the layout
            // declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that after this returns,
            // hasPendingBindings is false until the next invalidateAll. No views are updated,
            // because there are no binding expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
