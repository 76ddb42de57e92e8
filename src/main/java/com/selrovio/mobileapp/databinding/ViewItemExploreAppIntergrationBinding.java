/*
 * Binds the view_item_explore_app_intergration layout and exposes two ImageViews and a name
 * TextView. Callers get the binding by inflating the layout, or by binding a view inflated from it
 * elsewhere. Both routes pass the layout id to DataBindingUtil and cast the result. When no
 * component is given, DataBindingUtil's default one is used.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemExploreAppIntergrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivFeatureBackground;

  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * The implementing subclass passes in the foreground image, background image and name text in
   * that order. Each is kept in a final field.
   */
  protected ViewItemExploreAppIntergrationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFeature, ImageView ivFeatureBackground,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root or only sized with root's layout
    // params.
    return (ViewItemExploreAppIntergrationBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_explore_app_intergration, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemExploreAppIntergrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root with no parent layout params applied.
    return (ViewItemExploreAppIntergrationBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_explore_app_intergration, null, false, component);
  }

  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemExploreAppIntergrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view, which must be the root of an inflated
    // view_item_explore_app_intergration layout.
    return (ViewItemExploreAppIntergrationBinding)bind(component, view, R.layout.view_item_explore_app_intergration);
  }
}
