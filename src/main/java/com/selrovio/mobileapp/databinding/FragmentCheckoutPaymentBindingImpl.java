/*
 * Binds a checkout payment screen's layout to nine variables: seven booleans, a CreditCard and an
 * auto-renew string. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners
 * and asks for a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * then works out visibilities, paddings, margins and texts, and writes only to views whose inputs
 * changed. invalidateAll sets a separate bit that every update mask includes, so one call
 * refreshes all bound views. mDirtyFlags is the only state the setters and executeBindings share,
 * and every access to it takes the instance lock.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentCheckoutPaymentBindingImpl extends FragmentCheckoutPaymentBinding  {

    /**
     * No included layouts are declared, so null is passed to mapBindings as the includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 26 of the bindings array, for views that carry an id but
     * have no bound expression; slots 0 to 15 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and only read afterwards, so every instance shares the same
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_options_container, 16);
        sViewsWithIds.put(R.id.clickableRowPaymentMethod, 17);
        sViewsWithIds.put(R.id.radioButtonGPay, 18);
        sViewsWithIds.put(R.id.imageViewGPayIcon, 19);
        sViewsWithIds.put(R.id.textGPay, 20);
        sViewsWithIds.put(R.id.radioButtonChargeHouse, 21);
        sViewsWithIds.put(R.id.radioButtonNoPayment, 22);
        sViewsWithIds.put(R.id.buttonCheckoutPay, 23);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayLayout, 24);
        sViewsWithIds.put(R.id.buttonPackageCheckoutPayText, 25);
        sViewsWithIds.put(R.id.paymentPackageAmount, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and this TableLayout (slot 4) are bound views with no id, so
     * they are kept here rather than as fields of the parent class.
     */
    @NonNull
    private final android.widget.TableLayout mboundView4;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 27-slot array
     * using the id table above, then hands it to the private constructor.
     */
    public FragmentCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its widget type and passes them to the parent class in the
     * order its constructor declares; a cast fails if the layout puts a different widget type at
     * that slot.
     */
    private FragmentCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to; onFieldChange below
        // matches that by never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[15]
            );
        // Clears the tag on each bound view, leaving it free after mapBindings has found the view;
        // views without bound expressions keep their tags.
        this.autoRenew.setTag(null);
        this.divider.setTag(null);
        this.imageViewCardIcon.setTag(null);
        this.linearGPayRowContainer.setTag(null);
        this.linearLayoutCardRowContainer.setTag(null);
        this.linearLayoutHouseCharge.setTag(null);
        this.linearLayoutNoPaymentRequired.setTag(null);
        // The two bound views that have no field in the parent class are taken from slots 0 and 4
        // here and have their tags cleared as well.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TableLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButtonPaymentMethod.setTag(null);
        this.shevronNewPaymentMethod.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewExpirationDate.setTag(null);
        this.textViewNewPaymentMethod.setTag(null);
        this.tvInfraFeeTitle.setTag(null);
        this.webViewCreditCard.setTag(null);
        // Links the root view to this binding before the first rebind is queued.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings updates every bound view.
        invalidateAll();
    }

    /**
     * Drops any pending per-variable bits and keeps only 0x200; each update mask in
     * executeBindings contains 0x200, so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Called outside the lock, so the rebind request does not run while the lock is held.
        requestRebind();
    }

    /**
     * Returns true when any bit is set, whether from a setter or from invalidateAll, and false
     * only after executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for any other id, so callers can tell
     * whether the layout uses that variable. Boolean variables are unboxed by the cast: a null
     * value throws NullPointerException and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (166 == variableId) {
            setIsHouseCharge((boolean) variable);
        }
        else if (152 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (31 == variableId) {
            setShouldShowAutoRenew((boolean) variable);
        }
        else if (116 == variableId) {
            setShouldHideDivider((boolean) variable);
        }
        else if (176 == variableId) {
            setCanPayUsingGPay((boolean) variable);
        }
        else if (231 == variableId) {
            setCreditCard((com.selrovio.mobileapp.data.paymentmethods.CreditCard) variable);
        }
        else if (122 == variableId) {
            setIsPaymentNotRequired((boolean) variable);
        }
        else if (61 == variableId) {
            setHasCreditCard((boolean) variable);
        }
        else if (34 == variableId) {
            setAutoRenew((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing: no field is stored, no flag is set and no rebind is
            // requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, so a rebind that reads the flag
     * also sees the new field value.
     */
    @Override
    public void setIsHouseCharge(boolean IsHouseCharge) {
        this.mIsHouseCharge = IsHouseCharge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 166 changed, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(166);
        // Queues a rebind; views change only when executeBindings runs, not during this call.
        super.requestRebind();
    }
    /**
     * Same pattern as setIsHouseCharge with bit 0x2; executeBindings uses this bit only for the
     * web view's visibility.
     */
    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls only the visibility of autoRenew; its text depends on bit 0x100 from
     * setAutoRenew.
     */
    @Override
    public void setShouldShowAutoRenew(boolean ShouldShowAutoRenew) {
        this.mShouldShowAutoRenew = ShouldShowAutoRenew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShouldHideDivider(boolean ShouldHideDivider) {
        this.mShouldHideDivider = ShouldHideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds both the payment-option row's visibility and the combined
     * isHouseCharge-or-canPayUsingGPay value, so a change here also updates the paddings and
     * margin in the 0x211 block.
     */
    @Override
    public void setCanPayUsingGPay(boolean CanPayUsingGPay) {
        this.mCanPayUsingGPay = CanPayUsingGPay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Null is allowed: executeBindings then leaves the nickname and last-four-digits values as
     * null, and both text views are still rewritten because bit 0x20 is set.
     */
    @Override
    public void setCreditCard(@Nullable com.selrovio.mobileapp.data.paymentmethods.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentNotRequired(boolean IsPaymentNotRequired) {
        this.mIsPaymentNotRequired = IsPaymentNotRequired;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setHasCreditCard(boolean HasCreditCard) {
        this.mHasCreditCard = HasCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is the only flag that drives the text of autoRenew.
     */
    @Override
    public void setAutoRenew(@Nullable java.lang.String AutoRenew) {
        this.mAutoRenew = AutoRenew;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Runs the rebind in three stages: take a snapshot of the flags, compute derived values for
     * each group of dirty bits, then write to views only for the groups whose mask matched. Values
     * for groups that did not match stay at their zero defaults and are never written, so a view
     * keeps its previous state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter called after this sets its bit
        // again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals without the lock; a setter running at the same moment
        // will have set its flag after the snapshot, so the next pass picks up its value.
        boolean isHouseCharge = mIsHouseCharge;
        boolean isWebViewShown = mIsWebViewShown;
        boolean shouldShowAutoRenew = mShouldShowAutoRenew;
        boolean shouldHideDivider = mShouldHideDivider;
        boolean canPayUsingGPay = mCanPayUsingGPay;
        com.selrovio.mobileapp.data.paymentmethods.CreditCard creditCard = mCreditCard;
        boolean isPaymentNotRequired = mIsPaymentNotRequired;
        boolean hasCreditCard = mHasCreditCard;
        java.lang.String autoRenew = mAutoRenew;
        // Default values used for groups whose mask did not match; they are never written to views
        // in that case.
        int imageViewCardIconAndroidVisibility = 0;
        int linearLayoutNoPaymentRequiredAndroidVisibility = 0;
        float linearLayoutCardRowContainerPaddingEnd = 0;
        float shevronNewPaymentMethodPaddingEnd = 0;
        int linearLayoutHouseChargeAndroidVisibility = 0;
        int linearGPayRowContainerAndroidVisibility = 0;
        float tvInfraFeeTitlePaddingEnd = 0;
        float tvInfraFeeTitlePaddingStart = 0;
        int radioButtonPaymentMethodAndroidVisibility = 0;
        float imageViewCardIconStartMargin = 0;
        int mboundView4AndroidVisibility = 0;
        int textViewNewPaymentMethodAndroidVisibility = 0;
        java.lang.String textViewCardNumberAndroidStringCheckoutCardNumberCreditCardLastFourDigits = null;
        java.lang.String creditCardCardNickName = null;
        java.lang.String creditCardLastFourDigits = null;
        int webViewCreditCardAndroidVisibility = 0;
        int autoRenewAndroidVisibility = 0;
        int dividerAndroidVisibility = 0;
        boolean isHouseChargeOrCanPayUsingGPay = false;

        // Mask 0x211 covers isHouseCharge (0x1), canPayUsingGPay (0x10) and the full-refresh bit
        // (0x200); the bit set here records which side of isHouseCharge was taken.
        if ((dirtyFlags & 0x211L) != 0) {
                if (isHouseCharge) {
                    // read isHouseCharge
                    dirtyFlags |= 0x800000L;
                }
                else {
                    // read isHouseCharge
                    dirtyFlags |= 0x400000L;
                }
            // The narrower mask 0x201 covers only changes to isHouseCharge or a full refresh.
            if((dirtyFlags & 0x201L) != 0) {
                if (isHouseCharge) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Each block of this form tests one variable's bit together with 0x200 and records the
        // branch taken in a high bit of the local copy; mDirtyFlags itself is not touched.
        if ((dirtyFlags & 0x202L) != 0) {
                if (isWebViewShown) {
                    // read isWebViewShown
                    dirtyFlags |= 0x8000L;
                }
                else {
                    // read isWebViewShown
                    dirtyFlags |= 0x4000L;
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                if (shouldShowAutoRenew) {
                    // read shouldShowAutoRenew
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    // read shouldShowAutoRenew
                    dirtyFlags |= 0x4000000000L;
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {
                if (shouldHideDivider) {
                    // read shouldHideDivider
                    dirtyFlags |= 0x2000L;
                }
                else {
                    // read shouldHideDivider
                    dirtyFlags |= 0x1000L;
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                if (canPayUsingGPay) {
                    // read canPayUsingGPay
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    // read canPayUsingGPay
                    dirtyFlags |= 0x1000000L;
                }
        }

        // The card's fields are read only when the card or full-refresh bit is set, and only when
        // a card is present; otherwise both locals stay null.
        if ((dirtyFlags & 0x220L) != 0) {
                if (creditCard != null) {
                    // read creditCard.cardNickName
                    creditCardCardNickName = creditCard.getCardNickName();
                    // read creditCard.lastFourDigits
                    creditCardLastFourDigits = creditCard.getLastFourDigits();
                }
        }
        if ((dirtyFlags & 0x240L) != 0) {
                if (isPaymentNotRequired) {
                    // read isPaymentNotRequired
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    // read isPaymentNotRequired
                    dirtyFlags |= 0x10000000L;
                }
        }
        // One flag sets two branch bits here because hasCreditCard decides more than one view
        // value in the 0x280 block below.
        if ((dirtyFlags & 0x280L) != 0) {
                if (hasCreditCard) {
                    // read hasCreditCard
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    // read hasCreditCard
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000000L;
            }
        }

        // Reads the bit recorded when isHouseCharge was false and records the canPayUsingGPay
        // branch again under the same 0x210 condition.
        if ((dirtyFlags & 0x400000L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (canPayUsingGPay) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        // Changes to either isHouseCharge or canPayUsingGPay recompute the combined value, because
        // the card row's layout depends on whether any alternative payment option is offered.
        // Example: isHouseCharge false and canPayUsingGPay true give true, so the radio button is
        // shown and the dp_20, dp_8, dp_14 and dp_25 dimensions are chosen.
        if ((dirtyFlags & 0x211L) != 0) {
                // read isHouseCharge ? true : canPayUsingGPay
                isHouseChargeOrCanPayUsingGPay = isHouseCharge || canPayUsingGPay;
                if((dirtyFlags & 0x211L) != 0) {
                    if(isHouseChargeOrCanPayUsingGPay) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // Each dimension is read from the resources of the view it will be applied to and
                // is given in pixels for the current display density; when the combined value is
                // false, several of them fall back to the dp_0 resource.
                tvInfraFeeTitlePaddingStart = (((isHouseChargeOrCanPayUsingGPay) ? (tvInfraFeeTitle.getResources().getDimension(R.dimen.dp_20)) : (tvInfraFeeTitle.getResources().getDimension(R.dimen.dp_0))));
                shevronNewPaymentMethodPaddingEnd = (((isHouseChargeOrCanPayUsingGPay) ? (shevronNewPaymentMethod.getResources().getDimension(R.dimen.dp_8)) : (shevronNewPaymentMethod.getResources().getDimension(R.dimen.right_chevron_negative_margin))));
                // The card's radio button is shown only when another option can be chosen; when it
                // is hidden with GONE, it takes no layout space.
                radioButtonPaymentMethodAndroidVisibility = ((isHouseChargeOrCanPayUsingGPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                linearLayoutCardRowContainerPaddingEnd = (((isHouseChargeOrCanPayUsingGPay) ? (linearLayoutCardRowContainer.getResources().getDimension(R.dimen.dp_14)) : (linearLayoutCardRowContainer.getResources().getDimension(R.dimen.dp_2))));
                tvInfraFeeTitlePaddingEnd = (((isHouseChargeOrCanPayUsingGPay) ? (tvInfraFeeTitle.getResources().getDimension(R.dimen.dp_25)) : (tvInfraFeeTitle.getResources().getDimension(R.dimen.dp_0))));
                imageViewCardIconStartMargin = (((isHouseChargeOrCanPayUsingGPay) ? (imageViewCardIcon.getResources().getDimension(R.dimen.dp_8)) : (imageViewCardIcon.getResources().getDimension(R.dimen.dp_0))));
        }

        // hasCreditCard switches between the saved-card display (icon and TableLayout shown) and
        // the new-payment-method text; exactly one of the two is visible.
        if ((dirtyFlags & 0x280L) != 0) {
                // read hasCreditCard ? View.VISIBLE : View.GONE
                imageViewCardIconAndroidVisibility = ((hasCreditCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasCreditCard ? View.VISIBLE : View.GONE
                mboundView4AndroidVisibility = ((hasCreditCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasCreditCard ? View.GONE : View.VISIBLE
                textViewNewPaymentMethodAndroidVisibility = ((hasCreditCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x210L) != 0) {
                // read canPayUsingGPay ? View.VISIBLE : View.GONE
                linearGPayRowContainerAndroidVisibility = ((canPayUsingGPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x201L) != 0) {
                // read isHouseCharge ? View.VISIBLE : View.GONE
                linearLayoutHouseChargeAndroidVisibility = ((isHouseCharge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x240L) != 0) {
                // read isPaymentNotRequired ? View.VISIBLE : View.GONE
                linearLayoutNoPaymentRequiredAndroidVisibility = ((isPaymentNotRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Formats the string resource with the last four digits as its argument; this runs
        // whenever bit 0x20 or 0x200 is set, including when creditCard is null.
        if ((dirtyFlags & 0x220L) != 0) {
                // read @string/checkout_card_number
                textViewCardNumberAndroidStringCheckoutCardNumberCreditCardLastFourDigits = textViewCardNumber.getResources().getString(R.string.checkout_card_number, creditCardLastFourDigits);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // read shouldHideDivider ? View.VISIBLE : View.GONE
                dividerAndroidVisibility = ((shouldHideDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x202L) != 0) {
                // read isWebViewShown ? View.VISIBLE : View.GONE
                webViewCreditCardAndroidVisibility = ((isWebViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // read shouldShowAutoRenew ? View.VISIBLE : View.GONE
                autoRenewAndroidVisibility = ((shouldShowAutoRenew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x300 is autoRenew's bit 0x100 plus the full-refresh bit 0x200, so the text is
        // rewritten only when setAutoRenew was called or all views are refreshed.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoRenew, autoRenew);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.autoRenew.setVisibility(autoRenewAndroidVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.divider.setVisibility(dividerAndroidVisibility);
        }
        // Applies every value derived from the combined flag in one block, so the margin, the
        // paddings and the radio button's visibility never disagree after a pass.
        if ((dirtyFlags & 0x211L) != 0) {
            com.selrovio.mobileapp.adapters.DataBindingAdapters.setStartMargin(this.imageViewCardIcon, imageViewCardIconStartMargin);
            // The card row gets the same dimension at its start and its end: dp_14 when the
            // combined value is true, dp_2 when it is false.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.linearLayoutCardRowContainer, linearLayoutCardRowContainerPaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.linearLayoutCardRowContainer, linearLayoutCardRowContainerPaddingEnd);
            this.radioButtonPaymentMethod.setVisibility(radioButtonPaymentMethodAndroidVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.shevronNewPaymentMethod, shevronNewPaymentMethodPaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvInfraFeeTitle, tvInfraFeeTitlePaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvInfraFeeTitle, tvInfraFeeTitlePaddingEnd);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.imageViewCardIcon.setVisibility(imageViewCardIconAndroidVisibility);
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
            this.textViewNewPaymentMethod.setVisibility(textViewNewPaymentMethodAndroidVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.linearGPayRowContainer.setVisibility(linearGPayRowContainerAndroidVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.linearLayoutHouseCharge.setVisibility(linearLayoutHouseChargeAndroidVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.linearLayoutNoPaymentRequired.setVisibility(linearLayoutNoPaymentRequiredAndroidVisibility);
        }
        // Both texts come from the same card snapshot, so they are written together under the
        // card's mask.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, textViewCardNumberAndroidStringCheckoutCardNumberCreditCardLastFourDigits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExpirationDate, creditCardCardNickName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.webViewCreditCard.setVisibility(webViewCreditCardAndroidVisibility);
        }
    }

    /**
     * Returns false because this binding observes no fields; the parent constructor was given a
     * count of 0, so this method has no field ids to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
