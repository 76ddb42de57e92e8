/*
 * Binds the event-participants screen. The constructor gathers the root and eight id-tagged views
 * into a nine-slot array and passes them, typed, to the parent binding; the root becomes the
 * parent's constraintLayout. setVariable routes ten variable ids to setters that only store values
 * in parent fields, and none of them sets a dirty bit or requests a rebind. executeBindings only
 * takes and clears the flags and writes nothing to the views. Locking on this guards mDirtyFlags
 * across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;

public class FragmentScheduleEventParticipantsBindingImpl extends FragmentScheduleEventParticipantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slots 1 to 8 hold these id-tagged views, which gives the array
        // size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading_participants, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvParticipantsListType, 3);
        sViewsWithIds.put(R.id.tvSpotsRemaining, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.class_image, 6);
        sViewsWithIds.put(R.id.view_instructor, 7);
        sViewsWithIds.put(R.id.buttonDone, 8);
    }

    public FragmentScheduleEventParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleEventParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. Each cast uses
        // the slot given to that view id above; for example, bindings[8] is the buttonDone entry
        // cast to Button.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and executeBindings resets it to 0.
                mDirtyFlags = 0x400L;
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
        // Unknown ids fall through and return false. Ids 202, 65, 193 and 123 carry Boolean values
        // that are unboxed into boolean parameters, so a null value for them throws
        // NullPointerException. A value of the wrong type for any id throws ClassCastException.
        if (182 == variableId) {
            setDate((String) variable);
        }
        else if (202 == variableId) {
            setIsLocationDivider((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setInstructors((String) variable);
        }
        else if (215 == variableId) {
            setTotal((String) variable);
        }
        else if (65 == variableId) {
            setIsWaitListEnabled((java.lang.Boolean) variable);
        }
        else if (193 == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }
        else if (168 == variableId) {
            setLocationName((String) variable);
        }
        else if (138 == variableId) {
            setClassInfo((ClassInfo) variable);
        }
        else if (107 == variableId) {
            setTime((String) variable);
        }
        else if (123 == variableId) {
            setShouldShowInstructorArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // Only stores the value. No dirty bit is set and no rebind follows, and the same holds for
        // every setter below.
        this.mDate = Date;
    }
    @Override
    public void setIsLocationDivider(boolean IsLocationDivider) {
        this.mIsLocationDivider = IsLocationDivider;
    }
    @Override
    public void setInstructors(@Nullable String Instructors) {
        this.mInstructors = Instructors;
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
    }
    @Override
    public void setIsWaitListEnabled(boolean IsWaitListEnabled) {
        this.mIsWaitListEnabled = IsWaitListEnabled;
    }
    @Override
    public void setIsAuthorized(boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }
    @Override
    public void setLocationName(@Nullable String LocationName) {
        this.mLocationName = LocationName;
    }
    @Override
    public void setClassInfo(@Nullable ClassInfo ClassInfo) {
        this.mClassInfo = ClassInfo;
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a later invalidateAll counts as a new
            // pending pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
