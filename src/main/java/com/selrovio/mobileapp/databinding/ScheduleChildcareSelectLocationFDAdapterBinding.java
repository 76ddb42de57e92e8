/*
 * Wraps the schedule_childcare_select_location_f_d_adapter layout in a binding that holds its
 * container, tick image and name text as public final fields. Static factories produce the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * factory ends in a DataBindingUtil call that carries this layout id, and the implementing
 * subclass hands the found views to the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ScheduleChildcareSelectLocationFDAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Only the implementing subclass calls this, passing the views it located. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it watches.
   */
  protected ScheduleChildcareSelectLocationFDAdapterBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clLocation, ImageView ivTick,
      TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.ivTick = ivTick;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id maps to this binding type. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout params.
    return (ScheduleChildcareSelectLocationFDAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.schedule_childcare_select_location_f_d_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleChildcareSelectLocationFDAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params, ready for the caller to add later.
    return (ScheduleChildcareSelectLocationFDAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.schedule_childcare_select_location_f_d_adapter, null, false, component);
  }

  public static ScheduleChildcareSelectLocationFDAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleChildcareSelectLocationFDAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an inflated schedule_childcare_select_location_f_d_adapter
    // layout. The result is cast to this type.
    return (ScheduleChildcareSelectLocationFDAdapterBinding)bind(component, view, R.layout.schedule_childcare_select_location_f_d_adapter);
  }
}
