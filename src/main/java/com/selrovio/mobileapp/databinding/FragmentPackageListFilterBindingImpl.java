/*
 * Binds the package filter layout by mapping 28 views into slots and passing 27 of them, the
 * filter rows, toggles, toggle groups, labels and the results button, to the superclass. The root
 * ScrollView stays local, and its binding tag is cleared before the root is tagged. The
 * constructor ends with invalidateAll, which sets the full-rebind flag and requests a rebind. The
 * location list and its view model are accepted through setVariable or their setters and only
 * stored. executeBindings just snapshots and zeroes the flags, so hasPendingBindings turns false
 * after it runs.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageListFilterBindingImpl extends FragmentPackageListFilterBinding  {

    /**
     * Without included layouts, mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every id here maps to one of slots 1 to 27. Slot 0 is not in the table and holds the
        // root ScrollView that mapBindings places there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 1);
        sViewsWithIds.put(R.id.filterLocation, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.filterCategory, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.single_choices, 6);
        sViewsWithIds.put(R.id.anyType, 7);
        sViewsWithIds.put(R.id.privateLession, 8);
        sViewsWithIds.put(R.id.groupClass, 9);
        sViewsWithIds.put(R.id.group_choices, 10);
        sViewsWithIds.put(R.id.choiceA, 11);
        sViewsWithIds.put(R.id.choiceB, 12);
        sViewsWithIds.put(R.id.choiceC, 13);
        sViewsWithIds.put(R.id.choiceD, 14);
        sViewsWithIds.put(R.id.sessionDurationTxt, 15);
        sViewsWithIds.put(R.id.group_session, 16);
        sViewsWithIds.put(R.id.durationA, 17);
        sViewsWithIds.put(R.id.durationB, 18);
        sViewsWithIds.put(R.id.durationC, 19);
        sViewsWithIds.put(R.id.durationD, 20);
        sViewsWithIds.put(R.id.sessionParticipantTxt, 21);
        sViewsWithIds.put(R.id.group_multi_choices, 22);
        sViewsWithIds.put(R.id.choiceAny, 23);
        sViewsWithIds.put(R.id.choice2, 24);
        sViewsWithIds.put(R.id.choice3, 25);
        sViewsWithIds.put(R.id.choice4, 26);
        sViewsWithIds.put(R.id.btnResults, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPackageListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27. A smaller count would make the cast of bindings[27]
        // (btnResults) fail with an out-of-bounds index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: anyType in slot 7 is
        // first and btnResults in slot 27 is second. Each cast must match the view class in the
        // layout, such as LessRoundedToggle or SingleSelectToggleGroup, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[7]
            , (android.widget.Button) bindings[27]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[24]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[25]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[26]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[11]
            , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[23]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[12]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[13]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[14]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[17]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[18]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[19]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[10]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[9]
            , (com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup) bindings[22]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR means bit 2 alone marks a full rebind. The starting
                // all-ones value from the field declaration is replaced here.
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
        // Ids 204 and 53 are the only ones this layout accepts; any other id returns false. Both
        // targets are reference types, so a null variable is passed through as null.
        if (204 == variableId) {
            setPackageLocationList((com.selrovio.mobileapp.data.location.LocationsList) variable);
        }
        else if (53 == variableId) {
            setPackageLocationListVM((com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageLocationList(@Nullable com.selrovio.mobileapp.data.location.LocationsList PackageLocationList) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so views do
        // not change on this call alone.
        this.mPackageLocationList = PackageLocationList;
    }
    @Override
    public void setPackageLocationListVM(@Nullable com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel PackageLocationListVM) {
        this.mPackageLocationListVM = PackageLocationListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the same lock as invalidateAll keeps a flag set
        // between the read and the reset from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageLocationList
        flag 1 (0x2L): packageLocationListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
