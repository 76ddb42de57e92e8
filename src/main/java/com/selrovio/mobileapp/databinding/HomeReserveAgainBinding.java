/*
 * Gives typed access to the views of R.layout.home_reserve_again, which exposes one TextView,
 * tvReserveAgain, and no bindable variables. The inflate overloads build the tree and the bind
 * overloads wrap an existing tree. Each overload without a DataBindingComponent argument forwards
 * using DataBindingUtil.getDefaultComponent().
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

import com.selrovio.mobileapp.R;

public abstract class HomeReserveAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReserveAgain;

  /**
   * Keeps the TextView in a final field, so it stays the same view for the binding's lifetime.
   */
  protected HomeReserveAgainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvReserveAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReserveAgain = tvReserveAgain;
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree becomes a child of root; with it false, root, which may
    // be null, only lends layout parameters.
    return (HomeReserveAgainBinding)DataBindingUtil.inflate(inflater, R.layout.home_reserve_again, root, attachToRoot, component);
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeReserveAgainBinding)DataBindingUtil.inflate(inflater, R.layout.home_reserve_again, null, false, component);
  }

  public static HomeReserveAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeReserveAgainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // If view already carries a binding, that binding is returned; otherwise one is built for
    // R.layout.home_reserve_again.
    return (HomeReserveAgainBinding)bind(component, view, R.layout.home_reserve_again);
  }
}
