/*
 * Gives typed access to the views of R.layout.home_core_features, whose only exposed view is a
 * RecyclerView, and declares no bindable variables. The inflate overloads create the tree with or
 * without a parent, and the bind overloads wrap an existing tree. Variants without a component
 * forward with DataBindingUtil.getDefaultComponent().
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

public abstract class HomeCoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCoreFeatures;

  /**
   * The local field count goes straight to ViewDataBinding, and the RecyclerView reference is
   * final and never reassigned.
   */
  protected HomeCoreFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCoreFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoreFeatures = rvCoreFeatures;
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return (HomeCoreFeaturesBinding)DataBindingUtil.inflate(inflater, R.layout.home_core_features, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeCoreFeaturesBinding)DataBindingUtil.inflate(inflater, R.layout.home_core_features, null, false, component);
  }

  public static HomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCoreFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding already attached to view if there is one; otherwise it builds a new one
    // for R.layout.home_core_features.
    return (HomeCoreFeaturesBinding)bind(component, view, R.layout.home_core_features);
  }
}
