/*
 * Gives typed access to the duration container, tick image and duration name text of the
 * view_duration_list_schedule layout. A binding comes from the static inflate overloads, which
 * inflate the layout, or from the bind overloads, which attach to an existing view. Each path
 * casts DataBindingUtil's result to this type using the one layout id.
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

public abstract class ViewDurationListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvDurationName;

  /**
   * Only the implementing subclass constructs this, passing the views it found and the
   * observable-field count for ViewDataBinding.
   */
  protected ViewDurationListScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDuration, ImageView ivTick,
      TextView tvDurationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDuration = clDuration;
    this.ivTick = ivTick;
    this.tvDurationName = tvDurationName;
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the shared default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates under root when attachToRoot is true; with false, root contributes only layout
    // params.
    return (ViewDurationListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_duration_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDurationListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: a null parent and false leave the caller to add the returned root
    // somewhere.
    return (ViewDurationListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_duration_list_schedule, null, false, component);
  }

  public static ViewDurationListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDurationListScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view inflated elsewhere; it must come from view_duration_list_schedule for the cast
    // to succeed.
    return (ViewDurationListScheduleBinding)bind(component, view, R.layout.view_duration_list_schedule);
  }
}
