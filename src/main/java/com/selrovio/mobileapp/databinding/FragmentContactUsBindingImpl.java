/*
 * Builds the contact-us binding from a root view by mapping each view id in the layout to a fixed
 * slot, then casting each slot into the matching field of the parent class. The layout has no
 * bound variables or expressions here. The dirty-flag machinery still runs, but executeBindings
 * only clears the flags and touches no view. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A null sIncludes tells mapBindings there are no included layouts to bind.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 31 ids fill
    // slots 1 to 31 and mapBindings is asked for 32 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svContactUs, 1);
    sViewsWithIds.put(R.id.masterGuideline, 2);
    sViewsWithIds.put(R.id.masterGuideline1, 3);
    sViewsWithIds.put(R.id.ivMsgQue, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvTitleDesc, 6);
    sViewsWithIds.put(R.id.tvLocationTitle, 7);
    sViewsWithIds.put(R.id.tvLocation, 8);
    sViewsWithIds.put(R.id.ivLocationRightChevron, 9);
    sViewsWithIds.put(R.id.tvMemberTitle, 10);
    sViewsWithIds.put(R.id.tvMember, 11);
    sViewsWithIds.put(R.id.ivMemberRightChevron, 12);
    sViewsWithIds.put(R.id.tvEmailTitle, 13);
    sViewsWithIds.put(R.id.etEmail, 14);
    sViewsWithIds.put(R.id.tvEmailValidationMessage, 15);
    sViewsWithIds.put(R.id.tvPhoneTitle, 16);
    sViewsWithIds.put(R.id.etPhone, 17);
    sViewsWithIds.put(R.id.tvPhoneValidationMessage, 18);
    sViewsWithIds.put(R.id.tvSubjectTitle, 19);
    sViewsWithIds.put(R.id.etSubject, 20);
    sViewsWithIds.put(R.id.ivSubjectRightChevron, 21);
    sViewsWithIds.put(R.id.viewSubjectSelectArea, 22);
    sViewsWithIds.put(R.id.tvMessageTitle, 23);
    sViewsWithIds.put(R.id.etMessage, 24);
    sViewsWithIds.put(R.id.tvMessageCharCounter, 25);
    sViewsWithIds.put(R.id.ivCheckSendMeEmailCopy, 26);
    sViewsWithIds.put(R.id.tvSendMeEmailCopy, 27);
    sViewsWithIds.put(R.id.viewBottomMargin, 28);
    sViewsWithIds.put(R.id.viewLineBG, 29);
    sViewsWithIds.put(R.id.viewLine, 30);
    sViewsWithIds.put(R.id.buttonSubmit, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's hierarchy and stores each view found by id at its slot; for
    // example, R.id.buttonSubmit goes to bindings[31].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are chosen by the id table, not by argument position; for example, viewLine takes
    // bindings[30] and viewLineBG takes bindings[29].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[31]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[24]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[20]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[22]
        );
    // bindings[0] is the layout's root view, which has no named field in the parent class.
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag that let mapBindings recognise this view, so it is not left on the
    // view.
    this.rootConstraintLayout.setTag(null);

    // Attaches this binding to root so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the single bit 0x1 rather than OR-ing it in; any nonzero value
        // counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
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
    // Stores nothing and reports every variable id as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and clears them under the lock, so an invalidateAll arriving after this
    // point is seen as a new pending rebind; no view is updated from the copied value.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
