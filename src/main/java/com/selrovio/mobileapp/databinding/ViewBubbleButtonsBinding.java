/*
 * Binds the view_bubble_buttons layout, whose single exposed view is a LinearLayout container.
 * Callers reach that view through the binding after inflating the layout, or after binding one
 * already inflated.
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

public abstract class ViewBubbleButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Stores the container handed in by the implementing subclass; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected ViewBubbleButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only to build layout params for the inflated
    // LinearLayout's root.
    return (ViewBubbleButtonsBinding)DataBindingUtil.inflate(inflater, R.layout.view_bubble_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the result is detached and lacks parent layout params.
    return (ViewBubbleButtonsBinding)DataBindingUtil.inflate(inflater, R.layout.view_bubble_buttons, null, false, component);
  }

  public static ViewBubbleButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBubbleButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a view inflated elsewhere, which must come from view_bubble_buttons for the cast to
    // hold.
    return (ViewBubbleButtonsBinding)bind(component, view, R.layout.view_bubble_buttons);
  }
}
