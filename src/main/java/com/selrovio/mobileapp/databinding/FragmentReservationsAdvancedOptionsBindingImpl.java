/*
 * Keeps the reservation advanced-options screen in step with eight bound values: a
 * ReservationService, start and end time strings, and five booleans. Each setter stores its value,
 * marks one bit in mDirtyFlags under the object lock, announces the change and asks for a rebind.
 * Later, executeBindings takes and clears those bits, works out only the text and visibility
 * values whose bits are set, and pushes them into the views. Full invalidation uses bit 0x100,
 * which every mask includes, so one pass then refreshes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentReservationsAdvancedOptionsBindingImpl extends FragmentReservationsAdvancedOptionsBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two views that have ids but no bound expressions to slots 14 and 15 of the bindings
     * array, which the constructor passes to the parent as the edit text and the click view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specificResourceEditText, 14);
        sViewsWithIds.put(R.id.viewClickCategory, 15);
    }
    /**
     * Views kept only here, not as parent fields, so executeBindings can set their visibility or
     * text.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree into a 16-slot array; every index from 0 to 15 is read
     * by the private constructor.
     */
    public FragmentReservationsAdvancedOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's parameter order; the 0 is the number of
     * observed local fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentReservationsAdvancedOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[2]
            , (com.selrovio.mobileapp.views.BubbleButtonsView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ToggleButton) bindings[8]
            , (io.apptik.widget.MultiSlider) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Clears each view's tag once the view is held in a field, so the tag carries no mapping
        // marker into later use.
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resourceTypeButtonsContainer.setTag(null);
        this.serviceLocationButtonsContainer.setTag(null);
        this.startTime.setTag(null);
        this.switchBallMachine.setTag(null);
        this.timeIntervalSlider.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first rebind can reach
        // each view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: the single 0x100 bit already matches every mask in executeBindings,
     * so any bits set earlier add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the full-rebind bit that the constructor sets.
     */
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
     * Routes a numeric variable id to its typed setter and returns false for an id this layout
     * does not use. A value of the wrong type throws ClassCastException, and a null passed for one
     * of the boolean ids throws NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setService((com.selrovio.mobileapp.data.reservation.ReservationService) variable);
        }
        else if (164 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (222 == variableId) {
            setHasResourceTypes((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIsTimeIntervalAvailable((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setIsBallMachineAvailable((java.lang.Boolean) variable);
        }
        else if (198 == variableId) {
            setHasResources((java.lang.Boolean) variable);
        }
        else if (212 == variableId) {
            setHasServiceLocations((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the value, set its own bit under the lock, notify
     * listeners with the id setVariable uses for it, then request a rebind; no view changes until
     * executeBindings runs.
     */
    @Override
    public void setService(@Nullable com.selrovio.mobileapp.data.reservation.ReservationService Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHasResourceTypes(boolean HasResourceTypes) {
        this.mHasResourceTypes = HasResourceTypes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setIsTimeIntervalAvailable(boolean IsTimeIntervalAvailable) {
        this.mIsTimeIntervalAvailable = IsTimeIntervalAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsBallMachineAvailable(boolean IsBallMachineAvailable) {
        this.mIsBallMachineAvailable = IsBallMachineAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setHasResources(boolean HasResources) {
        this.mHasResources = HasResources;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setHasServiceLocations(boolean HasServiceLocations) {
        this.mHasServiceLocations = HasServiceLocations;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can ever mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns pending bits into view updates; each mask is one variable's bit ORed with 0x100, so a
     * value is recomputed and applied when it changed or when everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass rather than having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.reservation.ReservationService mService = this.mService;
        java.lang.String mStartTime = this.mStartTime;
        java.lang.String mEndTime = this.mEndTime;
        boolean mHasResourceTypes = this.mHasResourceTypes;
        boolean mIsTimeIntervalAvailable = this.mIsTimeIntervalAvailable;
        // These defaults are never applied on their own: each one is only read under the same mask
        // that assigns it.
        int viewVISIBLEResourceTypeVisibilityViewGONE = 0;
        java.lang.String serviceResourceTypeLabel = null;
        boolean mIsBallMachineAvailable = this.mIsBallMachineAvailable;
        boolean mHasResources = this.mHasResources;
        int isTimeIntervalAvailableViewVISIBLEViewGONE = 0;
        int IsBallMachineAvailableViewVISIBLEViewGONE = 0;
        boolean mHasServiceLocations = this.mHasServiceLocations;
        int HasResourcesViewVISIBLEViewGONE = 0;
        int viewVISIBLEHasServiceLocationsViewVISIBLEViewGONE = 0;
        java.lang.String serviceResourceLabel = null;

        // Example: after setService alone, dirtyFlags is 0x1 and 0x1 & 0x101 is nonzero, so both
        // labels are read; with a null service both stay null and null is passed to the two text
        // views.
        if ((dirtyFlags & 0x101L) != 0) {



                if (mService != null) {
                    // read Service.resourceTypeLabel
                    serviceResourceTypeLabel = mService.getResourceTypeLabel();
                    // read Service.resourceLabel
                    serviceResourceLabel = mService.getResourceLabel();
                }
        }
        // Example: setHasResourceTypes(false) sets 0x8, 0x8 & 0x108 is nonzero, and the value
        // becomes View.GONE for the label and the resource-type buttons.
        if ((dirtyFlags & 0x108L) != 0) {



                // read hasResourceTypes ? View.VISIBLE : View.GONE
                viewVISIBLEResourceTypeVisibilityViewGONE = (mHasResourceTypes) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // read isTimeIntervalAvailable ? View.VISIBLE : View.GONE
                isTimeIntervalAvailableViewVISIBLEViewGONE = ((mIsTimeIntervalAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {



                // read isBallMachineAvailable ? View.VISIBLE : View.GONE
                IsBallMachineAvailableViewVISIBLEViewGONE = (mIsBallMachineAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {



                // read hasResources ? View.VISIBLE : View.GONE
                HasResourcesViewVISIBLEViewGONE = ((mHasResources) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // read hasServiceLocations ? View.VISIBLE : View.GONE
                viewVISIBLEHasServiceLocationsViewVISIBLEViewGONE = ((mHasServiceLocations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change in a different order from the computations above; each block is gated by
        // the same mask as its value, so the order has no effect.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEResourceTypeVisibilityViewGONE);
            this.resourceTypeButtonsContainer.setVisibility(viewVISIBLEResourceTypeVisibilityViewGONE);
        }
        // The service-location label and its buttons share one visibility, so they always show or
        // hide together.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView3.setVisibility(viewVISIBLEHasServiceLocationsViewVISIBLEViewGONE);
            this.serviceLocationButtonsContainer.setVisibility(viewVISIBLEHasServiceLocationsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView5.setVisibility(HasResourcesViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(HasResourcesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView7.setVisibility(IsBallMachineAvailableViewVISIBLEViewGONE);
            this.switchBallMachine.setVisibility(IsBallMachineAvailableViewVISIBLEViewGONE);
        }
        // The service supplies both the resource-type label and the resource label.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceResourceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceResourceLabel);
        }
        // The container, the text view and the slider share one flag, so the whole time-interval
        // group shows or hides as a unit.
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView11.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
            this.timeIntervalSlider.setVisibility(isTimeIntervalAvailableViewVISIBLEViewGONE);
        }
        // Start and end times have their own bits, so changing one rewrites only its own field.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, mStartTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, mEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Service
        flag 1 (0x2L): startTime
        flag 2 (0x4L): endTime
        flag 3 (0x8L): hasResourceTypes
        flag 4 (0x10L): isTimeIntervalAvailable
        flag 5 (0x20L): isBallMachineAvailable
        flag 6 (0x40L): hasResources
        flag 7 (0x80L): hasServiceLocations
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
