/*
 * Gives typed access to the done button, the close image and the duration RecyclerView of the
 * layout fragment_schedule_childcare_select_duration_f_d. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated view with bind. Each overload without a
 * DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * counterpart, so there is one path per way of creating the binding.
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

public abstract class FragmentScheduleChildcareSelectDurationFDBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDuration;

  /**
   * Stores views that have already been resolved from the layout. The superclass holds the
   * component, the root and the number of observed local fields, which is why the view fields can
   * be final.
   */
  protected FragmentScheduleChildcareSelectDurationFDBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonDone, ImageView ivClose,
      RecyclerView rvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.ivClose = ivClose;
    this.rvDuration = rvDuration;
  }

  @NonNull
  public static FragmentScheduleChildcareSelectDurationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root, and false uses root only for layout
   * parameters. The cast holds because DataBindingUtil builds the binding that belongs to this
   * layout id.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectDurationFDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationFDBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration_f_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareSelectDurationFDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectDurationFDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationFDBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_duration_f_d, null, false, component);
  }

  public static FragmentScheduleChildcareSelectDurationFDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view that already contains this layout rather than inflating a new one; the layout id
   * tells the library which binding to build.
   */
  public static FragmentScheduleChildcareSelectDurationFDBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectDurationFDBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_duration_f_d);
  }
}
