/*
 * Gives typed access to the two views of the fragment_choose_credit_card layout, a RecyclerView
 * and a TextView, and carries no bindable values, so inflating or binding is the only setup a
 * caller needs before using both fields. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentChooseCreditCardBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; a binding always refers to the views of the tree it was
   * created with.
   */
  @NonNull
  public final RecyclerView recyclerViewCreditCards;

  @NonNull
  public final TextView textViewAddNewCard;

  protected FragmentChooseCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewCreditCards, TextView textViewAddNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCreditCards = recyclerViewCreditCards;
    this.textViewAddNewCard = textViewAddNewCard;
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentChooseCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_choose_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and a false attach flag mean the top view gets no parent layout parameters and
    // is returned detached.
    return (FragmentChooseCreditCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_choose_credit_card, null, false, component);
  }

  public static FragmentChooseCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from fragment_choose_credit_card rather than
   * inflating a new tree.
   */
  public static FragmentChooseCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentChooseCreditCardBinding)bind(component, view, R.layout.fragment_choose_credit_card);
  }
}
