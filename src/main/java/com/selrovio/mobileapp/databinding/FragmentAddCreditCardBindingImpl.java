/*
 * Keeps the add-card screen's views in step with eleven bindable values. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, announces the change through
 * notifyPropertyChanged and asks for a rebind. executeBindings later takes and clears those bits
 * in one locked step. It derives visibilities from the booleans and the card number, then writes
 * text or visibility only to views whose inputs have a set bit. Bit 0x800 stands for a full
 * refresh: invalidateAll sets it, and the constructor calls invalidateAll, so the first pass
 * writes every bound view. setVariable routes a numeric variable id to the matching setter.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.utils.TextUtil;

public class FragmentAddCreditCardBindingImpl extends FragmentAddCreditCardBinding {

    /**
     * No included layouts are handed to mapBindings, so every view comes from this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with its slot in the Object[] that mapBindings returns. Slots 0 to 14
        // hold the views the constructor casts that have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.linearLayoutContainer, 16);
        sViewsWithIds.put(R.id.visa, 17);
        sViewsWithIds.put(R.id.discover, 18);
        sViewsWithIds.put(R.id.masterCard, 19);
        sViewsWithIds.put(R.id.amex, 20);
        sViewsWithIds.put(R.id.cardNumberClickContainer, 21);
        sViewsWithIds.put(R.id.tvExpDateValidationMessage, 22);
        sViewsWithIds.put(R.id.inputLayoutBillingAddress, 23);
        sViewsWithIds.put(R.id.billingAddressContainer, 24);
        sViewsWithIds.put(R.id.imageViewEditBillingAddress, 25);
        sViewsWithIds.put(R.id.billingAddressClickContainer, 26);
        sViewsWithIds.put(R.id.switchAvailableForUse, 27);
        sViewsWithIds.put(R.id.switchSaveForFutureUse, 28);
        sViewsWithIds.put(R.id.tvInfraFeeTitle, 29);
        sViewsWithIds.put(R.id.buttonsContainer, 30);
        sViewsWithIds.put(R.id.cardSaveButton, 31);
        sViewsWithIds.put(R.id.addCardButtonTitle, 32);
        sViewsWithIds.put(R.id.keyBoardPadding, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views are held only by this class, not the base. executeBindings drives their
     * visibility, or the root's tag in the case of mboundView0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentAddCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, one past the highest slot 33 in sViewsWithIds. The filled array
        // goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives each view cast to its type from a fixed slot, with 0 as
        // the count of observed fields. The argument order must match the base constructor's
        // parameters, or a cast fails at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.Space) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ToggleButton) bindings[27]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.webkit.WebView) bindings[14]
            );
        // Each view that executeBindings writes has its tag set to null once it is held in a
        // field.
        this.buttonAmount.setTag(null);
        this.caTextFieldCardNumber.setTag(null);
        this.editTextCardExpiryDate.setTag(null);
        this.editTextCardHolderName.setTag(null);
        this.editTextCardNickName.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonBillingAddress.setTag(null);
        this.radioButtonUserBillingAddress.setTag(null);
        this.rlCardNumber.setTag(null);
        this.rowSaveForFutureUse.setTag(null);
        this.webViewCreditCard.setTag(null);
        // setRootTag tags the root view with this binding object.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules touches all
        // of those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x800 is part of every mask
                // tested in executeBindings (0x801, 0x860, 0x880 and so on), so this one bit
                // forces every bound view to be rewritten.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for an id not listed. The boolean branches unbox the
        // argument, so null there throws NullPointerException, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (152 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (10 == variableId) {
            setUserBillingAddress((String) variable);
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
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        // The value is stored outside the lock and the bit is set inside it. executeBindings reads
        // the fields only after taking and clearing the bits, so a value written during a pass
        // leaves a bit for the next pass rather than being lost.
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            // Bit 0x1 is caught by mask 0x801, which updates only webViewCreditCard's visibility.
            mDirtyFlags |= 0x1L;
        }
        // 152 is the same id that setVariable maps to this setter, so listeners and setVariable
        // agree on it.
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setUserBillingAddress(@Nullable String UserBillingAddress) {
        this.mUserBillingAddress = UserBillingAddress;
        synchronized(this) {
            // Bit 0x2 reaches only radioButtonUserBillingAddress, through mask 0x802.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // Bit 0x4 reaches only editTextCardNickName, through mask 0x804.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCardExpiryDate(@Nullable String CardExpiryDate) {
        this.mCardExpiryDate = CardExpiryDate;
        synchronized(this) {
            // Bit 0x8 reaches only editTextCardExpiryDate, through mask 0x808.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x10 reaches only buttonAmount, through mask 0x810.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setIsBill(boolean IsBill) {
        this.mIsBill = IsBill;
        synchronized(this) {
            // Bit 0x20 shares mask 0x860 with isFromCheckout, because both feed the visibility of
            // rowSaveForFutureUse.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setIsFromCheckout(boolean IsFromCheckout) {
        this.mIsFromCheckout = IsFromCheckout;
        synchronized(this) {
            // Bit 0x40 joins 0x20 in mask 0x860. Changing either value recomputes the row's
            // visibility from both.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setCardNumber(@Nullable String CardNumber) {
        this.mCardNumber = CardNumber;
        synchronized(this) {
            // Bit 0x80 drives four views at once: both card number text fields plus the visibility
            // pair rlCardNumber and mboundView5.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsCashFlow(boolean IsCashFlow) {
        this.mIsCashFlow = IsCashFlow;
        synchronized(this) {
            // Bit 0x100 reaches only mboundView7's visibility, through mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setBillingAddress(@Nullable String BillingAddress) {
        this.mBillingAddress = BillingAddress;
        synchronized(this) {
            // Bit 0x200 reaches only radioButtonBillingAddress, through mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setCardHolderName(@Nullable String CardHolderName) {
        this.mCardHolderName = CardHolderName;
        synchronized(this) {
            // Bit 0x400 reaches only editTextCardHolderName, through mask 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the 0 field count passed to the base
        // constructor, so this reports no change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every derived value below uses the same value
        // for the whole pass.
        boolean IsWebViewShown = mIsWebViewShown;
        java.lang.String UserBillingAddress = mUserBillingAddress;
        java.lang.String NickName = mNickName;
        java.lang.String CardExpiryDate = mCardExpiryDate;
        java.lang.String Amount = mAmount;
        boolean IsBill = mIsBill;
        boolean IsFromCheckout = mIsFromCheckout;
        java.lang.String CardNumber = mCardNumber;
        boolean IsCashFlow = mIsCashFlow;
        java.lang.String BillingAddress = mBillingAddress;
        java.lang.String CardHolderName = mCardHolderName;
        // Derived locals start at false or 0. Each is computed under the same mask as the block
        // that uses it, so these defaults never reach a view.
        boolean IsFromCheckoutNotIsBill = false;
        int IsFromCheckoutNotIsBillViewGONEViewVISIBLE = 0;
        boolean TextUtilIsEmptyCardNumber = false;
        int TextUtilIsEmptyCardNumberViewVISIBLEViewGONE = 0;
        int TextUtilIsEmptyCardNumberViewGONEViewVISIBLE = 0;
        int IsCashFlowViewVISIBLEViewGONE = 0;
        int IsWebViewShownViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x801L) != 0) {

                // The extra bits set here change only the local copy of the flags, not
                // mDirtyFlags.
                if (IsWebViewShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                        // read IsWebViewShown ? View.VISIBLE : View.GONE
                        IsWebViewShownViewVISIBLEViewGONE = ((IsWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isFromCheckout true with isBill false gives true, so rowSaveForFutureUse is
        // GONE. isFromCheckout true with isBill true, or isFromCheckout false with any isBill,
        // gives false, so the row is VISIBLE.
        if ((dirtyFlags & 0x860L) != 0) {

                if (IsFromCheckout) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                        // read IsFromCheckout ? !IsBill : false
                        IsFromCheckoutNotIsBill = ((IsFromCheckout) ? (!IsBill) : (false));

                if (IsFromCheckoutNotIsBill) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }

                        // read (IsFromCheckout ? !IsBill : false) ? View.GONE : View.VISIBLE
                        IsFromCheckoutNotIsBillViewGONEViewVISIBLE = ((IsFromCheckoutNotIsBill) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When TextUtil.isEmpty(CardNumber) is true, rlCardNumber becomes VISIBLE and mboundView5
        // GONE. When it is false the two swap, so exactly one of the pair is shown.
        if ((dirtyFlags & 0x880L) != 0) {

                        // read TextUtil.isEmpty(CardNumber)
                        TextUtilIsEmptyCardNumber = TextUtil.isEmpty(CardNumber);

                if (TextUtilIsEmptyCardNumber) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                        // read TextUtil.isEmpty(CardNumber) ? View.VISIBLE : View.GONE
                        TextUtilIsEmptyCardNumberViewVISIBLEViewGONE = ((TextUtilIsEmptyCardNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read TextUtil.isEmpty(CardNumber) ? View.GONE : View.VISIBLE
                        TextUtilIsEmptyCardNumberViewGONEViewVISIBLE = ((TextUtilIsEmptyCardNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isCashFlow true shows mboundView7; false makes it GONE, which also removes it from
        // layout.
        if ((dirtyFlags & 0x900L) != 0) {

                if (IsCashFlow) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }

                        // read IsCashFlow ? View.VISIBLE : View.GONE
                        IsCashFlowViewVISIBLEViewGONE = ((IsCashFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each block below writes only views whose inputs changed. Each mask joins a source bit
        // with 0x800; for example, 0x810 is amount (0x10) plus full refresh.
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAmount, Amount);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // The same card number goes into both text fields. Its emptiness toggles the two
            // containers in this block, keyed on 0x880.
            this.caTextFieldCardNumber.setText(CardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardNumber, CardNumber);
            this.mboundView5.setVisibility(TextUtilIsEmptyCardNumberViewGONEViewVISIBLE);
            this.rlCardNumber.setVisibility(TextUtilIsEmptyCardNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.editTextCardExpiryDate.setText(CardExpiryDate);
        }
        // 0xc00 is cardHolderName (0x400) plus the full-refresh bit 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.editTextCardHolderName.setText(CardHolderName);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.editTextCardNickName.setText(NickName);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView7.setVisibility(IsCashFlowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonBillingAddress, BillingAddress);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonUserBillingAddress, UserBillingAddress);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            this.rowSaveForFutureUse.setVisibility(IsFromCheckoutNotIsBillViewGONEViewVISIBLE);

            // mboundView11 is set VISIBLE whenever isBill, isFromCheckout or a full refresh is
            // dirty, whatever their values.
            this.mboundView11.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // isWebViewShown false makes the credit-card WebView GONE; true makes it VISIBLE.
            this.webViewCreditCard.setVisibility(IsWebViewShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWebViewShown
        flag 1 (0x2L): userBillingAddress
        flag 2 (0x4L): nickName
        flag 3 (0x8L): cardExpiryDate
        flag 4 (0x10L): amount
        flag 5 (0x20L): isBill
        flag 6 (0x40L): isFromCheckout
        flag 7 (0x80L): cardNumber
        flag 8 (0x100L): isCashFlow
        flag 9 (0x200L): billingAddress
        flag 10 (0x400L): cardHolderName
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtil.isEmpty(CardNumber) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtil.isEmpty(CardNumber) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtil.isEmpty(CardNumber) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): TextUtil.isEmpty(CardNumber) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): IsWebViewShown ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): IsWebViewShown ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): IsFromCheckout ? !IsBill : false
        flag 19 (0x80000L): IsFromCheckout ? !IsBill : false
        flag 20 (0x100000L): IsFromCheckout ? !IsBill : false
        flag 21 (0x200000L): IsFromCheckout ? !IsBill : false
        flag 22 (0x400000L): (IsFromCheckout ? !IsBill : false) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): (IsFromCheckout ? !IsBill : false) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): IsCashFlow ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): IsCashFlow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
