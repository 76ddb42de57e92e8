/*
 * Drives the reservation list screen from two booleans, a waitlist-message flag and a past-date
 * flag. Setters store a value, set one bit of mDirtyFlags under the lock and request a rebind, and
 * executeBindings later clears the bits and updates visibility only for what changed. Bit 0x4
 * forces a full refresh and is folded into both masks.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentReservationsListBindingImpl extends FragmentReservationsListBinding {

    /**
     * No included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views with ids but no expressions sit in slots 5 to 11, so the parent receives them
     * without this class binding any values to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewService, 5);
        sViewsWithIds.put(R.id.textViewLocation, 6);
        sViewsWithIds.put(R.id.datePickerTimeLine, 7);
        sViewsWithIds.put(R.id.reservation_list_header, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textViewSearchResults, 10);
        sViewsWithIds.put(R.id.rootRelative, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a 12-slot array covering indices 0 to 11, each of which is passed on
     * below.
     */
    public FragmentReservationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the parent constructor's parameter order; the 0 means no observed
     * local fields.
     */
    private FragmentReservationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.selrovio.mobileapp.views.timeline.WeekTimelineView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonJoinReservationWaitList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.resourceWaitlistText.setTag(null);
        // The full invalidation comes last so the first pass finds every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of both masks in executeBindings, so setting it alone refreshes every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids return false; a null value for either boolean id throws NullPointerException on
     * unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setShowResourceWaitlistMessage((java.lang.Boolean) variable);
        }
        else if (125 == variableId) {
            setIsPastDate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies with the same id setVariable routes; the views change only in
     * executeBindings.
     */
    @Override
    public void setShowResourceWaitlistMessage(boolean ShowResourceWaitlistMessage) {
        this.mShowResourceWaitlistMessage = ShowResourceWaitlistMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setIsPastDate(boolean IsPastDate) {
        this.mIsPastDate = IsPastDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then recomputes and applies each visibility only
     * when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mShowResourceWaitlistMessage = this.mShowResourceWaitlistMessage;
        int showResourceWaitlistMessageViewVISIBLEViewGONE = 0;
        boolean mIsPastDate = this.mIsPastDate;
        int isPastDateViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        int isPastDateViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the waitlist bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // read showResourceWaitlistMessage ? View.VISIBLE : View.GONE
                showResourceWaitlistMessageViewVISIBLEViewGONE = ((mShowResourceWaitlistMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The past-date flag yields two opposite values. Example: with isPastDate true,
        // mboundView2 becomes VISIBLE and the recycler view GONE; with false the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isPastDate ? View.GONE : View.VISIBLE
                isPastDateViewGONEViewVISIBLEViewGONEViewVISIBLE = (((mIsPastDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // read isPastDate ? View.VISIBLE : View.GONE
            isPastDateViewVISIBLEViewGONE = ((mIsPastDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The join button and the waitlist text share one visibility and toggle together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonJoinReservationWaitList.setVisibility(showResourceWaitlistMessageViewVISIBLEViewGONE);
            this.resourceWaitlistText.setVisibility(showResourceWaitlistMessageViewVISIBLEViewGONE);
        }
        // The recycler view gets the inverted value, so it hides whenever the past-date view
        // shows.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(isPastDateViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isPastDateViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showResourceWaitlistMessage
        flag 1 (0x2L): isPastDate
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
