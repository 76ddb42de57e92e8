/*
 * Base binding for fragment_locations_list, exposing its one RecyclerView. Static factories either
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentLocationsListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; adapter and data come from the caller.
   */
  @NonNull
  public final RecyclerView scrLocationsList;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  protected FragmentLocationsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scrLocationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrLocationsList = scrLocationsList;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A given root supplies layout params even when attachToRoot is false.
    return (FragmentLocationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached and parentless; the caller attaches the returned root.
    return (FragmentLocationsListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_locations_list, null, false, component);
  }

  public static FragmentLocationsListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_locations_list.
    return (FragmentLocationsListBinding)bind(component, view, R.layout.fragment_locations_list);
  }
}
