/*
 * Binds the package details layout by mapping its views into a ten-slot array, handing the
 * id-mapped views to the superclass and tracking pending work in one dirty-flag word. The
 * constructor clears the binding tags on the two container views, tags the root, and calls
 * invalidateAll, so hasPendingBindings reports true until executeBindings runs. The buy-button
 * flag and the DataBean arrive through setVariable or their setters, which only store them.
 * executeBindings then snapshots and clears the flags under the instance lock and sets no view
 * properties.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageListDetailsBindingImpl extends FragmentPackageListDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 9 of the bindings array. Slots 0 and 1, the root RelativeLayout
     * and the inner LinearLayout, are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 2);
        sViewsWithIds.put(R.id.lessionType, 3);
        sViewsWithIds.put(R.id.packageName, 4);
        sViewsWithIds.put(R.id.sessions, 5);
        sViewsWithIds.put(R.id.memberPrice, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.txtAboutPackage, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPackageListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must exceed the highest slot used, 9, or the casts below would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnBuy in slot 9 comes
        // first, then detailLayout in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 2, the full-rebind bit, replaces any earlier bits
                // instead of OR-ing into them.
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
        if (150 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException.
            setShouldShowbuybtn((boolean) variable);
        }
        else if (233 == variableId) {
            setUser((com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean) variable);
        }
        else {
            // False tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowbuybtn(boolean ShouldShowbuybtn) {
        this.mShouldShowbuybtn = ShouldShowbuybtn;
    }
    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean User) {
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowbuybtn
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
