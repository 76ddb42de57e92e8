/*
 * Fills a column of label-value rows from a statement item, a separate date string and a flag that
 * shows or hides the status row. Each setter stores its value and sets its own dirty bit under the
 * object's lock: 0x1 for the item, 0x2 for the date and 0x4 for the status flag. It then notifies
 * listeners and requests a rebind, while invalidateAll sets 0x8 for a full refresh.
 * executeBindings takes a snapshot of the bits, clears them, reads the item's six strings only
 * when the item or a full refresh is pending, and passes each value to TwoTextViewRow.setRowValue.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null, so mapBindings receives no id table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout, and indexes 1 to 7 are the seven
        // TwoTextViewRow views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[6]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[3]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[7]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[1]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[2]
            );
        this.amount.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.transId.setTag(null);
        this.type.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because it schedules the first executeBindings
        // pass, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0x9, 0xa and 0xc), so
                // this one value refreshes all rows.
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
        // Unknown ids return false. Id 6 casts to Boolean and unboxes, so null there throws a
        // NullPointerException; null is accepted for the item and the date.
        if (141 == variableId) {
            setItem((com.selrovio.mobileapp.data.billing.StatementItem) variable);
        }
        else if (182 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setIsStatusVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrovio.mobileapp.data.billing.StatementItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 refreshes only the date row, so a new date does not cause the item to be
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setIsStatusVisible(boolean IsStatusVisible) {
        this.mIsStatusVisible = IsStatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the updates below
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the updates below use one consistent set of
        // values.
        com.selrovio.mobileapp.data.billing.StatementItem item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemStatus = null;
        java.lang.String itemType = null;
        java.lang.String itemUserName = null;
        java.lang.String date = mDate;
        java.lang.String itemDescription = null;
        java.lang.String itemTransNo = null;
        boolean isStatusVisible = false;
        int isStatusVisibleViewVISIBLEViewGONE = 0;

        isStatusVisible = mIsStatusVisible;

        if ((dirtyFlags & 0xcL) != 0) {
            if (isStatusVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves all six strings null, and each of those nulls is still passed
                // to its row below.
                if (item != null) {
                    // read item.itemValue
                    itemValue = item.getItemValue();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.type
                    itemType = item.getType();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.transNo
                    itemTransNo = item.getTransNo();
                }
        }
        // 0xc is 0x4|0x8. Example: setIsStatusVisible(false) sets 0x4, so only this block and the
        // last one run; the status row is hidden with View.GONE, and the row values stay as they
        // were.
        if ((dirtyFlags & 0xcL) != 0) {


                // read isStatusVisible ? View.VISIBLE : View.GONE
                isStatusVisibleViewVISIBLEViewGONE = ((isStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is 0x1|0x8: a new item or a full refresh rewrites the six item rows.
        if ((dirtyFlags & 0x9L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.amount, itemValue);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.description, itemDescription);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.status, itemStatus);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.transId, itemTransNo);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.type, itemType);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.userName, itemUserName);
        }
        // 0xa is 0x2|0x8; the date row takes mDate, not a value from the item.
        if ((dirtyFlags & 0xaL) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.date, date);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.status.setVisibility(isStatusVisibleViewVISIBLEViewGONE);
        }
    }
}
