/*
 * Holds the advanced reservation options views, a MultiSlider, two BubbleButtonsView containers, a
 * TextInputEditText, a ToggleButton and three plain views, together with eight bindable inputs: a
 * ReservationService, start and end time strings and five boolean flags. Callers set the inputs
 * through abstract setters that a concrete subclass must implement. The getters here only return
 * the protected fields, so a value reads back only once the subclass's setter has stored it. The
 * static inflate and bind overloads resolve R.layout.fragment_reservations_advanced_options and
 * cast the result to this type, using DataBindingUtil's default component when none is passed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.views.BubbleButtonsView;
import io.apptik.widget.MultiSlider;

public abstract class FragmentReservationsAdvancedOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final BubbleButtonsView resourceTypeButtonsContainer;

  @NonNull
  public final BubbleButtonsView serviceLocationButtonsContainer;

  @NonNull
  public final TextInputEditText specificResourceEditText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ToggleButton switchBallMachine;

  @NonNull
  public final MultiSlider timeIntervalSlider;

  @NonNull
  public final View viewClickCategory;

  @Bindable
  protected ReservationService mService;

  /**
   * mStartTime is a bindable string input and startTime is a view reference; nothing in this class
   * copies one into the other.
   */
  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  /**
   * Like the other four booleans, it is false until its setter runs, so the getter returns false
   * right after inflation.
   */
  @Bindable
  protected boolean mHasResourceTypes;

  @Bindable
  protected boolean mIsTimeIntervalAvailable;

  @Bindable
  protected boolean mIsBallMachineAvailable;

  @Bindable
  protected boolean mHasResources;

  @Bindable
  protected boolean mHasServiceLocations;

  /**
   * Arguments follow alphabetical field order; endTime and startTime are both TextView, so
   * swapping them still compiles and crosses the two labels.
   */
  protected FragmentReservationsAdvancedOptionsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView endTime,
      BubbleButtonsView resourceTypeButtonsContainer,
      BubbleButtonsView serviceLocationButtonsContainer, TextInputEditText specificResourceEditText,
      TextView startTime, ToggleButton switchBallMachine, MultiSlider timeIntervalSlider,
      View viewClickCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.resourceTypeButtonsContainer = resourceTypeButtonsContainer;
    this.serviceLocationButtonsContainer = serviceLocationButtonsContainer;
    this.specificResourceEditText = specificResourceEditText;
    this.startTime = startTime;
    this.switchBallMachine = switchBallMachine;
    this.timeIntervalSlider = timeIntervalSlider;
    this.viewClickCategory = viewClickCategory;
  }

  /**
   * The subclass must store the value in mService; getService reads only that field.
   */
  public abstract void setService(@Nullable ReservationService service);

  @Nullable
  public ReservationService getService() {
    // Null until setService has stored a service.
    return mService;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    // Null until setStartTime has stored a value; the startTime TextView's text is not read here.
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  public abstract void setHasResourceTypes(boolean hasResourceTypes);

  public boolean getHasResourceTypes() {
    return mHasResourceTypes;
  }

  public abstract void setIsTimeIntervalAvailable(boolean isTimeIntervalAvailable);

  public boolean getIsTimeIntervalAvailable() {
    return mIsTimeIntervalAvailable;
  }

  public abstract void setIsBallMachineAvailable(boolean isBallMachineAvailable);

  public boolean getIsBallMachineAvailable() {
    return mIsBallMachineAvailable;
  }

  public abstract void setHasResources(boolean hasResources);

  public boolean getHasResources() {
    return mHasResources;
  }

  public abstract void setHasServiceLocations(boolean hasServiceLocations);

  public boolean getHasServiceLocations() {
    return mHasServiceLocations;
  }

  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if the binding for fragment_reservations_advanced_options extends this
    // class; attachToRoot true also adds the root to root.
    return (FragmentReservationsAdvancedOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_advanced_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return (FragmentReservationsAdvancedOptionsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_reservations_advanced_options, null, false, component);
  }

  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReservationsAdvancedOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view hierarchy, which must come from
    // fragment_reservations_advanced_options.
    return (FragmentReservationsAdvancedOptionsBinding)bind(component, view, R.layout.fragment_reservations_advanced_options);
  }
}
