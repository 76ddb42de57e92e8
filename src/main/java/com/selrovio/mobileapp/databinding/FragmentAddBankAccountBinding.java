/*
 * Declares the typed holder for the add-bank-account layout: public fields for its views,
 * protected fields for four bindable variables, and static inflate and bind entry points. The
 * setters are abstract, so a subclass decides which variables mark views for rebinding, while the
 * getters here only return the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each path ends in DataBindingUtil or ViewDataBinding with
 * R.layout.fragment_add_bank_account, which supplies the concrete subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
  @Bindable
  protected BankAccount mBankAccount;

  @Bindable
  protected boolean mIsForPay;

  @Bindable
  protected String mAmount;

  @Bindable
  protected boolean mIsCashFlow;

  /**
   * Each view reference is assigned once in the constructor and is never replaced afterwards.
   */
  @NonNull
  public final View accountNumberClickContainer;

  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final TextView addCardButtonTitle;

  @NonNull
  public final RelativeLayout bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final CaTextField editTextAccountNickName;

  @NonNull
  public final CaTextField editTextAccountType;

  @NonNull
  public final CaTextField editTextBankName;

  @NonNull
  public final CaTextField editTextBankState;

  @NonNull
  public final CaTextField editTextCheckingNumber;

  @NonNull
  public final CaTextField editTextRoutingNumber;

  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final View routingNumberClickContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInfraFeeTitle;

  protected FragmentAddBankAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View accountNumberClickContainer, View accountTypeClickContainer,
      TextView addCardButtonTitle, RelativeLayout bankAccountSaveButton, View bankStateClickContainer,
      RelativeLayout buttonsContainer, CaTextField editTextAccountNickName,
      CaTextField editTextAccountType, CaTextField editTextBankName, CaTextField editTextBankState,
      CaTextField editTextCheckingNumber, CaTextField editTextRoutingNumber, Space keyBoardPadding,
      LinearLayout linearLayoutContainer, View routingNumberClickContainer, ScrollView scrollView,
      TextView tvInfraFeeTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; each view argument
    // arrives already cast by the subclass from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberClickContainer = accountNumberClickContainer;
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.addCardButtonTitle = addCardButtonTitle;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonsContainer = buttonsContainer;
    this.editTextAccountNickName = editTextAccountNickName;
    this.editTextAccountType = editTextAccountType;
    this.editTextBankName = editTextBankName;
    this.editTextBankState = editTextBankState;
    this.editTextCheckingNumber = editTextCheckingNumber;
    this.editTextRoutingNumber = editTextRoutingNumber;
    this.keyBoardPadding = keyBoardPadding;
    this.linearLayoutContainer = linearLayoutContainer;
    this.routingNumberClickContainer = routingNumberClickContainer;
    this.scrollView = scrollView;
    this.tvInfraFeeTitle = tvInfraFeeTitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no observable field change ever triggers a rebind
    // through this path.
    return false;
  }

  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    // Returns whatever was last stored, which is null until setBankAccount has run.
    return mBankAccount;
  }

  public abstract void setIsForPay(boolean isForPay);

  public boolean getIsForPay() {
    return mIsForPay;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setIsCashFlow(boolean isCashFlow);

  public boolean getIsCashFlow() {
    return mIsCashFlow;
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters supplied through
    // DataBindingUtil.setDefaultComponent also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account, null, false, component);
  }

  public static FragmentAddBankAccountBinding bind(@NonNull View view) {
    // Binds to an existing view, which must already be the root of fragment_add_bank_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddBankAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the ViewDataBinding result; the layout id decides which binding class is created for
    // the view.
    return (FragmentAddBankAccountBinding)bind(component, view, R.layout.fragment_add_bank_account);
  }
}
