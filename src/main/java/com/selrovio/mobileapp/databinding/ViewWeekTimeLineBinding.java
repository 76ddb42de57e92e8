/*
 * Holds final references to a RecyclerView and a TextView from the view_week_time_line layout, and
 * provides static ways to obtain them by inflating the layout or by binding an existing view.
 * Unlike the text-field and toolbar bindings, it declares no binding variables. Nothing here
 * pushes data into the views; any content must be set through the two fields directly.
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

public abstract class ViewWeekTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datePickerScrollDayRecyclerView;

  @NonNull
  public final TextView tvMonth;

  /**
   * Both views are assigned by position once, so they stay the same objects for the binding's
   * lifetime.
   */
  protected ViewWeekTimeLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView datePickerScrollDayRecyclerView, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerScrollDayRecyclerView = datePickerScrollDayRecyclerView;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so both
    // forms build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewWeekTimeLineBinding)DataBindingUtil.inflate(inflater, R.layout.view_week_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, which suits a caller that adds the view to a
    // container later.
    return (ViewWeekTimeLineBinding)DataBindingUtil.inflate(inflater, R.layout.view_week_time_line, null, false, component);
  }

  public static ViewWeekTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWeekTimeLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ViewWeekTimeLineBinding)bind(component, view, R.layout.view_week_time_line);
  }
}
