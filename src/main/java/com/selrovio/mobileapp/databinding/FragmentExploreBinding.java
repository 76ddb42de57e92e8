/*
 * Base binding for the fragment_explore layout. It holds the binding of an included layout and
 * offers static factories that either inflate the layout or bind a view already inflated from it.
 * Each overload ends in DataBindingUtil.inflate or in ViewDataBinding's bind, and the default
 * DataBindingComponent is filled in when the caller passes none.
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

import com.selrovio.mobileapp.R;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  /**
   * Binding of the nested layout, handed in by the subclass constructor; the nested views are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final ExploreAppIntegrationBinding exploreAppIntegrationContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the explore
   * implementation passes 1, for this included binding.
   */
  protected FragmentExploreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExploreAppIntegrationBinding exploreAppIntegrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreAppIntegrationContainer = exploreAppIntegrationContainer;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so one set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given it also supplies layout params for the inflated root view, even with
    // attachToRoot false.
    return (FragmentExploreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout params;
    // the caller must attach the returned root itself.
    return (FragmentExploreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExploreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from fragment_explore instead of inflating a new
    // tree.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
