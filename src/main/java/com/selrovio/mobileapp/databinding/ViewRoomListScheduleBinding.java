/*
 * Binds the view_room_list_schedule layout and exposes its one RadioButton. Callers obtain the
 * binding by inflating the layout, or by binding a view already inflated from it, through
 * DataBindingUtil with this layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewRoomListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbRoom;

  /**
   * The RadioButton is supplied by the implementing subclass; _localFieldCount passes to
   * ViewDataBinding.
   */
  protected ViewRoomListScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRoom = rbRoom;
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the new view to root only when attachToRoot is true; either way root supplies layout
    // params.
    return (ViewRoomListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_room_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the radio button layout's root detached and without parent layout params.
    return (ViewRoomListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_room_list_schedule, null, false, component);
  }

  public static ViewRoomListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRoomListScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an inflated view_room_list_schedule layout.
    return (ViewRoomListScheduleBinding)bind(component, view, R.layout.view_room_list_schedule);
  }
}
