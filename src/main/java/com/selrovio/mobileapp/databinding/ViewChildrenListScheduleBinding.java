/*
 * Holds the children container, check image and child name text of the view_children_list_schedule
 * layout for direct access. Static factories either inflate the layout through DataBindingUtil or
 * bind a view already inflated from it. The same layout id flows through all of them, and the
 * component argument defaults to DataBindingUtil's shared one.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewChildrenListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childrenContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvChildName;

  /**
   * Receives the three views from the implementing subclass. _localFieldCount is handed up to
   * ViewDataBinding for observable-field tracking.
   */
  protected ViewChildrenListScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childrenContainer, ImageView ivCheck,
      TextView tvChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenContainer = childrenContainer;
    this.ivCheck = ivCheck;
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers without one can use the shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root supplies only layout params and the view stays unattached.
    return (ViewChildrenListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_children_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout params come from its own XML without parent
    // interpretation.
    return (ViewChildrenListScheduleBinding)DataBindingUtil.inflate(inflater, R.layout.view_children_list_schedule, null, false, component);
  }

  public static ViewChildrenListScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChildrenListScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires view to be the root of an inflated view_children_list_schedule layout.
    return (ViewChildrenListScheduleBinding)bind(component, view, R.layout.view_children_list_schedule);
  }
}
