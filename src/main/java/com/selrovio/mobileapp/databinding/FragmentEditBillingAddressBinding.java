/*
 * Exposes the views of the edit billing address layout: five address text fields, a save button, a
 * padding space and a clickable view, all final and non-null. A PaymentMethodsViewModel is the
 * only bindable variable. The concrete subclass fills the five text fields from the model's
 * LiveData values, both when the model is set and whenever one of those values changes. The
 * inflate overloads create the layout attached or detached, bind wraps an existing view, and the
 * overloads without a component fall back to the default DataBindingComponent.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

public abstract class FragmentEditBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Space keyBoardPadding;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CaTextField textFieldAddress1;

  @NonNull
  public final CaTextField textFieldAddress2;

  @NonNull
  public final CaTextField textFieldCity;

  @NonNull
  public final CaTextField textFieldState;

  @NonNull
  public final CaTextField textFieldZip;

  @NonNull
  public final View viewClickState;

  /**
   * Null until setViewModel is called. While it is null, the concrete binding writes null text
   * into all five address fields.
   */
  @Bindable
  protected PaymentMethodsViewModel mViewModel;

  /**
   * Parameters follow the field names alphabetically rather than layout order. Two CaTextField
   * arguments given in swapped slots would compile but bind the wrong views.
   */
  protected FragmentEditBillingAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Space keyBoardPadding, Button saveButton, CaTextField textFieldAddress1,
      CaTextField textFieldAddress2, CaTextField textFieldCity, CaTextField textFieldState,
      CaTextField textFieldZip, View viewClickState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyBoardPadding = keyBoardPadding;
    this.saveButton = saveButton;
    this.textFieldAddress1 = textFieldAddress1;
    this.textFieldAddress2 = textFieldAddress2;
    this.textFieldCity = textFieldCity;
    this.textFieldState = textFieldState;
    this.textFieldZip = textFieldZip;
    this.viewClickState = viewClickState;
  }

  /**
   * The concrete class stores the model here and, on its next rebind, registers observers on the
   * model's five address LiveData values.
   */
  public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);

  /**
   * Returns the model exactly as stored and does not schedule a rebind.
   */
  @Nullable
  public PaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Used when a custom DataBindingComponent is needed. Attach behaviour follows LayoutInflater's
    // rules for root and attachToRoot.
    return (FragmentEditBillingAddressBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller places the returned root and supplies its layout
    // params.
    return (FragmentEditBillingAddressBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_edit_billing_address, null, false, component);
  }

  public static FragmentEditBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditBillingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for views inflated from fragment_edit_billing_address, since the layout id
    // selects this binding class.
    return (FragmentEditBillingAddressBinding)bind(component, view, R.layout.fragment_edit_billing_address);
  }
}
