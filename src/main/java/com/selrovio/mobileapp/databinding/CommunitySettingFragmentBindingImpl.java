/*
 * Concrete binding for the community setting fragment that only captures views. It declares no
 * variables, and executeBindings clears the dirty flags without touching any view. The constructor
 * fills six slots, passes five to the parent, keeps the root RelativeLayout privately, and calls
 * invalidateAll, so a single pending pass exists until executeBindings runs.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommunitySettingFragmentBindingImpl extends CommunitySettingFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All five non-root views are looked up by id, in slots 1 through 5; slot 0 is the root.
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.ll_croster, 1);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.community_p, 2);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.below_is_wh, 3);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.rlCommunityRoster, 4);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.rv_users, 5);
  }

  public CommunitySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 to 5, which must match the id table and the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommunitySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, so belowIsWh (slot 3) comes first and
    // rvUsers (slot 5) comes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit that only marks a pass as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
    return variableSet;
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
        // Clearing the flags is all this pass does; afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
