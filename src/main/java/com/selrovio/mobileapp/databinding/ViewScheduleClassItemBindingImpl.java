/*
 * Binds a schedule class item layout to a GroupEx group, two strings and a location-visibility
 * flag. Each setter that marks the binding does four things: stores its value, ORs its own bit
 * into mDirtyFlags under the object lock, notifies observers of the property id, and requests a
 * rebind. executeBindings later takes and clears the flags and updates only the text views whose
 * inputs changed. invalidateAll sets bit 0x10, and every mask tested in executeBindings includes
 * it, so a full refresh rewrites all bound text views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewScheduleClassItemBindingImpl extends ViewScheduleClassItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. The other views are located through their binding
        // tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ViewScheduleClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6, with the root card view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewScheduleClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnCta.setTag(null);
        this.cardView.setTag(null);
        this.textViewClassName.setTag(null);
        this.tvInstructorName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass writes every bound text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each known id is routed to its setter with a cast. A value of the wrong type throws
        // ClassCastException, and null for id 86 throws NullPointerException when unboxed to
        // boolean. Unknown ids return false, so the caller can tell the variable is not part of
        // this layout.
        if (195 == variableId) {
            setGroup((com.selrovio.mobileapp.data.response.GroupEx) variable);
        }
        else if (86 == variableId) {
            setIsLocationVisible((boolean) variable);
        }
        else if (88 == variableId) {
            setInstructorNames((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.selrovio.mobileapp.data.response.GroupEx Group) {
        // The field is written before the bit is set under the lock. A pass that takes the lock
        // and sees 0x1 therefore also sees the new group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
    }
    @Override
    public void setInstructorNames(@Nullable java.lang.String InstructorNames) {
        this.mInstructorNames = InstructorNames;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.response.GroupEx group = mGroup;
        java.lang.String instructorNames = mInstructorNames;
        java.lang.String firstLine = mFirstLine;
        java.lang.String groupLocationNameGroup = null;
        java.lang.String groupGroupActivityName = null;
        java.lang.String groupStartTime = null;

        // Mask 0x11 means the group changed or a full refresh is pending. With a null group, the
        // three strings stay null and the three text views are given null text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (group != null) {
                    // read group.locationName
                    groupLocationNameGroup = group.getLocationName();
                    // read group.getStartTime()
                    groupStartTime = group.getStartTime();
                    // read group.getGroupActivityName()
                    groupGroupActivityName = group.getGroupActivityName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is firstLine or a full refresh. Example: after a pass, setFirstLine alone
            // leaves the flags at 0x8, so only btnCta is rewritten and the 0x11 and 0x14 branches
            // are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCta, firstLine);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, groupGroupActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, groupLocationNameGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, groupStartTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers instructorNames or a full refresh. Texts go through
            // TextViewBindingAdapter.setText, which leaves a view alone when the new text has the
            // same content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, instructorNames);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): isLocationVisible
        flag 2 (0x4L): instructorNames
        flag 3 (0x8L): firstLine
        flag 4 (0x10L): null
    flag mapping end*/
}
