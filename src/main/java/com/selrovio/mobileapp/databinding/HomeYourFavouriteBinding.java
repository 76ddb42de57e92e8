/*
 * Gives typed access to the views of R.layout.home_your_favourite, with one exposed TextView,
 * tvYourFavourite, and no bindable variables. The inflate overloads create the tree and the bind
 * overloads wrap one that exists. Each overload without a component forwards with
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

import com.selrovio.mobileapp.R;

public abstract class HomeYourFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYourFavourite;

  /**
   * Stores the TextView once in a final field; the local field count passes straight to
   * ViewDataBinding.
   */
  protected HomeYourFavouriteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvYourFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYourFavourite = tvYourFavourite;
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree is added under root; with false, root only provides layout
    // parameters and may be null.
    return (HomeYourFavouriteBinding)DataBindingUtil.inflate(inflater, R.layout.home_your_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeYourFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeYourFavouriteBinding)DataBindingUtil.inflate(inflater, R.layout.home_your_favourite, null, false, component);
  }

  public static HomeYourFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeYourFavouriteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already tied to view if present; otherwise it builds one for
    // R.layout.home_your_favourite.
    return (HomeYourFavouriteBinding)bind(component, view, R.layout.home_your_favourite);
  }
}
