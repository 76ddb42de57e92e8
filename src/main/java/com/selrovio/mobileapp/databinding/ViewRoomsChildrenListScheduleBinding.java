/*
 * Holds the room RecyclerView and child name TextView of the view_rooms_children_list_schedule
 * layout. Static inflate overloads build the view tree, and bind overloads wrap one built
 * elsewhere. Both funnel into DataBindingUtil with the same layout id, and the result is cast to
 * this type.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ViewRoomsChildrenListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvChildName;

  /**
   * The implementing subclass resolves both views and passes them in once; the fields never change
   * afterwards.
   */
  protected ViewRoomsChildrenListScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRoom, TextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoom = rvRoom;
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorter form that supplies DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return (ViewRoomsChildrenListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_rooms_children_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomsChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false produce a detached root, without layout params from any parent.
    return (ViewRoomsChildrenListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_rooms_children_list_schedule, null, false, component);
  }

  public static ViewRoomsChildrenListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRoomsChildrenListScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from view_rooms_children_list_schedule.
    return (ViewRoomsChildrenListScheduleBinding)bind(component, view, R.layout.view_rooms_children_list_schedule);
  }
}
