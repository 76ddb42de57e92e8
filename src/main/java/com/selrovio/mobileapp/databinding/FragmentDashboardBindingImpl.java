/*
 * Concrete dashboard binding that locates the layout's views once at construction, then keeps a
 * bit set of dirty flags recording what changed since the last pass. Setting isAllDataEmpty,
 * calling invalidateAll, or a whole-binding change reported by one of the five included bindings
 * sets a bit and asks for a rebind. executeBindings later snapshots and clears the bits. When the
 * isAllDataEmpty bit or the all bit is set, it toggles which sections are shown. Every pass also
 * runs the pending bindings of the five includes, and the lifecycle owner and invalidation are
 * forwarded to them. The flags are guarded by synchronizing on this binding.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all. The five includes sit under the view at slot 1 and take
        // slots 4 to 8, in the order of the layout names and resource ids that follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"home_header_layout", "home_core_features", "home_reserve_again", "home_what_happening", "home_your_favourite"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.selrovio.mobileapp.R.layout.home_header_layout, com.selrovio.mobileapp.R.layout.home_core_features, com.selrovio.mobileapp.R.layout.home_reserve_again, com.selrovio.mobileapp.R.layout.home_what_happening, com.selrovio.mobileapp.R.layout.home_your_favourite});
        // Views found by id take slots 9 to 13. Slots 0 to 3 have no entry here and are matched
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.ivReorder, 9);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvHomeCustomize, 10);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.new_user_empty_image, 11);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.new_user_message, 12);
        sViewsWithIds.put(com.selrovio.mobileapp.R.id.bt_get_started, 13);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array indexed by the slot
        // numbers above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per included binding. They are numbered
        // 0 to 4, as in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) bindings[5]
            , (com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 3, now that these views are
        // held in fields.
        this.getStartedCtn.setTag(null);
        this.mainDashboardContainer.setTag(null);
        this.rlButtonReorderHomeScreen.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root returns this
        // instance rather than building a new one.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // just the all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier bits are dropped. The all bit alone is
                // enough because executeBindings tests it together with the isAllDataEmpty bit.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each must be invalidated separately before
        // the rebind request.
        toolbarHeaderContainer.invalidateAll();
        whatAreYouLookingForContainer.invalidateAll();
        reserveAgainContainer.invalidateAll();
        whatsHappeningContainer.invalidateAll();
        favouriteContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any own flag bit is set. Otherwise it checks the five included
        // bindings in turn and stops at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeaderContainer.hasPendingBindings()) {
            return true;
        }
        if (whatAreYouLookingForContainer.hasPendingBindings()) {
            return true;
        }
        if (reserveAgainContainer.hasPendingBindings()) {
            return true;
        }
        if (whatsHappeningContainer.hasPendingBindings()) {
            return true;
        }
        if (favouriteContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 214 is the binding id of isAllDataEmpty
        if (214 == variableId) {
            // The value must be a Boolean. A null fails when it is unboxed for the setter.
            setIsAllDataEmpty((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllDataEmpty(boolean IsAllDataEmpty) {
        // Writes the value first, then marks bit 0x20 under the lock, so the next executeBindings
        // pass reads the new value.
        this.mIsAllDataEmpty = IsAllDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners of isAllDataEmpty before the rebind is requested. The views
        // themselves change only on the scheduled pass.
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so bindings inside them observe against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeaderContainer.setLifecycleOwner(lifecycleOwner);
        whatAreYouLookingForContainer.setLifecycleOwner(lifecycleOwner);
        reserveAgainContainer.setLifecycleOwner(lifecycleOwner);
        whatsHappeningContainer.setLifecycleOwner(lifecycleOwner);
        favouriteContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 4 follow the local field numbering. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReserveAgainContainer((com.selrovio.mobileapp.databinding.HomeReserveAgainBinding) object, fieldId);
            case 1 :
                return onChangeFavouriteContainer((com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding) object, fieldId);
            case 2 :
                return onChangeToolbarHeaderContainer((com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeWhatsHappeningContainer((com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding) object, fieldId);
            case 4 :
                return onChangeWhatAreYouLookingForContainer((com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onChangeReserveAgainContainer(com.selrovio.mobileapp.databinding.HomeReserveAgainBinding ReserveAgainContainer, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, so the base class requests a
        // rebind; other property ids are ignored. The four handlers below follow the same pattern
        // with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContainer(com.selrovio.mobileapp.databinding.HomeYourFavouriteBinding FavouriteContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHeaderContainer(com.selrovio.mobileapp.databinding.HomeHeaderLayoutBinding ToolbarHeaderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsHappeningContainer(com.selrovio.mobileapp.databinding.HomeWhatHappeningBinding WhatsHappeningContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatAreYouLookingForContainer(com.selrovio.mobileapp.databinding.HomeCoreFeaturesBinding WhatAreYouLookingForContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all five visibility calls below use the same value.
        boolean isAllDataEmpty = mIsAllDataEmpty;
        int isAllDataEmptyViewVISIBLEViewGONE = 0;
        int isAllDataEmptyViewGONEViewVISIBLE = 0;
        boolean notIsAllDataEmpty = false;
        int notIsAllDataEmptyViewVISIBLEViewGONE = 0;

        // 0x60 is the isAllDataEmpty bit plus the all bit. Bits 0x1 to 0x10 from the included
        // bindings are not tested here; those layouts refresh through executeBindingsOn below.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isAllDataEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

                // read isAllDataEmpty ? View.VISIBLE : View.GONE
                isAllDataEmptyViewVISIBLEViewGONE = isAllDataEmpty ? View.VISIBLE : View.GONE;
                // read isAllDataEmpty ? View.GONE : View.VISIBLE
                isAllDataEmptyViewGONEViewVISIBLE = isAllDataEmpty ? View.GONE : View.VISIBLE;
                // read !isAllDataEmpty
                notIsAllDataEmpty = !isAllDataEmpty;
                if((dirtyFlags & 0x60L) != 0) {
                    if(notIsAllDataEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read !isAllDataEmpty ? View.VISIBLE : View.GONE
                    notIsAllDataEmptyViewVISIBLEViewGONE = notIsAllDataEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: with isAllDataEmpty true, the favourites, reserve-again and
            // what's-happening roots go GONE, getStartedCtn becomes VISIBLE and
            // rlButtonReorderHomeScreen goes GONE. False reverses all five. The header and
            // core-features includes are never hidden here.
            this.favouriteContainer.getRoot().setVisibility(notIsAllDataEmptyViewVISIBLEViewGONE);
            this.getStartedCtn.setVisibility(isAllDataEmptyViewVISIBLEViewGONE);
            this.reserveAgainContainer.getRoot().setVisibility(notIsAllDataEmptyViewVISIBLEViewGONE);
            this.rlButtonReorderHomeScreen.setVisibility(isAllDataEmptyViewGONEViewVISIBLE);
            this.whatsHappeningContainer.getRoot().setVisibility(notIsAllDataEmptyViewVISIBLEViewGONE);
        }
        // Runs on every pass, dirty or not, so each included binding applies its own pending
        // changes after this binding's visibilities are set.
        executeBindingsOn(toolbarHeaderContainer);
        executeBindingsOn(whatAreYouLookingForContainer);
        executeBindingsOn(reserveAgainContainer);
        executeBindingsOn(whatsHappeningContainer);
        executeBindingsOn(favouriteContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reserveAgainContainer
        flag 1 (0x2L): favouriteContainer
        flag 2 (0x4L): toolbarHeaderContainer
        flag 3 (0x8L): whatsHappeningContainer
        flag 4 (0x10L): whatAreYouLookingForContainer
        flag 5 (0x20L): isAllDataEmpty
        flag 6 (0x40L): all
    flag mapping end*/
}
