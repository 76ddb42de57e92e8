/*
 * Concrete binding for the community profile setting row that only locates views. It has no
 * variables, and executeBindings clears the dirty flags without writing to any view. The
 * constructor fills nine slots, hands eight to the parent as its public fields, keeps the root
 * layout privately and calls invalidateAll, so one pending binding exists until the first
 * executeBindings runs.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommunityProfileSettingViewItemBindingImpl extends CommunityProfileSettingViewItemBinding  {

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
    // Every view except the root is found by id, in slots 1 through 8; slot 0 is the root.
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvCommunityHeader, 1);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.rlCommunityRoster, 2);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.ivUserCommunityImage, 3);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvInitialsAttendee, 4);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvCommunityUserName, 5);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.tvCommunityDefaultUser, 6);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.tbRoasterToggle, 7);
    sViewsWithIds.put(com.selrovio.mobileapp.R.id.divider, 8);
  }

  public CommunityProfileSettingViewItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, 0 to 8, matching both the id table above and the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CommunityProfileSettingViewItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order; slot 8 comes
    // first because divider is the first parameter.
    super(bindingComponent, root, 0
        , (View) bindings[8]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (ToggleButton) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough here because it only marks that a pass is pending.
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
      // Reports success for any id without storing anything.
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
    // Only resets the flags, which is what makes hasPendingBindings return false afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
