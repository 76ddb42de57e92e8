/*
 * Gives typed access to the views of R.layout.home_what_happening, exposing a single TextView,
 * tvWhatHappening, and declaring no bindable variables. Static inflate methods build the tree,
 * optionally into a parent, and bind wraps an existing tree. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the fuller forms.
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

public abstract class HomeWhatHappeningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWhatHappening;

  /**
   * Holds the TextView in a final field, fixed for the life of the binding.
   */
  protected HomeWhatHappeningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvWhatHappening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWhatHappening = tvWhatHappening;
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeWhatHappeningBinding)DataBindingUtil.inflate(inflater, R.layout.home_what_happening, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWhatHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the returned view is unattached and has no
    // parent layout parameters.
    return (HomeWhatHappeningBinding)DataBindingUtil.inflate(inflater, R.layout.home_what_happening, null, false, component);
  }

  public static HomeWhatHappeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeWhatHappeningBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Gives back any binding already on view, or creates one for R.layout.home_what_happening.
    return (HomeWhatHappeningBinding)bind(component, view, R.layout.home_what_happening);
  }
}
