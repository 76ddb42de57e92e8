/*
 * Binds the terms-and-conditions layout, a root LinearLayout plus a WebView in slot 1. One string
 * variable, text, can be set through setVariable and is stored in mText. The setter sets no dirty
 * bit and requests no rebind. executeBindings writes nothing to any view; it only clears the mask.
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

public class FragmentTermsConditionsBindingImpl extends FragmentTermsConditionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The WebView is the only view found by id, and slot 0 is the root.
    sViewsWithIds.put(R.id.webViewTermsConditions, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTermsConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A 2-slot array holds the root and the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit.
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
    if (133 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    // Only stores the value, so hasPendingBindings is unchanged by this call.
    this.mText = Text;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clears the mask, so hasPendingBindings returns false afterward.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
    flag mapping end*/
}
