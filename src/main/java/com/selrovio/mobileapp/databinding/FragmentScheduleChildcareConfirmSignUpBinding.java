/*
 * Declares the typed handle for the childcare sign-up confirmation layout: final references to the
 * views that carry ids, seven bindable text values, and static factories to inflate or bind the
 * layout. Subclasses pass each view to the constructor and implement the setters, which store a
 * value and trigger a rebind; the getters here just return the stored field. Inflation overloads
 * without a component use DataBindingUtil's default, and every factory casts the library result to
 * this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareConfirmSignUpBinding extends ViewDataBinding {
  /**
   * View fields are filled once by the constructor and, being final, are never reassigned, so they
   * stay valid for the binding's lifetime.
   */
  @NonNull
  public final Button buttonDropOff;

  @NonNull
  public final View dividerChildren;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDuration;

  @NonNull
  public final View dividerRooms;

  @NonNull
  public final View dividerTotal;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivRooms;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final ScrollView svConfirm;

  @NonNull
  public final TextView tvChildrenNames;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgAboutTotalAmount;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final TextView tvRoomsTitle;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * Bindable values start as null and are written only through the subclass setters.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mLocationName;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mChildrenNames;

  @Bindable
  protected String mRoomNames;

  @Bindable
  protected String mTotal;

  /**
   * Receives each view already cast by the subclass; the argument order must match this parameter
   * list exactly, because views of the same type would swap silently if reordered.
   */
  protected FragmentScheduleChildcareConfirmSignUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonDropOff, View dividerChildren, View dividerDate,
      View dividerDuration, View dividerRooms, View dividerTotal, ImageView ivCancel,
      ImageView ivChildren, ImageView ivDuration, ImageView ivRooms, ImageView ivTotal,
      ScrollView svConfirm, TextView tvChildrenNames, TextView tvChildrenTitle,
      TextView tvConfirmationTitle, TextView tvDate, TextView tvDuration, TextView tvDurationTitle,
      TextView tvLocation, TextView tvMsgAboutTotalAmount, TextView tvRooms, TextView tvRoomsTitle,
      TextView tvTermsCondition, TextView tvTotal, TextView tvTotalTitle, View viewLine,
      View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDropOff = buttonDropOff;
    this.dividerChildren = dividerChildren;
    this.dividerDate = dividerDate;
    this.dividerDuration = dividerDuration;
    this.dividerRooms = dividerRooms;
    this.dividerTotal = dividerTotal;
    this.ivCancel = ivCancel;
    this.ivChildren = ivChildren;
    this.ivDuration = ivDuration;
    this.ivRooms = ivRooms;
    this.ivTotal = ivTotal;
    this.svConfirm = svConfirm;
    this.tvChildrenNames = tvChildrenNames;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvLocation = tvLocation;
    this.tvMsgAboutTotalAmount = tvMsgAboutTotalAmount;
    this.tvRooms = tvRooms;
    this.tvRoomsTitle = tvRoomsTitle;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  /**
   * Implementations store the value and schedule a rebind; getDate returns that raw value, not the
   * text shown in the view.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Time has no view of its own in the bindings; it only feeds the combined date text.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  /**
   * Children and room names arrive as one prepared string each; the binding does no joining of
   * lists.
   */
  public abstract void setChildrenNames(@Nullable String childrenNames);

  @Nullable
  public String getChildrenNames() {
    return mChildrenNames;
  }

  public abstract void setRoomNames(@Nullable String roomNames);

  @Nullable
  public String getRoomNames() {
    return mRoomNames;
  }

  /**
   * Total is stored as text rather than a number, so any formatting is done before this call.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; true adds the inflated tree to it.
   */
  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareConfirmSignUpBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the binding's root view.
   */
  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleChildcareConfirmSignUpBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareConfirmSignUpBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_confirm_sign_up, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_schedule_childcare_confirm_sign_up
   * layout.
   */
  public static FragmentScheduleChildcareConfirmSignUpBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a non-default component lets custom binding adapters be used for this layout.
   */
  public static FragmentScheduleChildcareConfirmSignUpBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    return (FragmentScheduleChildcareConfirmSignUpBinding)bind(component, view, R.layout.fragment_schedule_childcare_confirm_sign_up);
  }
}
