/*
 * Declares the view handles and bindable properties of the add-credit-card screen layout, and
 * leaves pushing property values into views to a subclass. Each public final field holds one view
 * from the inflated layout and is assigned once in the constructor. The protected fields hold the
 * current property values, which the getters read back. Callers get an instance through inflate or
 * bind, then pass values through the abstract setters, which the concrete subclass implements. All
 * six static factories resolve to the same layout resource and differ only in parent handling and
 * in which DataBindingComponent they use.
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

/**
 * Abstract because each setter's work of storing, marking and rebinding belongs to the concrete
 * binding; this class only fixes the view and property surface callers rely on.
 */
public abstract class FragmentScheduleAddcreditCardBinding extends ViewDataBinding {
  /**
   * Button title whose text the concrete binding switches between two string resources based on
   * mMIsFromSchedulePayment.
   */
  @NonNull
  public final TextView addCardButtonTitle;

  @NonNull
  public final ImageView amex;

  @NonNull
  public final View billingAddressClickContainer;

  @NonNull
  public final LinearLayout billingAddressContainer;

  /**
   * Receives the same card number text as editTextCardNumber on every rebind that touches the card
   * number.
   */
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

  /**
   * Plain EditText twin of caTextFieldCardNumber, fed the same value through the text binding
   * adapter.
   */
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

  /**
   * Shown only while the card number is empty; the concrete binding gives a sibling container the
   * opposite visibility.
   */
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

  /**
   * Its visibility follows mIsWebViewShown: VISIBLE when true, GONE when false.
   */
  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Text for a label that has no public field here and is reachable only inside the concrete
   * binding.
   */
  @Bindable
  protected String mAmount;

  @Bindable
  protected String mBillingAddress;

  @Bindable
  protected String mCardExpiryDate;

  @Bindable
  protected String mCardHolderName;

  @Bindable
  protected String mCardNumber;

  @Bindable
  protected boolean mIsBill;

  @Bindable
  protected boolean mIsCashFlow;

  @Bindable
  protected boolean mIsFromCheckout;

  @Bindable
  protected boolean mIsWebViewShown;

  /**
   * Drives both the button title choice and whether the amount label is visible.
   */
  @Bindable
  protected boolean mMIsFromSchedulePayment;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mUserBillingAddress;

  /**
   * Receives views that have already been located, so it only stores them and inflates nothing;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected FragmentScheduleAddcreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addCardButtonTitle, ImageView amex,
      View billingAddressClickContainer, LinearLayout billingAddressContainer,
      TextInputEditText caTextFieldCardNumber, View cardNumberClickContainer,
      RelativeLayout cardSaveButton, ImageView discover, TextInputEditText editTextCardExpiryDate,
      TextInputEditText editTextCardHolderName, TextInputEditText editTextCardNickName,
      EditText editTextCardNumber, ImageView imageViewEditBillingAddress,
      TextInputLayout inputLayoutBillingAddress, Space keyBoardPadding,
      LinearLayout linearLayoutContainer, ImageView masterCard,
      RadioButton radioButtonBillingAddress, RadioButton radioButtonUserBillingAddress,
      TextInputLayout rlCardNumber, LinearLayout rowSaveForFutureUse, ScrollView scrollView,
      ToggleButton switchAvailableForUse, ToggleButton switchSaveForFutureUse,
      TextView tvExpDateValidationMessage, TextView tvInfraFeeTitle, ImageView visa,
      WebView webViewCreditCard) {
    // Must run before the field assignments, as Java requires, and sets up the base binding state
    // the setters later depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButtonTitle = addCardButtonTitle;
    this.amex = amex;
    this.billingAddressClickContainer = billingAddressClickContainer;
    this.billingAddressContainer = billingAddressContainer;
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
   * Returns the last value given to setNickName, or null before any call; text the user types into
   * the views is not read back here, since no shown code copies it into these fields.
   */
  @Nullable
  public String getNickName() {
    return this.mNickName;
  }

  @Nullable
  public String getCardHolderName() {
    return this.mCardHolderName;
  }

  @Nullable
  public String getUserBillingAddress() {
    return this.mUserBillingAddress;
  }

  @Nullable
  public String getBillingAddress() {
    return this.mBillingAddress;
  }

  @Nullable
  public String getCardNumber() {
    return this.mCardNumber;
  }

  /**
   * False until setIsWebViewShown is called, because boolean fields default to false.
   */
  public boolean getIsWebViewShown() {
    return this.mIsWebViewShown;
  }

  public boolean getIsFromCheckout() {
    return this.mIsFromCheckout;
  }

  public boolean getMIsFromSchedulePayment() {
    return this.mMIsFromSchedulePayment;
  }

  public boolean getIsBill() {
    return this.mIsBill;
  }

  @Nullable
  public String getAmount() {
    return this.mAmount;
  }

  @Nullable
  public String getCardExpiryDate() {
    return this.mCardExpiryDate;
  }

  public boolean getIsCashFlow() {
    return this.mIsCashFlow;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, so the change reaches
   * the views on the next frame rather than immediately.
   */
  public abstract void setAmount(@Nullable String amount);

  public abstract void setBillingAddress(@Nullable String billingAddress);

  public abstract void setCardExpiryDate(@Nullable String cardExpiryDate);

  public abstract void setCardHolderName(@Nullable String cardHolderName);

  public abstract void setCardNumber(@Nullable String cardNumber);

  public abstract void setIsBill(boolean isBill);

  public abstract void setIsCashFlow(boolean isCashFlow);

  public abstract void setIsFromCheckout(boolean isFromCheckout);

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public abstract void setMIsFromSchedulePayment(boolean mIsFromSchedulePayment);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setUserBillingAddress(@Nullable String userBillingAddress);

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the fixed layout resource and returns the binding instance tied to its root view.
    return DataBindingUtil.<FragmentScheduleAddcreditCardBinding>inflate(inflater, R.layout.fragment_schedule_addcredit_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleAddcreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentScheduleAddcreditCardBinding>inflate(inflater, R.layout.fragment_schedule_addcredit_card, null, false, component);
  }

  /**
   * The view must be the root of this layout; otherwise the lookup cannot produce this binding
   * type.
   */
  public static FragmentScheduleAddcreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleAddcreditCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Asks the base class for the binding of this layout resource on the given view and casts it
    // to this type.
    return (FragmentScheduleAddcreditCardBinding)bind(component, view, R.layout.fragment_schedule_addcredit_card);
  }
}
