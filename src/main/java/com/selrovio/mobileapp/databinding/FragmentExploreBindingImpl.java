/*
 * Concrete binding for fragment_explore. The constructor maps the inflated tree into three slots
 * (scroll root, inner LinearLayout, included binding), clears the lookup tags and marks everything
 * dirty. Dirty state lives in mDirtyFlags, guarded by the object's own lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also act on the included binding, so
 * the nested layout is refreshed together with its host.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The include sits inside the view in slot 1, and its binding is
        // stored in slot 2, built from the explore_app_integration layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"explore_app_integration"},
            new int[] {2},
            new int[] {R.layout.explore_app_integration});
        // No view is looked up by id, so slots 0 and 1 are found by their binding tags during
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding, which onFieldChange receives as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise this view, leaving the view tag free
        // for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so the rebind that follows covers the
        // included layout too.
        exploreAppIntegrationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true while the nested
        // layout waits, even when the local flags are clear.
        if (exploreAppIntegrationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle owner as this
        // one.
        exploreAppIntegrationContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExploreAppIntegrationContainer((com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExploreAppIntegrationContainer(com.selrovio.mobileapp.databinding.ExploreAppIntegrationBinding ExploreAppIntegrationContainer, int fieldId) {
        // Only a change reported for the whole included binding (BR._all) sets bit 0x1 and returns
        // true; any other field id returns false and schedules nothing.
        if (fieldId == com.selrovio.mobileapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so a change made during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work inside this pass, whatever the local flags
        // held.
        executeBindingsOn(exploreAppIntegrationContainer);
    }
}
