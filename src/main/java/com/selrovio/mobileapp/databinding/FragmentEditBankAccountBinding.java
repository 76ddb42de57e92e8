/*
 * Declares typed, non-null handles to the views of the edit bank account layout and one bindable
 * BankAccount that feeds them. The subclass must implement setBankAccount, which stores the
 * account and brings the six text fields up to date. getBankAccount only reads back the stored
 * field. Instances come from the static inflate overloads, which attach to a parent or return a
 * detached root, or from bind on a view already inflated from this layout. Each overload that has
 * no component argument uses the default DataBindingComponent.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final View accountTypeClickContainer;

  @NonNull
  public final Button bankAccountDeleteButton;

  @NonNull
  public final Button bankAccountSaveButton;

  @NonNull
  public final View bankStateClickContainer;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView cardview;

  /**
   * The six CaTextField fields are the ones the concrete binding writes the bound account's
   * strings into, each time it runs its bindings.
   */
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

  /**
   * Holds the last account passed to setBankAccount. While it is null the concrete binding writes
   * null into all six text fields.
   */
  @Bindable
  protected BankAccount mBankAccount;

  /**
   * Every view arrives already resolved, so this class does no lookups of its own.
   * _localFieldCount passes through to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentEditBankAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View accountTypeClickContainer, Button bankAccountDeleteButton,
      Button bankAccountSaveButton, View bankStateClickContainer, LinearLayout buttonsContainer,
      CardView cardview, CaTextField editTextAccountNickName, CaTextField editTextAccountType,
      CaTextField editTextBankName, CaTextField editTextBankState,
      CaTextField editTextCheckingNumber, CaTextField editTextRoutingNumber,
      Space keyBoardPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeClickContainer = accountTypeClickContainer;
    this.bankAccountDeleteButton = bankAccountDeleteButton;
    this.bankAccountSaveButton = bankAccountSaveButton;
    this.bankStateClickContainer = bankStateClickContainer;
    this.buttonsContainer = buttonsContainer;
    this.cardview = cardview;
    this.editTextAccountNickName = editTextAccountNickName;
    this.editTextAccountType = editTextAccountType;
    this.editTextBankName = editTextBankName;
    this.editTextBankState = editTextBankState;
    this.editTextCheckingNumber = editTextCheckingNumber;
    this.editTextRoutingNumber = editTextRoutingNumber;
    this.keyBoardPadding = keyBoardPadding;
  }

  /**
   * Abstract so that the concrete class can mark itself dirty and schedule a rebind in the same
   * call that stores the value.
   */
  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  /**
   * Returns the stored reference only. Edits typed into the text fields are not copied back into
   * this object.
   */
  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Used when the caller supplies a custom DataBindingComponent. Attaching to root follows the
    // usual LayoutInflater rules.
    return (FragmentEditBankAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the returned root has no parent and no parent layout
    // params yet.
    return (FragmentEditBankAccountBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_bank_account, null, false, component);
  }

  public static FragmentEditBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditBankAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from fragment_edit_bank_account, because the layout id decides which
    // binding class is produced.
    return (FragmentEditBankAccountBinding)bind(component, view, R.layout.fragment_edit_bank_account);
  }
}
