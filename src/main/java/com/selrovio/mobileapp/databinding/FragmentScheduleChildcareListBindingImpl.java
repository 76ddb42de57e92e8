/*
 * Concrete binding for the childcare list layout. It follows the same scheme as the filters Impl:
 * an id table assigns slots 1 to 14, and mapBindings fills a 15-slot array with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into the base class's
 * parameter order. With no variables or observables, the rest of the class only sets and clears
 * the dirty flag that drives hasPendingBindings.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentScheduleChildcareListBindingImpl extends FragmentScheduleChildcareListBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must line up with the indices used in the private constructor, and
        // must stay below 15.
        sViewsWithIds.put(R.id.ChlidCaredatePickerTimeLine, 1);
        sViewsWithIds.put(R.id.hscroll, 2);
        sViewsWithIds.put(R.id.rlChildCarefilter, 3);
        sViewsWithIds.put(R.id.llChildCarefilters, 4);
        // The id tv_count goes to slot 5, which becomes tvCount.
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.llChildCareDuration, 6);
        sViewsWithIds.put(R.id.filter_duration, 7);
        sViewsWithIds.put(R.id.ivArrowDownChildDuration, 8);
        sViewsWithIds.put(R.id.llfilterChildName, 9);
        sViewsWithIds.put(R.id.tvfilterChildCare, 10);
        sViewsWithIds.put(R.id.ivArrowDownChildName, 11);
        sViewsWithIds.put(R.id.recyclerViewChildCare, 12);
        sViewsWithIds.put(R.id.tvNoResultFound, 13);
        sViewsWithIds.put(R.id.tvNoResultFoundDes, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleChildcareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 15, which is 14 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleChildcareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. For example, the timeline view has id slot 1, so bindings[1] is the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.schedule.childcare.ChildCareTimeLineView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag, then setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever set, because there is nothing else to track.
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id without storing it, because the layout declares none.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll. No view is touched,
            // because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
