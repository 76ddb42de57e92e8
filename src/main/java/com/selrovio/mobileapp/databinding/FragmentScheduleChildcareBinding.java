/*
 * Gives the schedule-childcare layout a typed data-binding handle, with static factories that
 * either inflate the layout or attach to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its sibling. The overloads that
 * take a component call the library with this layout's resource id and cast the result.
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

public abstract class FragmentScheduleChildcareBinding extends ViewDataBinding {
  /**
   * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the binding's root view
   * itself.
   */
  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleChildcareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_schedule_childcare layout; the cast relies
   * on the library returning this layout's binding.
   */
  public static FragmentScheduleChildcareBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleChildcareBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareBinding)bind(component, view, R.layout.fragment_schedule_childcare);
  }

  /**
   * Only subclasses build instances, passing the root view and the number of observable fields
   * they track.
   */
  protected FragmentScheduleChildcareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
