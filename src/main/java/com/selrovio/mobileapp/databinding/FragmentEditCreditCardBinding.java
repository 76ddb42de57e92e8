/*
 * Connects the fragment_edit_credit_card layout to typed view fields and five bindable variables:
 * a web-view flag, two billing address strings, a CreditCard and a cash-flow flag. Each id-bearing
 * view is handed to the constructor once and kept in a final field. The setters are abstract, and
 * the getters only read back the protected fields that a concrete subclass writes. Callers obtain
 * an instance through inflate or bind, which cast whatever DataBindingUtil or ViewDataBinding.bind
 * builds for this layout id. Setting variables and then letting pending bindings run pushes their
 * values into the views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the setters, and the logic that turns variables into view state, live in a
 * subclass, while callers see only the typed view fields and variable accessors.
 */
public abstract class FragmentEditCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amex;

  @NonNull
  public final View billingAddressClickContainer;

  @NonNull
  public final LinearLayout billingAddressContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button cardDeleteButton;

  @NonNull
  public final ImageView cardDiscover;

  @NonNull
  public final ImageView cardMasterCard;

  @NonNull
  public final View cardNumberClickContainer;

  @NonNull
  public final Button cardSaveButton;

  @NonNull
  public final ImageView cardVisa;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextInputEditText editTextCardExpiryDate;

  @NonNull
  public final CaTextField editTextCardHolderName;

  @NonNull
  public final CaTextField editTextCardNickName;

  @NonNull
  public final EditText editTextCardNumber;

  @NonNull
  public final ImageView imageViewEditBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutBillingAddress;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final RadioButton radioButtonBillingAddress;

  @NonNull
  public final RadioButton radioButtonUserBillingAddress;

  @NonNull
  public final LinearLayout rootAvailableForUse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton switchAvailableForUse;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpDateValidationMessage;

  @NonNull
  public final RelativeLayout userActivityLayout;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getIsWebViewShown returns whatever
   * was last set, including null.
   */
  @Bindable
  protected Boolean mIsWebViewShown;

  @Bindable
  protected String mUserBillingAddress;

  @Bindable
  protected CreditCard mCreditCard;

  /**
   * Primitive, so it can never be null and reads as false until a setter assigns it.
   */
  @Bindable
  protected boolean mIsCashFlow;

  @Bindable
  protected String mBillingAddress;

  /**
   * Passes _localFieldCount to ViewDataBinding as the number of observable fields to track, and
   * stores each view argument in the same-named field. A subclass must supply the views in exactly
   * this parameter order, because every field is assigned positionally.
   */
  protected FragmentEditCreditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView amex, View billingAddressClickContainer, LinearLayout billingAddressContainer,
      LinearLayout buttonsContainer, Button cardDeleteButton, ImageView cardDiscover,
      ImageView cardMasterCard, View cardNumberClickContainer, Button cardSaveButton,
      ImageView cardVisa, CardView cardview, TextInputEditText editTextCardExpiryDate,
      CaTextField editTextCardHolderName, CaTextField editTextCardNickName,
      EditText editTextCardNumber, ImageView imageViewEditBillingAddress,
      TextInputLayout inputLayoutBillingAddress, TextInputLayout inputLayoutCardNumber,
      Space keyBoardPadding, RadioButton radioButtonBillingAddress,
      RadioButton radioButtonUserBillingAddress, LinearLayout rootAvailableForUse,
      ScrollView scrollView, ToggleButton switchAvailableForUse, TextView tvCardNumber,
      TextView tvExpDateValidationMessage, RelativeLayout userActivityLayout,
      WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amex = amex;
    this.billingAddressClickContainer = billingAddressClickContainer;
    this.billingAddressContainer = billingAddressContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardDeleteButton = cardDeleteButton;
    this.cardDiscover = cardDiscover;
    this.cardMasterCard = cardMasterCard;
    this.cardNumberClickContainer = cardNumberClickContainer;
    this.cardSaveButton = cardSaveButton;
    this.cardVisa = cardVisa;
    this.cardview = cardview;
    this.editTextCardExpiryDate = editTextCardExpiryDate;
    this.editTextCardHolderName = editTextCardHolderName;
    this.editTextCardNickName = editTextCardNickName;
    this.editTextCardNumber = editTextCardNumber;
    this.imageViewEditBillingAddress = imageViewEditBillingAddress;
    this.inputLayoutBillingAddress = inputLayoutBillingAddress;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.radioButtonBillingAddress = radioButtonBillingAddress;
    this.radioButtonUserBillingAddress = radioButtonUserBillingAddress;
    this.rootAvailableForUse = rootAvailableForUse;
    this.scrollView = scrollView;
    this.switchAvailableForUse = switchAvailableForUse;
    this.tvCardNumber = tvCardNumber;
    this.tvExpDateValidationMessage = tvExpDateValidationMessage;
    this.userActivityLayout = userActivityLayout;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Implementations must store the value in mIsWebViewShown, since getIsWebViewShown reads only
   * that field.
   */
  public abstract void setIsWebViewShown(@Nullable Boolean isWebViewShown);

  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setUserBillingAddress(@Nullable String userBillingAddress);

  @Nullable
  public String getUserBillingAddress() {
    return mUserBillingAddress;
  }

  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setIsCashFlow(boolean isCashFlow);

  /**
   * Returns the last value handed to setIsCashFlow, or false if it has never been called.
   */
  public boolean getIsCashFlow() {
    return mIsCashFlow;
  }

  public abstract void setBillingAddress(@Nullable String billingAddress);

  @Nullable
  public String getBillingAddress() {
    return mBillingAddress;
  }

  /**
   * Same as the four-argument overload, using the process-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil builds the binding class registered for this
    // layout id; inflating with a different layout id here would fail at runtime.
    return (FragmentEditCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving a root that has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false means LayoutInflater ignores the layout params on the
    // layout's root element; the caller must attach the returned root view itself.
    return (FragmentEditCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_credit_card, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that was already inflated from this layout, rather
   * than inflating a new one.
   */
  public static FragmentEditCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the view must be
    // the root of a fragment_edit_credit_card inflation for the cast to hold.
    return (FragmentEditCreditCardBinding)bind(component, view, R.layout.fragment_edit_credit_card);
  }
}
