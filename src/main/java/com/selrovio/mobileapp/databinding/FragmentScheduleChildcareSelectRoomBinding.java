/*
 * Gives typed access to the layout fragment_schedule_childcare_select_room: an apply button, a
 * back image, a RecyclerView of room children, a title text and two plain views. A binding is
 * obtained by inflating the layout through an inflate overload or by wrapping an existing view
 * with bind. Each overload without a DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleChildcareSelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRoomChildren;

  @NonNull
  public final TextView tvRoomsTitle;

  /**
   * Typed only as View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBG;

  /**
   * Receives the six views, already looked up, in the order the layout binding passes them. The
   * superclass keeps the component, the root and the number of observed local fields.
   */
  protected FragmentScheduleChildcareSelectRoomBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button buttonApply, ImageView ivBack,
      RecyclerView rvRoomChildren, TextView tvRoomsTitle, View viewLine, View viewLineBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.ivBack = ivBack;
    this.rvRoomChildren = rvRoomChildren;
    this.tvRoomsTitle = tvRoomsTitle;
    this.viewLine = viewLine;
    this.viewLineBG = viewLineBG;
  }

  @NonNull
  public static FragmentScheduleChildcareSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root, and false uses root only for layout
   * parameters. The cast depends on DataBindingUtil building the binding that matches this layout
   * id.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectRoomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleChildcareSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the root view detached for the caller to add.
   */
  @NonNull
  public static FragmentScheduleChildcareSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectRoomBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_select_room, null, false, component);
  }

  public static FragmentScheduleChildcareSelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding around a view that already contains this layout instead of inflating a new
   * one.
   */
  public static FragmentScheduleChildcareSelectRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentScheduleChildcareSelectRoomBinding)bind(component, view, R.layout.fragment_schedule_childcare_select_room);
  }
}
