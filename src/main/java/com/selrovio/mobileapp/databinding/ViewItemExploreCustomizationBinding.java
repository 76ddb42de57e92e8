/*
 * Wraps the view_item_explore_customization layout, exposing only its feature name TextView.
 * Static factories either inflate that layout or bind a view already inflated from it. All of them
 * route through DataBindingUtil with the same layout id and cast the result to this type.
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

import com.selrovio.mobileapp.R;

public abstract class ViewItemExploreCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * The single TextView comes from the implementing subclass and is fixed for the binding's
   * lifetime.
   */
  protected ViewItemExploreCustomizationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view.
    return (ViewItemExploreCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_explore_customization, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root carries only the layout params declared in its
    // own XML.
    return (ViewItemExploreCustomizationBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_explore_customization, null, false, component);
  }

  public static ViewItemExploreCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemExploreCustomizationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires a view inflated from view_item_explore_customization; the cast depends on that
    // layout id.
    return (ViewItemExploreCustomizationBinding)bind(component, view, R.layout.view_item_explore_customization);
  }
}
