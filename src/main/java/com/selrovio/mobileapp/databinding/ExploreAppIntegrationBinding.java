/*
 * Abstract binding for a layout holding a RecyclerView and a customize text view; it declares no
 * bindable variables, so it only gives typed access to those two views. The inflate overloads
 * build R.layout.explore_app_integration, optionally under a parent, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil's default component to the ones that take it.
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

public abstract class ExploreAppIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAppIntegration;

  @NonNull
  public final TextView tvCustomize;

  protected ExploreAppIntegrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAppIntegration, TextView tvCustomize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAppIntegration = rvAppIntegration;
    this.tvCustomize = tvCustomize;
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root is used for layout parameters and receives the view only when attachToRoot is true.
    return (ExploreAppIntegrationBinding)DataBindingUtil.inflate(inflater, R.layout.explore_app_integration, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreAppIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent, so the view is returned detached.
    return (ExploreAppIntegrationBinding)DataBindingUtil.inflate(inflater, R.layout.explore_app_integration, null, false, component);
  }

  public static ExploreAppIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreAppIntegrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from explore_app_integration.
    return (ExploreAppIntegrationBinding)bind(component, view, R.layout.explore_app_integration);
  }
}
