/*
 * Gives typed access to the reservation details layout through its one exposed view, the
 * LinearLayout reservationDetails. The static inflate and bind overloads all reach DataBindingUtil
 * or ViewDataBinding.bind with R.layout.fragment_reservation_details and cast the result to this
 * type. Those without a component use DataBindingUtil.getDefaultComponent(). The cast throws
 * ClassCastException unless the binding registered for that layout extends this class.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reservationDetails;

  protected FragmentReservationDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reservationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's argument and final afterward, so callers can hold on to the
    // view for the binding's lifetime.
    this.reservationDetails = reservationDetails;
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return (FragmentReservationDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the returned root is detached until the caller adds
    // it.
    return (FragmentReservationDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_details, null, false, component);
  }

  public static FragmentReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from fragment_reservation_details; a view from another layout
    // breaks the cast.
    return (FragmentReservationDetailsBinding)bind(component, view, R.layout.fragment_reservation_details);
  }
}
