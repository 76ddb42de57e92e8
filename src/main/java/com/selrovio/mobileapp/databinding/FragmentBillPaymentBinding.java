/*
 * Declares typed view references and bindable values for the bill-payment layout, and leaves each
 * setter abstract so a concrete subclass stores the value and updates the views. Callers get an
 * instance through the static inflate or bind methods. These pass the layout resource to
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type. The constructor
 * receives every view already found in the inflated tree. The getters only read back the protected
 * fields that subclass setters write.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public abstract class FragmentBillPaymentBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so callers read views
   * directly instead of looking them up by id. The non-null annotation records that every one is
   * expected to be present in the layout.
   */
  @NonNull
  public final Button buttonPay;

  @NonNull
  public final TwoTextViewRow chargesTextView;

  @NonNull
  public final LinearLayout clickableRowPaymentMethod;

  @NonNull
  public final TwoTextViewRow creditsTextView;

  @NonNull
  public final TwoTextViewRow currentBalance;

  @NonNull
  public final ImageView imageViewGPayIcon;

  @NonNull
  public final ImageView imageViewPaymentIcon;

  @NonNull
  public final LinearLayout linearGPayRowContainer;

  @NonNull
  public final LinearLayout linearLayoutCardRowContainer;

  @NonNull
  public final LinearLayout linearLayoutInfraContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutTotalContainer;

  @NonNull
  public final TwoTextViewRow payCustomAmount;

  @NonNull
  public final TwoTextViewRow paymentsTextView;

  @NonNull
  public final TwoTextViewRow previousStatementBalance;

  @NonNull
  public final RadioButton radioButtonGPay;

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
  public final TextView tvInfraFeeTitle1;

  @NonNull
  public final View viewCreditCardFirstDivider;

  /**
   * Bindable fields are protected so the subclass can write them in its setters. The booleans
   * start false and the Strings start null until a setter runs.
   */
  @Bindable
  protected boolean mIsCC;

  @Bindable
  protected boolean mIsDetailsVisible;

  @Bindable
  protected String mPreviousMonth;

  @Bindable
  protected String mPreviousBalance;

  @Bindable
  protected String mCurrentBalance;

  @Bindable
  protected String mCustomAmount;

  @Bindable
  protected String mMonth;

  @Bindable
  protected boolean mIsPaymentEmpty;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mLastDigits;

  @Bindable
  protected boolean mCanPayUsingGPay;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  @Bindable
  protected String mTotal;

  @Bindable
  protected boolean mIsInfraApplicable;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The views arrive in a fixed positional order, and each is stored in the matching final field,
   * so a new view in the layout needs both a parameter and an assignment here.
   */
  protected FragmentBillPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonPay, TwoTextViewRow chargesTextView, LinearLayout clickableRowPaymentMethod,
      TwoTextViewRow creditsTextView, TwoTextViewRow currentBalance, ImageView imageViewGPayIcon,
      ImageView imageViewPaymentIcon, LinearLayout linearGPayRowContainer,
      LinearLayout linearLayoutCardRowContainer, LinearLayout linearLayoutInfraContainerExpandable,
      LinearLayout linearLayoutTotalContainer, TwoTextViewRow payCustomAmount,
      TwoTextViewRow paymentsTextView, TwoTextViewRow previousStatementBalance,
      RadioButton radioButtonGPay, RadioButton radioButtonPaymentMethod,
      ImageView shevronNewPaymentMethod, TextView textGPay, TextView textViewCardNumber,
      TextView textViewExpirationDate, TextView textViewNewPaymentMethod, TextView tvInfraFeeTitle1,
      View viewCreditCardFirstDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.chargesTextView = chargesTextView;
    this.clickableRowPaymentMethod = clickableRowPaymentMethod;
    this.creditsTextView = creditsTextView;
    this.currentBalance = currentBalance;
    this.imageViewGPayIcon = imageViewGPayIcon;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.linearGPayRowContainer = linearGPayRowContainer;
    this.linearLayoutCardRowContainer = linearLayoutCardRowContainer;
    this.linearLayoutInfraContainerExpandable = linearLayoutInfraContainerExpandable;
    this.linearLayoutTotalContainer = linearLayoutTotalContainer;
    this.payCustomAmount = payCustomAmount;
    this.paymentsTextView = paymentsTextView;
    this.previousStatementBalance = previousStatementBalance;
    this.radioButtonGPay = radioButtonGPay;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
    this.shevronNewPaymentMethod = shevronNewPaymentMethod;
    this.textGPay = textGPay;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpirationDate = textViewExpirationDate;
    this.textViewNewPaymentMethod = textViewNewPaymentMethod;
    this.tvInfraFeeTitle1 = tvInfraFeeTitle1;
    this.viewCreditCardFirstDivider = viewCreditCardFirstDivider;
  }

  /**
   * Only the subclass implements this setter; getIsCC returns whatever it last stored in mIsCC,
   * false before any call.
   */
  public abstract void setIsCC(boolean isCC);

  public boolean getIsCC() {
    return mIsCC;
  }

  public abstract void setIsDetailsVisible(boolean isDetailsVisible);

  public boolean getIsDetailsVisible() {
    return mIsDetailsVisible;
  }

  /**
   * Every String property accepts null, so its getter can return null when the value was never set
   * or was cleared.
   */
  public abstract void setPreviousMonth(@Nullable String previousMonth);

  @Nullable
  public String getPreviousMonth() {
    return mPreviousMonth;
  }

  public abstract void setPreviousBalance(@Nullable String previousBalance);

  @Nullable
  public String getPreviousBalance() {
    return mPreviousBalance;
  }

  public abstract void setCurrentBalance(@Nullable String currentBalance);

  @Nullable
  public String getCurrentBalance() {
    return mCurrentBalance;
  }

  public abstract void setCustomAmount(@Nullable String customAmount);

  @Nullable
  public String getCustomAmount() {
    return mCustomAmount;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  /**
   * isPaymentEmpty, canPayUsingGPay and isInfraApplicable are plain booleans, so they cannot be
   * left unset; they read false until set.
   */
  public abstract void setIsPaymentEmpty(boolean isPaymentEmpty);

  public boolean getIsPaymentEmpty() {
    return mIsPaymentEmpty;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setLastDigits(@Nullable String lastDigits);

  @Nullable
  public String getLastDigits() {
    return mLastDigits;
  }

  public abstract void setCanPayUsingGPay(boolean canPayUsingGPay);

  public boolean getCanPayUsingGPay() {
    return mCanPayUsingGPay;
  }

  /**
   * The infrastructure fee title and amount are separate properties, so a caller setting one does
   * not change the other.
   */
  public abstract void setInfraFeeTitle(@Nullable String infraFeeTitle);

  @Nullable
  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(@Nullable String infraFee);

  @Nullable
  public String getInfraFee() {
    return mInfraFee;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setIsInfraApplicable(boolean isInfraApplicable);

  public boolean getIsInfraApplicable() {
    return mIsInfraApplicable;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast is valid because fragment_bill_payment is the layout this binding type belongs to,
    // and DataBindingUtil picks the concrete subclass from that layout id. With attachToRoot true
    // the inflated view is added to root; otherwise root only supplies layout parameters.
    return (FragmentBillPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_bill_payment, root, attachToRoot, component);
  }

  /**
   * Convenience overload for inflating without a parent: it forwards to the overload below with
   * the default component.
   */
  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null root and false means the view is not attached and gets no layout parameters
    // from a parent; the caller must add it to a hierarchy itself.
    return (FragmentBillPaymentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_bill_payment, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, for example one inflated by a plain LayoutInflater,
   * using the default component.
   */
  public static FragmentBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBillPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The bind call looks up the binding for the fragment_bill_payment layout id, so the cast
    // holds only when the given view was inflated from that layout.
    return (FragmentBillPaymentBinding)bind(component, view, R.layout.fragment_bill_payment);
  }
}
