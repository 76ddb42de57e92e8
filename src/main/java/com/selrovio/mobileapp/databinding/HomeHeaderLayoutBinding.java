/*
 * Gives typed access to the views of R.layout.home_header_layout, exposing one TextView,
 * tvMySchedule, and no bindable variables. Static inflate methods create the tree, optionally
 * under a parent, while bind wraps an existing tree. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() on to the fuller ones.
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

public abstract class HomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMySchedule;

  /**
   * Stores the TextView in a final field, so the reference cannot change after construction.
   */
  protected HomeHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMySchedule = tvMySchedule;
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeHeaderLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the result has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HomeHeaderLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.home_header_layout, null, false, component);
  }

  public static HomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses any binding already tied to view; otherwise it creates one for
    // R.layout.home_header_layout.
    return (HomeHeaderLayoutBinding)bind(component, view, R.layout.home_header_layout);
  }
}
