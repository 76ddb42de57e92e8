/*
 * Holds typed references to nine views of the custom_dialog_attendees layout, among them a done
 * button, a close image, a RecyclerView and a title text, and provides static ways to obtain them.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout id, and both bind
 * overloads end in ViewDataBinding.bind with it. Whenever no DataBindingComponent is passed,
 * DataBindingUtil's default component is used. A subclass locates the views and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomDialogAttendeesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDoneAttendees;

  @NonNull
  public final ImageView closeAttendees;

  @NonNull
  public final LinearLayout communityRoasterLabel;

  @NonNull
  public final LinearLayout communityRoasterValue;

  @NonNull
  public final RelativeLayout headerAttendees;

  @NonNull
  public final RelativeLayout rlAttendees;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final TextView titleAttendees;

  @NonNull
  public final View viewAttendees;

  /**
   * Stores each located view in its final field; the local field count goes straight to
   * ViewDataBinding.
   */
  protected CustomDialogAttendeesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonDoneAttendees, ImageView closeAttendees,
      LinearLayout communityRoasterLabel, LinearLayout communityRoasterValue,
      RelativeLayout headerAttendees, RelativeLayout rlAttendees, RecyclerView rvAttendees,
      TextView titleAttendees, View viewAttendees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoneAttendees = buttonDoneAttendees;
    this.closeAttendees = closeAttendees;
    this.communityRoasterLabel = communityRoasterLabel;
    this.communityRoasterValue = communityRoasterValue;
    this.headerAttendees = headerAttendees;
    this.rlAttendees = rlAttendees;
    this.rvAttendees = rvAttendees;
    this.titleAttendees = titleAttendees;
    this.viewAttendees = viewAttendees;
  }

  @NonNull
  public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the layout's root detached, with no parent to
    // supply its layout parameters.
    return DataBindingUtil.<CustomDialogAttendeesBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.custom_dialog_attendees, null, false, component);
  }

  @NonNull
  public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag, and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root as part of this call.
    return DataBindingUtil.<CustomDialogAttendeesBinding>inflate(inflater, com.selrovio.mobileapp.R.layout.custom_dialog_attendees, root, attachToRoot, component);
  }

  public static CustomDialogAttendeesBinding bind(@NonNull View view) {
    // For a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDialogAttendeesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Supplies this layout's id so that ViewDataBinding.bind creates the matching binding, which
    // the cast narrows to this type.
    return (CustomDialogAttendeesBinding)bind(component, view, com.selrovio.mobileapp.R.layout.custom_dialog_attendees);
  }
}
