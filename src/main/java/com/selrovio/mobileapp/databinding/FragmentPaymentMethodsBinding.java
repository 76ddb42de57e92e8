/*
 * Gives typed access to the payment methods layout: the coordinator root container, a close icon,
 * the RecyclerView of payment methods, and one bindable flag, mHasExpiredCard. The setter is
 * abstract. In FragmentPaymentMethodsBindingImpl it marks the binding dirty, and a later binding
 * pass shows or hides an inner LinearLayout. getHasExpiredCard only returns the stored flag, which
 * is false until set.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRootContainer;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView recyclerViewPaymentMethods;

  /**
   * Java default false, so with no setter call the dependent content is hidden once bindings run.
   */
  @Bindable
  protected boolean mHasExpiredCard;

  protected FragmentPaymentMethodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutRootContainer, ImageView ivCross,
      RecyclerView recyclerViewPaymentMethods) {
    // coordinatorLayoutRootContainer is the root of the inflated tree, so it is both this field
    // and the view returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutRootContainer = coordinatorLayoutRootContainer;
    this.ivCross = ivCross;
    this.recyclerViewPaymentMethods = recyclerViewPaymentMethods;
  }

  /**
   * Abstract. Assigning mHasExpiredCard directly would skip the dirty marking and rebind request
   * that the concrete setter performs.
   */
  public abstract void setHasExpiredCard(boolean hasExpiredCard);

  public boolean getHasExpiredCard() {
    return mHasExpiredCard;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the binding registered for
    // fragment_payment_methods, which is FragmentPaymentMethodsBindingImpl's base type.
    return (FragmentPaymentMethodsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters. The caller attaches the root.
    return (FragmentPaymentMethodsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, null, false, component);
  }

  public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to succeed.
    return (FragmentPaymentMethodsBinding)bind(component, view, R.layout.fragment_payment_methods);
  }
}
