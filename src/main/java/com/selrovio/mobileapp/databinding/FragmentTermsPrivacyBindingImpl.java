/*
 * Shows a version string in textViewVersionCode, formatted through the app_version_text string
 * resource. setVersionCode stores the value, sets bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll sets 0x2 so the first pass formats the text even before any value arrives.
 * executeBindings takes and clears the mask under a lock, then formats and writes the text
 * whenever either bit was set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentTermsPrivacyBindingImpl extends FragmentTermsPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Container layouts and icons take slots 2 to 5. The bound version text view, slot 1, is found
    // by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayoutTermsContainer, 2);
    sViewsWithIds.put(R.id.img_TermsPrivacyItem, 3);
    sViewsWithIds.put(R.id.relativeLayoutPrivacyContainer, 4);
    sViewsWithIds.put(R.id.iv_TermsPrivacyItem, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTermsPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root and indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTermsPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag used to find the one view that carries an expression.
    this.textViewVersionCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1, invalidate-all, is included in the 0x3 mask below.
        mDirtyFlags = 0x2L;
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
    // A value that is not a String throws ClassCastException.
    if (227 == variableId) {
      setVersionCode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersionCode(@Nullable String VersionCode) {
    this.mVersionCode = VersionCode;
    synchronized(this) {
      // The bit is set before the rebind request, so the scheduled pass sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(227);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String versionCode = mVersionCode;
    java.lang.String versionCodeTextViewTextResourcesGetStringAppVersionTextVersionCode = null;
    // 0x3 is 0x1 or 0x2, so either a new version value or a full invalidate reformats the text,
    // while a pass with neither leaves it untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes versionCode as the format argument of R.string.app_version_text, resolved from
        // the text view's own resources.
        versionCodeTextViewTextResourcesGetStringAppVersionTextVersionCode = textViewVersionCode.getResources().getString(R.string.app_version_text, versionCode);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Writes the formatted string, which stays null only if the mask check above was skipped.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersionCode, versionCodeTextViewTextResourcesGetStringAppVersionTextVersionCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): versionCode
    flag mapping end*/
}
