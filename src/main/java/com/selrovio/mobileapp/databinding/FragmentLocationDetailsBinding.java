/*
 * Base binding for fragment_location_details, holding an address TextView and a phone TextView.
 * The binding only exposes these views; callers write their text themselves. The static factories
 * inflate the layout, attached or detached, or bind an existing view of it, falling back to
 * DataBindingUtil's default component.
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

public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; its text is written by the caller.
   */
  @NonNull
  public final TextView textViewAddress;

  /**
   * Set once in the constructor; its text is written by the caller.
   */
  @NonNull
  public final TextView textViewPhone;

  /**
   * Views arrive address first, then phone; passing them swapped would still compile, since both
   * are TextViews.
   */
  protected FragmentLocationDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textViewAddress, TextView textViewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAddress = textViewAddress;
    this.textViewPhone = textViewPhone;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null when attachToRoot is false; a given root still supplies layout params.
    return (FragmentLocationDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_location_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the root view somewhere.
    return (FragmentLocationDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_location_details, null, false, component);
  }

  public static FragmentLocationDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_location_details.
    return (FragmentLocationDetailsBinding)bind(component, view, R.layout.fragment_location_details);
  }
}
