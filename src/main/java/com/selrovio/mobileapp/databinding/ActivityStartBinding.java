/*
 * Abstract binding for the start screen layout, holding its bottom navigation view and the binding
 * of the included toolbar layout. The constructor registers that toolbar binding as contained in
 * this one. The inflate overloads build R.layout.activity_start and the bind overloads wrap a view
 * already inflated from it; overloads without a component forward DataBindingUtil's default
 * component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrovio.mobileapp.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A binding, not a view: the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbarContainer;

  protected ActivityStartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation,
      ViewToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.toolbarContainer = toolbarContainer;
    // Runs after the field assignment, since it needs the toolbar binding in hand to link it to
    // this container.
    setContainedBinding(this.toolbarContainer);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return (ActivityStartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityStartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
