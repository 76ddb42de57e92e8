/*
 * Binds the view_childcare_week_time_line_item layout and exposes its two LinearLayout containers
 * as final fields. Static inflate overloads create a fresh view tree; bind overloads wrap a tree
 * that already exists. All of them pass the same layout id to DataBindingUtil. Overloads without a
 * component parameter substitute the default component.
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

public abstract class ViewChildcareWeekTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLineDayOfMonthChildContainer;

  @NonNull
  public final LinearLayout timeLineDayOfWeekChildContainer;

  /**
   * The implementing subclass locates both LinearLayouts and passes them here. They are kept for
   * the life of the binding.
   */
  protected ViewChildcareWeekTimeLineItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout timeLineDayOfMonthChildContainer,
      LinearLayout timeLineDayOfWeekChildContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineDayOfMonthChildContainer = timeLineDayOfMonthChildContainer;
    this.timeLineDayOfWeekChildContainer = timeLineDayOfWeekChildContainer;
  }

  @NonNull
  public static ViewChildcareWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null when none was set, and the inflate call
    // below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChildcareWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true the inflated view is added to root immediately; otherwise root only
    // informs layout params.
    return (ViewChildcareWeekTimeLineItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_childcare_week_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChildcareWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChildcareWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns a view without a parent or parent layout params, as item
    // layouts often need before a list attaches them.
    return (ViewChildcareWeekTimeLineItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_childcare_week_time_line_item, null, false, component);
  }

  public static ViewChildcareWeekTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChildcareWeekTimeLineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view; the cast holds because the layout id selects this binding type.
    return (ViewChildcareWeekTimeLineItemBinding)bind(component, view, R.layout.view_childcare_week_time_line_item);
  }
}
