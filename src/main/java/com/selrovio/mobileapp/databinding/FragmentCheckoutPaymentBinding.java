/*
 * Holds typed references to the views of the fragment_checkout_payment layout, plus nine bindable
 * values that drive it: seven booleans, a CreditCard and an auto-renew String. The static inflate
 * overloads build the view tree and its binding in one step. bind wraps a tree already inflated
 * from the same layout. Each overload without a DataBindingComponent forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so a concrete subclass decides how
 * a new value reaches the views, and getters only read the protected fields back.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

/**
 * Abstract, so it is never constructed directly; callers obtain an instance only from the static
 * inflate and bind methods, which cast the DataBindingUtil result to this type.
 */
public abstract class FragmentCheckoutPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding keeps
   * pointing at the one view tree it was built with; inflating again yields a new binding rather
   * than refreshed fields.
   */
  @NonNull
  public final TextView autoRenew;

  @NonNull
  public final Button buttonCheckoutPay;

  @NonNull
  public final RelativeLayout buttonPackageCheckoutPayLayout;

  @NonNull
  public final TextView buttonPackageCheckoutPayText;

  @NonNull
  public final LinearLayout clickableRowPaymentMethod;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewGPayIcon;

  @NonNull
  public final LinearLayout linearGPayRowContainer;

  @NonNull
  public final LinearLayout linearLayoutCardRowContainer;

  @NonNull
  public final LinearLayout linearLayoutHouseCharge;

  @NonNull
  public final LinearLayout linearLayoutNoPaymentRequired;

  @NonNull
  public final LinearLayout paymentOptionsContainer;

  @NonNull
  public final TextView paymentPackageAmount;

  @NonNull
  public final RadioButton radioButtonChargeHouse;

  @NonNull
  public final RadioButton radioButtonGPay;

  @NonNull
  public final RadioButton radioButtonNoPayment;

  @NonNull
  public final RadioButton radioButtonPaymentMethod;

  @NonNull
  public final ImageView shevronNewPaymentMethod;

  @NonNull
  public final TextView textGPay;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewExpirationDate;

  @NonNull
  public final TextView textViewNewPaymentMethod;

  @NonNull
  public final TextView tvInfraFeeTitle;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Bindable state starts at Java defaults until a setter runs: the seven booleans read false and
   * mCreditCard and mAutoRenew read null, so getIsHouseCharge() on a fresh binding returns false.
   */
  @Bindable
  protected boolean mIsHouseCharge;

  @Bindable
  protected boolean mIsWebViewShown;

  @Bindable
  protected boolean mShouldShowAutoRenew;

  @Bindable
  protected boolean mShouldHideDivider;

  @Bindable
  protected boolean mCanPayUsingGPay;

  @Bindable
  protected CreditCard mCreditCard;

  @Bindable
  protected boolean mIsPaymentNotRequired;

  /**
   * Held apart from mCreditCard; nothing in this class derives one from the other, so a caller
   * that changes the card sets this flag as well.
   */
  @Bindable
  protected boolean mHasCreditCard;

  /**
   * Distinct from the autoRenew TextView field above: getAutoRenew() returns this String, never
   * the view.
   */
  @Bindable
  protected String mAutoRenew;

  protected FragmentCheckoutPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView autoRenew, Button buttonCheckoutPay,
      RelativeLayout buttonPackageCheckoutPayLayout, TextView buttonPackageCheckoutPayText,
      LinearLayout clickableRowPaymentMethod, View divider, ImageView imageViewCardIcon,
      ImageView imageViewGPayIcon, LinearLayout linearGPayRowContainer,
      LinearLayout linearLayoutCardRowContainer, LinearLayout linearLayoutHouseCharge,
      LinearLayout linearLayoutNoPaymentRequired, LinearLayout paymentOptionsContainer,
      TextView paymentPackageAmount, RadioButton radioButtonChargeHouse, RadioButton radioButtonGPay,
      RadioButton radioButtonNoPayment, RadioButton radioButtonPaymentMethod,
      ImageView shevronNewPaymentMethod, TextView textGPay, TextView textViewCardNumber,
      TextView textViewExpirationDate, TextView textViewNewPaymentMethod, TextView tvInfraFeeTitle,
      WebView webViewCreditCard) {
    // Must run first, as Java requires; the local field count lets the base class size its
    // tracking of observed variables before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenew = autoRenew;
    this.buttonCheckoutPay = buttonCheckoutPay;
    this.buttonPackageCheckoutPayLayout = buttonPackageCheckoutPayLayout;
    this.buttonPackageCheckoutPayText = buttonPackageCheckoutPayText;
    this.clickableRowPaymentMethod = clickableRowPaymentMethod;
    this.divider = divider;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewGPayIcon = imageViewGPayIcon;
    this.linearGPayRowContainer = linearGPayRowContainer;
    this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
    this.linearLayoutHouseCharge = linearLayoutHouseCharge;
    this.linearLayoutNoPaymentRequired = linearLayoutNoPaymentRequired;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.paymentPackageAmount = paymentPackageAmount;
    this.radioButtonChargeHouse = radioButtonChargeHouse;
    this.radioButtonGPay = radioButtonGPay;
    this.radioButtonNoPayment = radioButtonNoPayment;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
    this.shevronNewPaymentMethod = shevronNewPaymentMethod;
    this.textGPay = textGPay;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewNewPaymentMethod = textViewNewPaymentMethod;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Every setter in this class is abstract and every getter returns its field directly, so a
   * getter reflects only what the concrete setter stored.
   */
  public abstract void setIsHouseCharge(boolean isHouseCharge);

  public boolean getIsHouseCharge() {
    return mIsHouseCharge;
  }

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setShouldShowAutoRenew(boolean shouldShowAutoRenew);

  public boolean getShouldShowAutoRenew() {
    return mShouldShowAutoRenew;
  }

  public abstract void setShouldHideDivider(boolean shouldHideDivider);

  public boolean getShouldHideDivider() {
    return mShouldHideDivider;
  }

  public abstract void setCanPayUsingGPay(boolean canPayUsingGPay);

  public boolean getCanPayUsingGPay() {
    return mCanPayUsingGPay;
  }

  /**
   * Accepts null, and getCreditCard() is null on a fresh binding, so readers of the getter handle
   * the no-card case.
   */
  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  public abstract void setIsPaymentNotRequired(boolean isPaymentNotRequired);

  public boolean getIsPaymentNotRequired() {
    return mIsPaymentNotRequired;
  }

  public abstract void setHasCreditCard(boolean hasCreditCard);

  public boolean getHasCreditCard() {
    return mHasCreditCard;
  }

  public abstract void setAutoRenew(@Nullable String autoRenew);

  @Nullable
  public String getAutoRenew() {
    return mAutoRenew;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends layout
   * parameters to the top view, and a null root gives none.
   */
  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path ends here or in the parentless variant below, and both hard-code
    // R.layout.fragment_checkout_payment, so this class cannot inflate any other layout.
    return (FragmentCheckoutPaymentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the top view keeps no parent-derived layout parameters
    // and stays detached until the caller adds it to a container.
    return (FragmentCheckoutPaymentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_payment, null, false, component);
  }

  public static FragmentCheckoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckoutPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentCheckoutPaymentBinding)bind(component, view, R.layout.fragment_checkout_payment);
  }
}
