/*
 * Exposes the RecyclerView and month TextView of the schedule_childcare_week_time_line layout
 * through a binding object. The object comes either from inflating the layout or from attaching to
 * a view inflated elsewhere. The four inflate overloads and two bind overloads reduce to two
 * DataBindingUtil calls that share the layout id. The implementing subclass supplies the views
 * once through the protected constructor.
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

public abstract class ScheduleChildcareWeekTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datePickerScrollDayRecyclerViewChild;

  @NonNull
  public final TextView tvChildCareMonth;

  /**
   * The views arrive from the implementing subclass and are stored in final fields, so they never
   * change for the life of this binding.
   */
  protected ScheduleChildcareWeekTimeLineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView datePickerScrollDayRecyclerViewChild,
      TextView tvChildCareMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerScrollDayRecyclerViewChild = datePickerScrollDayRecyclerViewChild;
    this.tvChildCareMonth = tvChildCareMonth;
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Whether the inflated root joins root depends on attachToRoot. The downcast relies on this
    // layout id producing this binding class.
    return (ScheduleChildcareWeekTimeLineBinding)DataBindingUtil.inflate(inflater, R.layout.schedule_childcare_week_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleChildcareWeekTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no parent layout params are applied; the caller must attach
    // the returned root itself.
    return (ScheduleChildcareWeekTimeLineBinding)DataBindingUtil.inflate(inflater, R.layout.schedule_childcare_week_time_line, null, false, component);
  }

  public static ScheduleChildcareWeekTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleChildcareWeekTimeLineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view that is already the root of this layout rather than inflating a new one.
    return (ScheduleChildcareWeekTimeLineBinding)bind(component, view, R.layout.schedule_childcare_week_time_line);
  }
}
