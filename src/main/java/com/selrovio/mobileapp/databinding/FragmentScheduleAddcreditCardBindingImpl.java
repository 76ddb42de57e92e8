/*
 * Implements the add-card screen's binding by recording which properties changed in a bit set and
 * applying only those changes to the views on the next rebind. Most setters store their value, set
 * their own bit in mDirtyFlags under the instance lock, notify property listeners with an id and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. The constructor locates views through the two static tables, hands them to
 * the base constructor and ends by forcing a full first pass. setVariable is an id-based entry
 * point that routes to the same setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentScheduleAddcreditCardBindingImpl extends FragmentScheduleAddcreditCardBinding {
    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry only an id to their slots in the bindings array, slots 14
     * to 31; slots 0 to 13 are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.linearLayoutContainer, 15);
        sViewsWithIds.put(R.id.visa, 16);
        sViewsWithIds.put(R.id.discover, 17);
        sViewsWithIds.put(R.id.masterCard, 18);
        sViewsWithIds.put(R.id.amex, 19);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 20);
        sViewsWithIds.put(R.id.tvExpDateValidationMessage, 21);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 22);
        sViewsWithIds.put(R.id.billingAddressContainer, 23);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 24);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 25);
        sViewsWithIds.put(R.id.switchAvailableForUse, 26);
        sViewsWithIds.put(R.id.rowSaveForFutureUse, 27);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 28);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 29);
        sViewsWithIds.put(R.id.cardSaveButton, 30);
        sViewsWithIds.put(R.id.keyBoardPadding, 31);
    }

    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Label whose text is set from mAmount.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Container shown only when the card number is non-empty, the reverse of rlCardNumber.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Input layout whose visibility follows mIsCashFlow.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;

    /**
     * mapBindings walks the view tree and fills an array of 32 slots, one more than the highest
     * index used (31), so every slot named in either table has a place.
     */
    public FragmentScheduleAddcreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings index must line up with the base constructor's parameter order; for example
     * slot 11 becomes addCardButtonTitle and slot 13 becomes webViewCreditCard. A mismatch would
     * fail the cast or wire the wrong view.
     */
    private FragmentScheduleAddcreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.view.View) bindings[20]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (android.widget.Space) bindings[31]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.ScrollView) bindings[14]
                , (android.widget.ToggleButton) bindings[26]
                , (android.widget.ToggleButton) bindings[28]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[16]
                , (android.webkit.WebView) bindings[13]
        );
        // Clears the binding tags these tagged views carry in the inflated layout once they have
        // been located, so the tags are not left on the views.
        this.addCardButtonTitle.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardExpiryDate.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Links this binding to the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Forces the first executeBindings pass to run every block, so the views start out
        // matching the default property values.
        invalidateAll();
    }

    /**
     * 0x1000 is the bit every mask in executeBindings includes, so setting it alone makes each
     * update block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending per-property bits are dropped, but 0x1000
                // already covers them all.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a rebind has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (10 == variableId) {
            setUserBillingAddress((String) variable);
        }
        else if (217 == variableId) {
            setMIsFromSchedulePayment((boolean) variable);
        }
        else if (71 == variableId) {
            setNickName((String) variable);
        }
        else if (28 == variableId) {
            setCardExpiryDate((String) variable);
        }
        else if (223 == variableId) {
            setAmount((String) variable);
        }
        else if (228 == variableId) {
            setIsBill((boolean) variable);
        }
        else if (102 == variableId) {
            setIsFromCheckout((boolean) variable);
        }
        else if (19 == variableId) {
            setCardNumber((String) variable);
        }
        else if (38 == variableId) {
            setIsCashFlow((boolean) variable);
        }
        else if (108 == variableId) {
            setBillingAddress((String) variable);
        }
        else if (169 == variableId) {
            setCardHolderName((String) variable);
        }
        else {
            // Returning false lets the caller see that this layout declares no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        // Rebinding is requested rather than done here, so several setter calls in a row collapse
        // into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMIsFromSchedulePayment(boolean MIsFromSchedulePayment) {
        this.mMIsFromSchedulePayment = MIsFromSchedulePayment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCardExpiryDate(@Nullable String CardExpiryDate) {
        this.mCardExpiryDate = CardExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsBill(boolean IsBill) {
        this.mIsBill = IsBill;
    }
    @Override
    public void setIsFromCheckout(boolean IsFromCheckout) {
        this.mIsFromCheckout = IsFromCheckout;
    }
    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setCardHolderName(@Nullable String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each property once into a local, so each block below works from a single read of
        // the field.
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String mIsFromSchedulePaymentCheckoutPayTitleScheduleAddCardTitle = null;
        java.lang.String userBillingAddress = mUserBillingAddress;
        boolean mIsFromSchedulePayment = mMIsFromSchedulePayment;
        java.lang.String nickName = mNickName;
        int isWebViewShownViewVISIBLEViewGONE = 0;
        java.lang.String cardExpiryDate = mCardExpiryDate;
        java.lang.String amount = mAmount;
        java.lang.String cardNumber = mCardNumber;
        boolean isCashFlow = mIsCashFlow;
        java.lang.String cardHolderName = mCardHolderName;
        java.lang.String billingAddress = mBillingAddress;
        int textUtilIsEmptyCardNumberViewGONEViewVISIBLE = 0;
        int textUtilIsEmptyCardNumberViewVISIBLEViewGONE = 0;
        int isCashFlowViewVISIBLEViewGONE = 0;

        // Each mask pairs the property's own bit with 0x1000; here 0x1001 means either
        // setIsWebViewShown was called or everything was invalidated.
        if ((dirtyFlags & 0x1001L) != 0) {



                if (isWebViewShown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        if ((dirtyFlags & 0x1004L) != 0) {



                if (mIsFromSchedulePayment) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // Example: a card number of "1234" that TextUtil.isEmpty reports as non-empty makes
            // mboundView5 VISIBLE and rlCardNumber GONE; a number it reports as empty swaps the
            // two.
            boolean cardNumberEmpty = TextUtil.isEmpty(cardNumber);
            textUtilIsEmptyCardNumberViewGONEViewVISIBLE = ((cardNumberEmpty) ? View.GONE : View.VISIBLE);
            textUtilIsEmptyCardNumberViewVISIBLEViewGONE = ((cardNumberEmpty) ? View.VISIBLE : View.GONE);

            if((dirtyFlags & 0x1100L) != 0) {
                if(cardNumberEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {


                if (mIsCashFlow) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }
        // Mask 0x1004 pairs bit 0x4 from setMIsFromSchedulePayment with the full-invalidate bit.
        if ((dirtyFlags & 0x1004L) != 0) {
            // title depends on whether the card is added during a scheduled payment
            mIsFromSchedulePaymentCheckoutPayTitleScheduleAddCardTitle = ((mIsFromSchedulePayment) ? addCardButtonTitle.getResources().getString(R.string.checkout_pay_title) : addCardButtonTitle.getResources().getString(R.string.schedule_addCard_title));
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            isWebViewShownViewVISIBLEViewGONE = ((isWebViewShown) ? View.VISIBLE : View.GONE);
        }
        // Maps true to VISIBLE and false to GONE, so a hidden cash-flow field takes up no layout
        // space.
        if ((dirtyFlags & 0x1200L) != 0) {
            isCashFlowViewVISIBLEViewGONE = ((isCashFlow) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCardButtonTitle, mIsFromSchedulePaymentCheckoutPayTitleScheduleAddCardTitle);
            // the amount label is shown only during a scheduled payment
            this.mboundView12.setVisibility(((mIsFromSchedulePayment) ? View.VISIBLE : View.GONE));
        }
        // Both card number fields get the same value. The adapter leaves editTextCardNumber
        // untouched when its text already equals the new value, which keeps the cursor in place,
        // while caTextFieldCardNumber has its text replaced each time.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.caTextFieldCardNumber.setText(cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, cardNumber);
            this.mboundView5.setVisibility(textUtilIsEmptyCardNumberViewGONEViewVISIBLE);
            this.rlCardNumber.setVisibility(textUtilIsEmptyCardNumberViewVISIBLEViewGONE);
        }
        // Each text field is updated only for its own bit or the full bit; for example,
        // setNickName sets 0x8, which matches mask 0x1008 below and no other text block.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.editTextCardExpiryDate.setText(cardExpiryDate);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.editTextCardHolderName.setText(cardHolderName);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.editTextCardNickName.setText(nickName);
        }
        // Bit 0x20 from setAmount sets the label's text, while its visibility is handled in the
        // 0x1004 block above.
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, amount);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.mboundView7.setVisibility(isCashFlowViewVISIBLEViewGONE);
        }
        // Bit 0x400 from setBillingAddress sets the text of one radio button, and bit 0x2 from
        // setUserBillingAddress sets the other's in the next block.
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, billingAddress);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, userBillingAddress);
        }
        // Done last, but it depends only on bit 0x1 and the full bit, so its position relative to
        // the other blocks does not change the result.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
