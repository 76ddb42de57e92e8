/*
 * Implements the locations row binding by turning its three variables into view updates. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the object lock, and requests a
 * rebind. executeBindings later snapshots and clears those flags, then recomputes and applies only
 * the groups whose own bit, or the full-refresh bit 0x8, is set. Views are located once in the
 * constructor through mapBindings into a twelve-slot array, and the invalidateAll call there
 * forces the first full pass.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class LocationsRecyclerViewItemBindingImpl extends LocationsRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expressions to array slots 7 to 11; slots
     * 0 to 6 hold the views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 7);
        sViewsWithIds.put(R.id.locationsListRowImage, 8);
        sViewsWithIds.put(R.id.titleContainer, 9);
        sViewsWithIds.put(R.id.ivPhone, 10);
        sViewsWithIds.put(R.id.imageViewSmallStar, 11);
    }
    // views
    private long mDirtyFlags = -1L;

    public LocationsRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into the parent's view fields, with slot 0 as the root SwipeLayout; the 0
     * passed as local field count means no observable fields are tracked.
     */
    private LocationsRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.selrovio.mobileapp.views.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the seven expression-bearing views, so
        // those views no longer carry binding markers.
        this.locationsIcon.setTag(null);
        this.locationsListRowAddress1.setTag(null);
        this.locationsListRowAddress2.setTag(null);
        this.locationsListRowIcon.setTag(null);
        this.locationsListRowTitle.setTag(null);
        this.swipeLayout.setTag(null);
        this.viewClubCapacity.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Must come after the fields are set, because it marks everything dirty so the first
        // executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone is enough: every mask in
                // executeBindings (0x9, 0xa, 0xc) includes it. mDirtyFlags starts at -1L, with all
                // bits set, so pending work is reported even before this call.
                mDirtyFlags = 0x8L;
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
        // Routes the numeric property ids to their typed setters and returns false for any other
        // id. The Boolean casts unbox, so a null for 265 or 266 throws NullPointerException, and a
        // value of the wrong type throws ClassCastException.
        if (264 == variableId) {
            setLocation((com.selrovio.mobileapp.data.location.Location) variable);
        }
        else if (265 == variableId) {
            setIsFromLocationsIcon((java.lang.Boolean) variable);
        }
        else if (266 == variableId) {
            setShouldShowCapacityCounter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.selrovio.mobileapp.data.location.Location Location) {
        // Bit 0x1 marks the text group. The same id 264 that setVariable routes here is sent to
        // property listeners, and requestRebind schedules executeBindings.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setIsFromLocationsIcon(boolean IsFromLocationsIcon) {
        // Bit 0x2 drives the two icon visibilities.
        this.mIsFromLocationsIcon = IsFromLocationsIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setShouldShowCapacityCounter(boolean ShouldShowCapacityCounter) {
        // Bit 0x4 drives only the capacity view's visibility.
        this.mShouldShowCapacityCounter = ShouldShowCapacityCounter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies, then zeroes, the flags under the lock, so a setter that runs mid-pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.location.Location location = mLocation;
        java.lang.String locationTitle = null;
        java.lang.String locationAddress1 = null;
        java.lang.String locationAddress2 = null;
        boolean isFromLocationsIcon = mIsFromLocationsIcon;
        int isFromLocationsIconViewVISIBLEViewGONE = 0;
        int notIsFromLocationsIconViewVISIBLEViewGONE = 0;
        boolean shouldShowCapacityCounter = mShouldShowCapacityCounter;
        int shouldShowCapacityCounterViewVISIBLEViewGONE = 0;

        // 0x9 means a location change or a full refresh. For example, after only setLocation the
        // flags are 0x1: 0x1 & 0x9 is nonzero while 0x1 & 0xa and 0x1 & 0xc are zero, so only the
        // three texts update. A null location leaves all three strings null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (location != null) {
                    // read location.title
                    locationTitle = location.getTitle();
                    // read location.address1
                    locationAddress1 = location.getAddress1();
                    // read location.address2
                    locationAddress2 = location.getAddress2();
                }
        }
        // Computes opposite visibilities, so exactly one of locationsIcon and locationsListRowIcon
        // is VISIBLE; true shows locationsIcon and hides the list icon.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isFromLocationsIcon ? View.VISIBLE : View.GONE
                isFromLocationsIconViewVISIBLEViewGONE = ((isFromLocationsIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isFromLocationsIcon ? View.VISIBLE : View.GONE
                notIsFromLocationsIconViewVISIBLEViewGONE = ((!isFromLocationsIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses GONE rather than INVISIBLE, so a hidden capacity view takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
                // read shouldShowCapacityCounter ? View.VISIBLE : View.GONE
                shouldShowCapacityCounterViewVISIBLEViewGONE = ((shouldShowCapacityCounter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values computed above are applied here under the same masks; when location is null, the
        // three TextViews are given null text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowTitle, locationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowAddress1, locationAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationsListRowAddress2, locationAddress2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.locationsIcon.setVisibility(isFromLocationsIconViewVISIBLEViewGONE);
            this.locationsListRowIcon.setVisibility(notIsFromLocationsIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewClubCapacity.setVisibility(shouldShowCapacityCounterViewVISIBLEViewGONE);
        }
    }
}
