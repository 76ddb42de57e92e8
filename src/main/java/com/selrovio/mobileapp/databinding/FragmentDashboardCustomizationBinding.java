/*
 * Declares the typed handle for the dashboard customization layout, with no bindable variables. It
 * holds ten non-null view references, including a toolbar, two guidelines and a RecyclerView. The
 * static inflate and bind factories pass this layout's id to DataBindingUtil and cast the result
 * to this type. A concrete subclass such as FragmentDashboardCustomizationBindingImpl supplies the
 * view references.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentDashboardCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline masterGuideline;

  @NonNull
  public final Guideline masterGuideline1;

  /**
   * Only the reference is held here. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAppIntegration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomizeTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvcustomizeDesc;

  /**
   * Stores each view as given. There are no included layouts, so unlike the dashboard binding
   * there are no setContainedBinding calls.
   */
  protected FragmentDashboardCustomizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivBack, Guideline masterGuideline,
      Guideline masterGuideline1, RecyclerView rvAppIntegration, Toolbar toolbar,
      TextView tvCustomizeTitle, TextView tvDone, TextView tvHeading, TextView tvcustomizeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBack = ivBack;
    this.masterGuideline = masterGuideline;
    this.masterGuideline1 = masterGuideline1;
    this.rvAppIntegration = rvAppIntegration;
    this.toolbar = toolbar;
    this.tvCustomizeTitle = tvCustomizeTitle;
    this.tvDone = tvDone;
    this.tvHeading = tvHeading;
    this.tvcustomizeDesc = tvcustomizeDesc;
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. A non-null root with attachToRoot false only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDashboardCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_customization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDashboardCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_customization, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentDashboardCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardCustomizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDashboardCustomizationBinding)bind(component, view, R.layout.fragment_dashboard_customization);
  }
}
