/*
 * Gives typed access to the schedule layout's TabLayout and the FrameLayout container beneath it.
 * The static inflate and bind overloads route through DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_schedule and cast the result to this type. The overloads with no component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor lets only a subclass that has
 * found both views create an instance.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selrovio.mobileapp.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scheduleContainer;

  @NonNull
  public final TabLayout scheduleTabs;

  /**
   * The order is scheduleContainer then scheduleTabs; the two types differ, so a swapped argument
   * fails to compile rather than miswiring.
   */
  protected FragmentScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout scheduleContainer, TabLayout scheduleTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleContainer = scheduleContainer;
    this.scheduleTabs = scheduleTabs;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast requires the binding for fragment_schedule to extend this class; attachToRoot true
    // also adds the root to root.
    return (FragmentScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return (FragmentScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that already exists and came from fragment_schedule.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
