/*
 * Implements the confirmation-screen binding: it maps the inflated tree into 28 slots, keeps the
 * six bound text views, and records which of seven string values changed in a bit mask. Each
 * setter stores its value, sets its own bit, notifies observers and asks for a rebind.
 * executeBindings then swaps the mask to zero under the lock and pushes only the affected values
 * into their views. Bit 0x80 stands for a full rebind and is set by invalidateAll during
 * construction, so the first pass writes every view. Date and time share one view, so a change to
 * either rebuilds the combined text.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareConfirmSignUpBindingImpl extends FragmentScheduleChildcareConfirmSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot, starting at 7: slot 0 is the root and slots 1 to 6
        // hold the bound text views, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmationTitle, 7);
        sViewsWithIds.put(R.id.ivCancel, 8);
        sViewsWithIds.put(R.id.svConfirm, 9);
        sViewsWithIds.put(R.id.dividerDate, 10);
        sViewsWithIds.put(R.id.tvDurationTitle, 11);
        sViewsWithIds.put(R.id.ivDuration, 12);
        sViewsWithIds.put(R.id.dividerDuration, 13);
        sViewsWithIds.put(R.id.tvChildrenTitle, 14);
        sViewsWithIds.put(R.id.ivChildren, 15);
        sViewsWithIds.put(R.id.dividerChildren, 16);
        sViewsWithIds.put(R.id.tvRoomsTitle, 17);
        sViewsWithIds.put(R.id.ivRooms, 18);
        sViewsWithIds.put(R.id.dividerRooms, 19);
        sViewsWithIds.put(R.id.tvTotalTitle, 20);
        sViewsWithIds.put(R.id.tvMsgAboutTotalAmount, 21);
        sViewsWithIds.put(R.id.ivTotal, 22);
        sViewsWithIds.put(R.id.dividerTotal, 23);
        sViewsWithIds.put(R.id.tvTermsCondition, 24);
        sViewsWithIds.put(R.id.viewLineBG, 25);
        sViewsWithIds.put(R.id.viewLine, 26);
        sViewsWithIds.put(R.id.buttonDropOff, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleChildcareConfirmSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest index, 27, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareConfirmSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order of the parent constructor's parameters; for example, slot
        // 27 becomes buttonDropOff and slot 1 becomes tvDate.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound views lose the tags that mapBindings used to find them.
        this.tvChildrenNames.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvLocation.setTag(null);
        this.tvRooms.setTag(null);
        this.tvTotal.setTag(null);

        setRootTag(root);
        // Runs last, after all fields are set, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with just the full-rebind bit; every mask
                // tested in executeBindings includes 0x80, so all six views update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 21 roomNames, 182 date, 144 childrenNames, 215 total, 168 locationName, 91 duration, 107 time
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so callers can tell the value was not taken; a value that
        // is not a String fails the cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setRoomNames((String) variable);
        }
        else if (182 == variableId) {
            setDate((String) variable);
        }
        else if (144 == variableId) {
            setChildrenNames((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (168 == variableId) {
            setLocationName((String) variable);
        }
        else if (91 == variableId) {
            setDuration((String) variable);
        }
        else if (107 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * listeners of its property id, then request a rebind; setting the same value again still
     * marks the view dirty.
     */
    public void setRoomNames(@Nullable String RoomNames) {
        this.mRoomNames = RoomNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0xc2, so a new date rebuilds the date-and-time text.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setChildrenNames(@Nullable String ChildrenNames) {
        this.mChildrenNames = ChildrenNames;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Time sets 0x40, which also falls in 0xc2, so it updates tvDate rather than a view of its
     * own.
     */
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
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
            // Copying and clearing the mask under the lock lets setters called during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomNames = mRoomNames;
        java.lang.String date = mDate;
        java.lang.String childrenNames = mChildrenNames;
        java.lang.String total = mTotal;
        java.lang.String locationName = mLocationName;
        java.lang.String duration = mDuration;
        java.lang.String time = mTime;
        // Stays null unless date, time or the full-rebind bit is set, and it is only read under
        // that same mask.
        java.lang.String dateOutTeam = null;

        // Example: date "Mon 3" and time "10:00" give "Mon 3 10:00"; Java string concatenation
        // turns a null part into the text null.
        if ((dirtyFlags & 0xc2L) != 0) {



                // read date + " " + time
                dateOutTeam = ((date) + (" ")) + (time);
        }
        // Example: after only setChildrenNames the mask is 0x4; 0x4 & 0x84 is nonzero, so
        // tvChildrenNames is written, while 0x4 & 0xc2 is zero, so tvDate is left alone.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildrenNames, childrenNames);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateOutTeam);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRooms, roomNames);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a repeated
        // value does not reset the view.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomNames
        flag 1 (0x2L): date
        flag 2 (0x4L): childrenNames
        flag 3 (0x8L): total
        flag 4 (0x10L): locationName
        flag 5 (0x20L): duration
        flag 6 (0x40L): time
        flag 7 (0x80L): null
    flag mapping end*/
}
