/*
 * Declares the view handles and two nullable Boolean properties of a binding for the
 * add-payment-method layout, leaving the setters to a subclass. The constructor stores the five
 * views that subclass passes in. The static inflate overloads build the binding from
 * R.layout.fragment_add_payment_method, and bind attaches one to an already inflated view. Each
 * overload falls back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerFragments;

  @NonNull
  public final WebView webViewBankAccount;

  @NonNull
  public final WebView webViewCreditCard;

  /**
   * Boxed Booleans, so a property can be null. The getters return the stored value as is, null
   * included.
   */
  @Bindable
  protected Boolean mIsBankWebViewShown;

  @Bindable
  protected Boolean mIsWebViewShown;

  /**
   * Subclasses pass in views already found in the inflated layout. The fields are final and are
   * assigned only here.
   */
  protected FragmentAddPaymentMethodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutSlidingCollapsed, TabLayout tabLayout,
      NonSwipeableViewPager viewPagerFragments, WebView webViewBankAccount,
      WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.tabLayout = tabLayout;
    this.viewPagerFragments = viewPagerFragments;
    this.webViewBankAccount = webViewBankAccount;
    this.webViewCreditCard = webViewCreditCard;
  }

  public abstract void setIsWebViewShown(@Nullable Boolean isWebViewShown);

  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setIsBankWebViewShown(@Nullable Boolean isBankWebViewShown);

  @Nullable
  public Boolean getIsBankWebViewShown() {
    return mIsBankWebViewShown;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules, so with attachToRoot true the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentAddPaymentMethodBinding>inflate(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentAddPaymentMethodBinding>inflate(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind call returns a ViewDataBinding, which is cast here to this type.
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
