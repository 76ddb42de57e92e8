/*
 * Binds three boolean variables to a layout and keeps the progress bar, the list and the
 * empty-state label in step with them. Each setter that takes part stores its value, sets a dirty
 * bit under the object's lock, notifies listeners of the property id and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the views whose
 * inputs changed. Bit 0x2 tracks isProgressVisible, 0x4 tracks isDataEmpty and 0x8 is a full
 * refresh set by invalidateAll, so each mask below is a union of these bits.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentActivityAccountBindingImpl extends FragmentActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is located through the view id R.id.datePickerTimeLine, and
        // the constructor casts that slot to WeekTimelineView.
        sViewsWithIds.put(R.id.datePickerTimeLine, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true; the constructor's
     * invalidateAll call replaces this value with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 5 views, indexes 0 to 4, which the private constructor
        // then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.WeekTimelineView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the three bound views once they are held in fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, because it schedules the first executeBindings
        // pass, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside every mask that
                // executeBindings tests (0xa and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter that ran after the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to setters, and an unknown id returns false. The Boolean casts
        // unbox, so passing null for any of these three ids throws a NullPointerException.
        if (74 == variableId) {
            setHasExpiredCard((java.lang.Boolean) variable);
        }
        else if (173 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIsDataEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasExpiredCard(boolean HasExpiredCard) {
        this.mHasExpiredCard = HasExpiredCard;
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        // The lock guards mDirtyFlags against a concurrent executeBindings that reads and clears
        // it; without the lock, this bit could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 173, the same id that setVariable maps to this setter, and then
        // schedules executeBindings.
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setIsDataEmpty(boolean IsDataEmpty) {
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the view updates below
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = mIsProgressVisible;
        boolean isDataEmpty = mIsDataEmpty;
        int isProgressVisibleViewVISIBLEViewGONE = 0;
        boolean notIsProgressVisible = false;
        boolean notIsDataEmpty = false;
        boolean notIsProgressVisibleAndIsDataEmpty = false;
        boolean notIsDataEmptyAndNotIsProgressVisible = false;
        int textViewLabelVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0xe is 0x2|0x4|0x8: the list and the label depend on both flags, so either setter or a
        // full refresh recomputes them.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa is 0x2|0x8: only the progress flag or a full refresh affects the progress bar.
            if ((dirtyFlags & 0xaL) != 0) {
                if (isProgressVisible) {
                        // Branch bits 0x10 and above are written only to the local copy and never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read isProgressVisible ? View.VISIBLE : View.GONE
                isProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read !isProgressVisible
            notIsProgressVisible = !isProgressVisible;
            // read !isDataEmpty
            notIsDataEmpty = !isDataEmpty;
            if (notIsProgressVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (notIsDataEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            // read !isProgressVisible && isDataEmpty
            notIsProgressVisibleAndIsDataEmpty = notIsProgressVisible ? isDataEmpty : false;
            // read !isDataEmpty && !isProgressVisible
            notIsDataEmptyAndNotIsProgressVisible = notIsDataEmpty ? notIsProgressVisible : false;
            if (notIsProgressVisibleAndIsDataEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (notIsDataEmptyAndNotIsProgressVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read (!isProgressVisible && isDataEmpty) ? View.VISIBLE : View.GONE
            textViewLabelVisibility = ((notIsProgressVisibleAndIsDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!isDataEmpty && !isProgressVisible) ? View.VISIBLE : View.GONE
            recyclerViewVisibility = ((notIsDataEmptyAndNotIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0xaL & dirtyFlags) != 0) {
            // Runs only for bit 0x2 or 0x8, so a setIsDataEmpty call on its own leaves the
            // progress bar untouched.
            this.progressBar.setVisibility(isProgressVisibleViewVISIBLEViewGONE);
        }
        if ((0xeL & dirtyFlags) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.textViewLabel.setVisibility(textViewLabelVisibility);
        }
    }
}
