/*
 * Concrete binding for the contact-us success screen. The constructor collects the layout's views
 * into a slot array, hands them to the superclass and calls invalidateAll so the first pass writes
 * every bound text. Each setter stores its string, sets one bit in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings then takes and clears the mask and updates only the
 * TextViews whose bit or the invalidate-all bit is set. All access to the mask is synchronized, so
 * a setter and a bind pass never interleave on it.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentSuccessScreenContactUsBindingImpl extends FragmentSuccessScreenContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id take slots 4 to 11. Slot 0 is the root, and slots 1 to 3 are the three
    // text views that carry binding expressions, which are located by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svContactUs, 4);
    sViewsWithIds.put(R.id.scrSuccess_topView, 5);
    sViewsWithIds.put(R.id.scrSuccess_logo, 6);
    sViewsWithIds.put(R.id.scrSuccess_title, 7);
    sViewsWithIds.put(R.id.constLocation, 8);
    sViewsWithIds.put(R.id.ivPhone, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.buttonBackToSetting, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSuccessScreenContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the slot array, covering indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSuccessScreenContactUsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast picks a slot, and the order must match the superclass constructor's parameters.
    // For example, slot 1 is the subtitle text view, slot 2 the location name and slot 3 the
    // location address.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that marked the root and the bound text views once their slots are filled.
    this.rootLayout.setTag(null);
    this.scrSuccessSubTitle.setTag(null);
    this.tvLocationAdd.setTag(null);
    this.tvLocationName.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes all three texts, null included, even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, the invalidate-all bit, and every mask in executeBindings includes it.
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
    // Looks up the property by its numeric id. It returns false for an unknown id, and a value
    // that is not a String throws ClassCastException.
    boolean variableSet = true;
    if (24 == variableId) {
      setLocationAdd((String) variable);
    }
    else if (168 == variableId) {
      setLocationName((String) variable);
    }
    else if (147 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationAdd(@Nullable String LocationAdd) {
    this.mLocationAdd = LocationAdd;
    synchronized(this) {
      // Bit 0x1 marks the address. The same id 24 is used both here and in setVariable.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setLocationName(@Nullable String LocationName) {
    this.mLocationName = LocationName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The mask is copied and cleared inside the lock, so a setter that runs during this pass
        // sets its bit again for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String locationAdd = mLocationAdd;
    java.lang.String locationName = mLocationName;
    java.lang.String subtitle = mSubtitle;
    // Each mask is one property bit plus 0x8. After setLocationName alone the mask is 0x2: 0x2 &
    // 0x9 and 0x2 & 0xc are 0, and 0x2 & 0xa is nonzero, so only tvLocationName is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationAdd, locationAdd);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrSuccessSubTitle, subtitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): locationAdd
      flag 1 (0x2L): locationName
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}
