/*
 * Declares the binding contract for the add-credit-card layout. It holds a non-null reference to
 * each view with an id, plus bindable card, billing, amount and mode values. Subclasses implement
 * every setter, while the getters here only return the stored fields. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.fragment_add_credit_card, substituting the default
 * component when none is given. The bind overloads attach this type to a view tree that has
 * already been inflated.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddCreditCardBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so a reference stays valid for as
     * long as the binding lives.
     */
    @NonNull
    public final TextView addCardButtonTitle;
    @NonNull
    public final ImageView amex;
    @NonNull
    public final View billingAddressClickContainer;
    @NonNull
    public final LinearLayout billingAddressContainer;
    @NonNull
    public final TextView buttonAmount;
    @NonNull
    public final RelativeLayout buttonsContainer;
    @NonNull
    public final TextInputEditText caTextFieldCardNumber;
    @NonNull
    public final View cardNumberClickContainer;
    @NonNull
    public final RelativeLayout cardSaveButton;
    @NonNull
    public final ImageView discover;
    @NonNull
    public final TextInputEditText editTextCardExpiryDate;
    @NonNull
    public final TextInputEditText editTextCardHolderName;
    @NonNull
    public final TextInputEditText editTextCardNickName;
    @NonNull
    public final EditText editTextCardNumber;
    @NonNull
    public final ImageView imageViewEditBillingAddress;
    @NonNull
    public final TextInputLayout inputLayoutBillingAddress;
    @NonNull
    public final Space keyBoardPadding;
    @NonNull
    public final LinearLayout linearLayoutContainer;
    @NonNull
    public final ImageView masterCard;
    @NonNull
    public final RadioButton radioButtonBillingAddress;
    @NonNull
    public final RadioButton radioButtonUserBillingAddress;
    @NonNull
    public final TextInputLayout rlCardNumber;
    @NonNull
    public final LinearLayout rowSaveForFutureUse;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToggleButton switchAvailableForUse;
    @NonNull
    public final ToggleButton switchSaveForFutureUse;
    @NonNull
    public final TextView tvExpDateValidationMessage;
    @NonNull
    public final TextView tvInfraFeeTitle;
    @NonNull
    public final ImageView visa;
    @NonNull
    public final WebView webViewCreditCard;
    @Bindable
    protected String mNickName;
    @Bindable
    protected String mCardHolderName;
    @Bindable
    protected String mUserBillingAddress;
    @Bindable
    protected String mBillingAddress;
    @Bindable
    protected String mCardNumber;
    @Bindable
    protected boolean mIsWebViewShown;
    @Bindable
    protected boolean mIsFromCheckout;
    @Bindable
    protected boolean mIsBill;
    @Bindable
    protected String mAmount;
    @Bindable
    protected String mCardExpiryDate;
    @Bindable
    protected boolean mIsCashFlow;
    protected FragmentAddCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView addCardButtonTitle, ImageView amex,
        View billingAddressClickContainer, LinearLayout billingAddressContainer,
        TextView buttonAmount, RelativeLayout buttonsContainer,
        TextInputEditText caTextFieldCardNumber, View cardNumberClickContainer,
        RelativeLayout cardSaveButton, ImageView discover,
        TextInputEditText editTextCardExpiryDate, TextInputEditText editTextCardHolderName,
        TextInputEditText editTextCardNickName, EditText editTextCardNumber,
        ImageView imageViewEditBillingAddress, TextInputLayout inputLayoutBillingAddress,
        Space keyBoardPadding, LinearLayout linearLayoutContainer, ImageView masterCard,
        RadioButton radioButtonBillingAddress, RadioButton radioButtonUserBillingAddress,
        TextInputLayout rlCardNumber, LinearLayout rowSaveForFutureUse, ScrollView scrollView,
        ToggleButton switchAvailableForUse, ToggleButton switchSaveForFutureUse,
        TextView tvExpDateValidationMessage, TextView tvInfraFeeTitle, ImageView visa,
        WebView webViewCreditCard) {
        // Hands the local field count to ViewDataBinding, which uses it to size its tracking of
        // observable fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButtonTitle = addCardButtonTitle;
        this.amex = amex;
        this.billingAddressClickContainer = billingAddressClickContainer;
        this.billingAddressContainer = billingAddressContainer;
        this.buttonAmount = buttonAmount;
        this.buttonsContainer = buttonsContainer;
        this.caTextFieldCardNumber = caTextFieldCardNumber;
        this.cardNumberClickContainer = cardNumberClickContainer;
        this.cardSaveButton = cardSaveButton;
        this.discover = discover;
        this.editTextCardExpiryDate = editTextCardExpiryDate;
        this.editTextCardHolderName = editTextCardHolderName;
        this.editTextCardNickName = editTextCardNickName;
        this.editTextCardNumber = editTextCardNumber;
        this.imageViewEditBillingAddress = imageViewEditBillingAddress;
        this.inputLayoutBillingAddress = inputLayoutBillingAddress;
        this.keyBoardPadding = keyBoardPadding;
        this.linearLayoutContainer = linearLayoutContainer;
        this.masterCard = masterCard;
        this.radioButtonBillingAddress = radioButtonBillingAddress;
        this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
        this.rlCardNumber = rlCardNumber;
        this.rowSaveForFutureUse = rowSaveForFutureUse;
        this.scrollView = scrollView;
        this.switchAvailableForUse = switchAvailableForUse;
        this.switchSaveForFutureUse = switchSaveForFutureUse;
        this.tvExpDateValidationMessage = tvExpDateValidationMessage;
        this.tvInfraFeeTitle = tvInfraFeeTitle;
        this.visa = visa;
        this.webViewCreditCard = webViewCreditCard;
    }

    /**
     * Every setter is abstract, so the subclass decides how a new value reaches both mNickName and
     * the views; the matching getter only reads the field.
     */
    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    public abstract void setCardHolderName(@Nullable String cardHolderName);

    @Nullable
    public String getCardHolderName() {
        return mCardHolderName;
    }

    public abstract void setUserBillingAddress(@Nullable String userBillingAddress);

    @Nullable
    public String getUserBillingAddress() {
        return mUserBillingAddress;
    }

    public abstract void setBillingAddress(@Nullable String billingAddress);

    @Nullable
    public String getBillingAddress() {
        return mBillingAddress;
    }

    public abstract void setCardNumber(@Nullable String cardNumber);

    @Nullable
    public String getCardNumber() {
        return mCardNumber;
    }

    public abstract void setIsWebViewShown(boolean isWebViewShown);

    /**
     * Returns false until setIsWebViewShown has been called with true by the subclass.
     */
    public boolean getIsWebViewShown() {
        return mIsWebViewShown;
    }

    public abstract void setIsFromCheckout(boolean isFromCheckout);

    public boolean getIsFromCheckout() {
        return mIsFromCheckout;
    }

    public abstract void setIsBill(boolean isBill);

    public boolean getIsBill() {
        return mIsBill;
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getAmount() {
        return mAmount;
    }

    public abstract void setCardExpiryDate(@Nullable String cardExpiryDate);

    @Nullable
    public String getCardExpiryDate() {
        return mCardExpiryDate;
    }

    public abstract void setIsCashFlow(boolean isCashFlow);

    public boolean getIsCashFlow() {
        return mIsCashFlow;
    }

    /**
     * Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
     * the inflated view to root.
     */
    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set app-wide, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The explicit type argument lets the result be returned as this binding type without a
        // cast.
        return DataBindingUtil.<FragmentAddCreditCardBinding>inflate(inflater, R.layout.fragment_add_credit_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent, the layout params in the root element are not applied until the view
        // is added somewhere.
        return DataBindingUtil.<FragmentAddCreditCardBinding>inflate(inflater, R.layout.fragment_add_credit_card, null, false, component);
    }
    /**
     * For a view already inflated from fragment_add_credit_card, for example one obtained without
     * data binding.
     */
    public static FragmentAddCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddCreditCardBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Passes the layout id so the library picks the binding class for that layout, then casts
        // the result to this type.
        return (FragmentAddCreditCardBinding)bind(component, view, R.layout.fragment_add_credit_card);
    }
}
