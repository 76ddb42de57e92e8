/*
 * Binds the fragment_add_card_connect layout, exposing a submit-style Button, three
 * CustomTextInputLayout wrappers and the card number, expiration date and CVV edit texts from the
 * consumer SDK view package. Its one bindable value is a CheckoutViewModel, which the layout reads
 * once a subclass's setViewModel stores it. The inflate overloads create the views and bind
 * attaches to existing ones. Both resolve to the same layout resource and cast the result to this
 * type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.views.CustomTextInputLayout;

/**
 * Each final view field is filled once in the constructor and never reassigned, so holders may
 * cache them for the binding's lifetime.
 */
public abstract class FragmentAddCardConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSecureInformation;

  /**
   * Wrapper layouts paired with the three card edit texts below; the number, expiration and CVV
   * inputs each have one.
   */
  @NonNull
  public final CustomTextInputLayout cardNumberInput;

  @NonNull
  public final CustomTextInputLayout cvvInput;

  @NonNull
  public final CustomTextInputLayout expirationInput;

  /**
   * SDK-specific edit texts rather than plain EditText, so any input handling they perform comes
   * from the SDK view classes, not from this binding.
   */
  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  /**
   * Null until setViewModel is called; getViewModel hands back exactly this reference.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  protected FragmentAddCardConnectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSecureInformation, CustomTextInputLayout cardNumberInput,
      CustomTextInputLayout cvvInput, CustomTextInputLayout expirationInput,
      CCConsumerCvvEditText textEditCreditCardCvv,
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber) {
    // The superclass receives the component, root and local field count before the view fields are
    // assigned, matching the order ViewDataBinding expects.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecureInformation = buttonSecureInformation;
    this.cardNumberInput = cardNumberInput;
    this.cvvInput = cvvInput;
    this.expirationInput = expirationInput;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
  }

  /**
   * Abstract, so whether a null model clears the card fields or is ignored depends on the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that forwards to the four-argument form with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflating with attachToRoot true adds the tree to root immediately. Passing false lets a
    // fragment return the root view itself.
    return (FragmentAddCardConnectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so root layout parameters from the XML are not applied
    // against a container.
    return (FragmentAddCardConnectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_card_connect, null, false, component);
  }

  public static FragmentAddCardConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddCardConnectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_add_card_connect; any other view does not
    // produce this binding.
    return (FragmentAddCardConnectBinding)bind(component, view, R.layout.fragment_add_card_connect);
  }
}
