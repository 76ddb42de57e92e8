/*
 * Declares the typed handle for the schedule childcare item layout: seven final view references,
 * fixed by the constructor, plus static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.view_schedule_childcare_item. Both bind overloads attach
 * to a view of that layout that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views and the binding
 * behaviour.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class ViewScheduleChildcareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCta;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView tvChildCareLocation;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Passes the component, root view and local field count to ViewDataBinding. The view arguments
   * must be the matching views of the inflated layout, because the final fields cannot be
   * reassigned later.
   */
  protected ViewScheduleChildcareItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCta, CardView cardView, RecyclerView recyclerView, TextView textViewClassName,
      TextView tvChildCareLocation, TextView tvChildName, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textViewClassName = textViewClassName;
    this.tvChildCareLocation = tvChildCareLocation;
    this.tvChildName = tvChildName;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding registered for this layout id.
    // With attachToRoot true, the inflated view is added to root.
    return (ViewScheduleChildcareItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_childcare_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScheduleChildcareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ViewScheduleChildcareItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_schedule_childcare_item, null, false, component);
  }

  public static ViewScheduleChildcareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewScheduleChildcareItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the ViewDataBinding helper with this layout id. The view must be the root of an
    // inflated view_schedule_childcare_item layout.
    return (ViewScheduleChildcareItemBinding)bind(component, view, R.layout.view_schedule_childcare_item);
  }
}
