/*
 * Holds typed references to the programs search layout: the LinearLayout programsContainer and the
 * TextView textViewLocations. All static inflate and bind overloads resolve
 * R.layout.fragment_programs_search through DataBindingUtil or ViewDataBinding.bind and cast the
 * result to this abstract type. The cast requires the binding registered for that layout id to
 * extend this class. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentProgramsSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout programsContainer;

  @NonNull
  public final TextView textViewLocations;

  /**
   * Protected, so only a subclass that has located both views can build an instance; the order
   * here is programsContainer first, then textViewLocations.
   */
  protected FragmentProgramsSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout programsContainer, TextView textViewLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programsContainer = programsContainer;
    this.textViewLocations = textViewLocations;
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated root is
    // also added to root.
    return (FragmentProgramsSearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_programs_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, leaving the caller to attach the returned root.
    return (FragmentProgramsSearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_programs_search, null, false, component);
  }

  public static FragmentProgramsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProgramsSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that already exists; it must have come from fragment_programs_search for the
    // cast to succeed.
    return (FragmentProgramsSearchBinding)bind(component, view, R.layout.fragment_programs_search);
  }
}
