/*
 * Binds the try-us form screen: four input fields plus a request-processing overlay. Two boolean
 * properties drive it. isProgressVisible disables the email, first name, last name and phone
 * fields, and isRequestProcessing shows or hides relativeLayoutRequestProcessing. Each setter
 * stores its value, sets its bit, notifies listeners and requests a rebind. executeBindings takes
 * and clears the mask under a lock and applies only the parts whose bit, or the invalidate-all bit
 * 0x4, is set.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentTryUsBindingImpl extends FragmentTryUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id take slots 6 to 12. Slots 1 to 5 are the overlay and the input fields that
    // carry expressions, found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewCancelRequestProcessing, 6);
    sViewsWithIds.put(R.id.linearLayoutContainer, 7);
    sViewsWithIds.put(R.id.frameLayoutTryUsContainer, 8);
    sViewsWithIds.put(R.id.caTextFieldTryUsLocation, 9);
    sViewsWithIds.put(R.id.viewClickTryUsLocation, 10);
    sViewsWithIds.put(R.id.buttonTryUsSend, 11);
    sViewsWithIds.put(R.id.keyBoardPadding, 12);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentTryUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots, indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTryUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order. For example, slot 2 is the first-name
    // field, slot 3 last name, slot 4 email, slot 5 phone and slot 1 the overlay.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[4]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[2]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[3]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[9]
        , (com.selrovio.mobileapp.views.textinput.CaTextField) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Space) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[10]
        );
    // Clears the tags used to locate the views that carry expressions.
    this.caTextFieldTryUsEmail.setTag(null);
    this.caTextFieldTryUsFirstName.setTag(null);
    this.caTextFieldTryUsLastName.setTag(null);
    this.caTextFieldTryUsPhone.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.relativeLayoutRequestProcessing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the invalidate-all bit, which both masks in executeBindings include.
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
    // The (boolean) casts unbox the argument, so null throws NullPointerException and a
    // non-Boolean throws ClassCastException.
    boolean variableSet = true;
    if (173 == variableId) {
      setIsProgressVisible((boolean) variable);
    }
    else if (154 == variableId) {
      setIsRequestProcessing((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsProgressVisible(boolean IsProgressVisible) {
    // Bit 0x1 tracks the progress flag and pairs with mask 0x5.
    this.mIsProgressVisible = IsProgressVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }
  @Override
  public void setIsRequestProcessing(boolean IsRequestProcessing) {
    // Bit 0x2 tracks the processing flag and pairs with mask 0x6.
    this.mIsRequestProcessing = IsRequestProcessing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The properties are read after the mask is cleared; a setter that runs later sets its bit
    // again and triggers another pass.
    boolean isProgressVisible = mIsProgressVisible;
    boolean isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse = false;
    boolean isRequestProcessing = mIsRequestProcessing;
    int relativeLayoutRequestProcessingAndroidVisibilityVISIBLERelativeLayoutRequestProcessingAndroidVisibilityGONE = 0;

    // 0x5 is the progress bit or invalidate-all.
    if ((dirtyFlags & 0x5L) != 0) {

        // Fields are enabled when progress is hidden. With isProgressVisible true the value is
        // false, so all four inputs are disabled.
        isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse = !isProgressVisible;
    }
    // 0x6 is the processing bit or invalidate-all.
    if ((dirtyFlags & 0x6L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if(isRequestProcessing) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // VISIBLE when a request is processing, GONE otherwise, so the hidden overlay takes no
        // layout space.
        relativeLayoutRequestProcessingAndroidVisibilityVISIBLERelativeLayoutRequestProcessingAndroidVisibilityGONE = (isRequestProcessing) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // After only setIsRequestProcessing, the mask is 0x2 and 0x2 & 0x5 is 0, so the enabled state
    // of the fields is left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        this.caTextFieldTryUsEmail.setEnabled(isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse);
        this.caTextFieldTryUsFirstName.setEnabled(isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse);
        this.caTextFieldTryUsLastName.setEnabled(isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse);
        this.caTextFieldTryUsPhone.setEnabled(isProgressVisibleCaTextFieldTryUsEmailAndroidBooleanTrueCaTextFieldTryUsEmailAndroidBooleanFalse);
    }
    // Applies the visibility computed above whenever the processing bit or invalidate-all was set.
    if ((dirtyFlags & 0x6L) != 0) {

        this.relativeLayoutRequestProcessing.setVisibility(relativeLayoutRequestProcessingAndroidVisibilityVISIBLERelativeLayoutRequestProcessingAndroidVisibilityGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isProgressVisible
      flag 1 (0x2L): isRequestProcessing
      flag 2 (0x4L): null
    flag mapping end*/
}
