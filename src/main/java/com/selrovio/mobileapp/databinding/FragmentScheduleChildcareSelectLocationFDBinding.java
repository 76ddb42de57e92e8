/*
 * Gives typed access to the done button, the close image and the location RecyclerView of the
 * layout fragment_schedule_childcare_select_location_f_d. A binding is created either by inflating
 * the layout through one of the inflate overloads or by wrapping an existing view with bind. The
 * overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so only two calls reach DataBindingUtil.inflate.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareSelectLocationFDBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLocation;

  /**
   * Assigns views that have already been found in the layout. The component, root and observed
   * local field count go to the superclass, and the final view fields are set once.
   */
  protected FragmentScheduleChildcareSelectLocationFDBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonDone, ImageView ivClose,
      RecyclerView rvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.ivClose = ivClose;
    this.rvLocation = rvLocation;
  }

  @NonNull
  public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the new root joins root; otherwise root only shapes its layout
   * parameters. The cast relies on DataBindingUtil returning the binding tied to this layout id.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectLocationFDBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to place the returned root
   * view in a container itself.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectLocationFDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectLocationFDBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_location_f_d, null, false, component);
  }

  public static FragmentScheduleChildcareSelectLocationFDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout; the layout id picks the binding, and nothing is
   * inflated.
   */
  public static FragmentScheduleChildcareSelectLocationFDBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectLocationFDBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_location_f_d);
  }
}
