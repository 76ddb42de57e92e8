/*
 * Binds one credit-card row by storing a nickname, a card flag and the last digits, then writing
 * them into two text views. Each setter sets a bit in mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one step and updates only the
 * views whose inputs changed. The constructor calls invalidateAll, whose bit is part of every
 * update mask, so the first pass fills both views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ChooseCreditCardRecyclerViewItemBindingImpl extends ChooseCreditCardRecyclerViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two image view ids to slots 3 and 4 of the array that mapBindings fills; slots
        // 0 to 2 are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCardIcon, 3);
        sViewsWithIds.put(R.id.imageViewCreditCardCheckmark, 4);
    }

    public ChooseCreditCardRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the tree under root, and the private
        // constructor casts each slot to its view type, so the slot numbers here and in
        // sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseCreditCardRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayoutCreditCardContainer.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in; 0x8 is part of both update masks (0xe and
                // 0x9), so the next pass refreshes both text views.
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
        boolean variableSet = true;
        // Routes a value to its setter by numeric id, using the same ids each setter passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (71 == variableId) {
            setNickName((String) variable);
        }
        else if (148 == variableId) {
            setIsCC((boolean) variable);
        }
        else if (43 == variableId) {
            setLastDigits((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickName(@Nullable String NickName) {
        // Only the dirty bit is guarded by the lock, not the field. The bit is set before
        // requestRebind so that the scheduled pass sees this change.
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsCC(boolean IsCC) {
        this.mIsCC = IsCC;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setLastDigits(@Nullable String LastDigits) {
        this.mLastDigits = LastDigits;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        boolean isCC = mIsCC;
        java.lang.String lastDigits = mLastDigits;

        long dirtyFlags_0 = 0;
        java.lang.String textViewCardNumberjavaLangStringHashTagLastDigits = null;
        java.lang.String textViewCardNumberIsCCLastDigitsJavaLangObjectNullLastDigits = null;

        // 0xe covers isCC (0x2), lastDigits (0x4) and the invalidate bit (0x8), because the card
        // number text depends on both values. The local dirtyFlags_0 records the branch taken:
        // 0x20 when isCC is true, 0x10 when it is false.
        if (((dirtyFlags & 0xeL) != 0)) {
                if ((dirtyFlags & 0xeL) != 0) {
                    if(isCC) {
                            dirtyFlags_0 |= 0x20L;
                    }
                    else {
                            dirtyFlags_0 |= 0x10L;
                    }
                }
        }

        if (((dirtyFlags_0 & 0x30L) != 0)) {
            if ((dirtyFlags_0 & 0x20L) != 0) {

                    // The resource string checkout_card_number, formatted with lastDigits, is
                    // built only on the isCC-true branch.
                    textViewCardNumberjavaLangStringHashTagLastDigits = textViewCardNumber.getResources().getString(R.string.checkout_card_number, lastDigits);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: with lastDigits "1234", isCC false shows "1234" unchanged, while isCC true
            // shows the checkout_card_number text formatted with "1234".
            textViewCardNumberIsCCLastDigitsJavaLangObjectNullLastDigits = (isCC) ? textViewCardNumberjavaLangStringHashTagLastDigits : lastDigits;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberIsCCLastDigitsJavaLangObjectNullLastDigits);
        }
        // 0x9 is nickName (0x1) plus the invalidate bit, so setNickName alone refreshes only
        // textViewExpirationDate, which receives the nickName value.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, nickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): isCC
        flag 2 (0x4L): lastDigits
        flag 3 (0x8L): null
        flag 4 (0x10L): isCC false
        flag 5 (0x20L): isCC true
    flag mapping end*/
}
