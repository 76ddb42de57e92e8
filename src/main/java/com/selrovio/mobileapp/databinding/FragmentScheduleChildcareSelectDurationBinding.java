/*
 * Gives typed access to the apply button and the RecyclerView of the layout
 * fragment_schedule_childcare_select_duration. An instance comes either from inflating that layout
 * with an inflate overload or from wrapping an already inflated view with bind. The overloads that
 * take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareSelectDurationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView rvDuration;

  /**
   * Receives views that have already been looked up in the layout. The superclass keeps the
   * component, the root and the count of observed local fields, so these final view fields are
   * assigned exactly once here.
   */
  protected FragmentScheduleChildcareSelectDurationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonApply, RecyclerView rvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.rvDuration = rvDuration;
  }

  @NonNull
  public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new root is added to root; with false, root only supplies layout
   * parameters. The cast relies on DataBindingUtil building the binding that matches this layout
   * id.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration, null, false, component);
  }

  public static FragmentScheduleChildcareSelectDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding around an existing view instead of inflating, using this layout id to
   * choose the binding.
   */
  public static FragmentScheduleChildcareSelectDurationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_duration);
  }
}
