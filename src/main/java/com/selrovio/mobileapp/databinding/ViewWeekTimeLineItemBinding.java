/*
 * Wraps one inflation of view_week_time_line_item: two final LinearLayout fields, plus static
 * inflate and bind overloads that all resolve through R.layout.view_week_time_line_item. It
 * carries no binding variables, so an item's content is set through the two containers rather than
 * through setters.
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

public abstract class ViewWeekTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout timeLineDayOfMonthContainer;

  @NonNull
  public final LinearLayout timeLineDayOfWeekContainer;

  /**
   * The two LinearLayout parameters share a type and are assigned positionally. Passing them in
   * reverse order compiles but swaps which container each field names.
   */
  protected ViewWeekTimeLineItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout timeLineDayOfMonthContainer,
      LinearLayout timeLineDayOfWeekContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineDayOfMonthContainer = timeLineDayOfMonthContainer;
    this.timeLineDayOfWeekContainer = timeLineDayOfWeekContainer;
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(). Passing true
    // for attachToRoot adds the view to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewWeekTimeLineItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_week_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root and false attach return a detached view whose layout parameters are still unset.
    return (ViewWeekTimeLineItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_week_time_line_item, null, false, component);
  }

  public static ViewWeekTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWeekTimeLineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // No layout is inflated here; the binding is built over the view that was passed in.
    return (ViewWeekTimeLineItemBinding)bind(component, view, R.layout.view_week_time_line_item);
  }
}
