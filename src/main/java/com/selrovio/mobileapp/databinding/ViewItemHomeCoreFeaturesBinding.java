/*
 * Exposes five views of the view_item_home_core_features layout as final fields. They are two
 * ImageViews, a LinearLayout, a FrameLayout and a name TextView. The static inflate and bind
 * overloads route through DataBindingUtil with the same layout id and cast the result.
 * ViewItemHomeCoreFeaturesBindingImpl in this package extends this class and resolves the views by
 * id before passing them to the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewItemHomeCoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivFeatureBackground;

  @NonNull
  public final LinearLayout llCoreFeatureName;

  @NonNull
  public final FrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvFeatureDisplayName;

  /**
   * ViewItemHomeCoreFeaturesBindingImpl passes the views here in this parameter order, casting
   * each from its mapped slot. Reordering the parameters would require changing both classes
   * together.
   */
  protected ViewItemHomeCoreFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFeature, ImageView ivFeatureBackground,
      LinearLayout llCoreFeatureName, FrameLayout shimmerViewContainer,
      TextView tvFeatureDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.ivFeatureBackground = ivFeatureBackground;
    this.llCoreFeatureName = llCoreFeatureName;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFeatureDisplayName = tvFeatureDisplayName;
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only shapes layout
    // params.
    return (ViewItemHomeCoreFeaturesBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_home_core_features, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeCoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the root detached and without parent layout params.
    return (ViewItemHomeCoreFeaturesBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_home_core_features, null, false, component);
  }

  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemHomeCoreFeaturesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from view_item_home_core_features instead of inflating a new
    // tree.
    return (ViewItemHomeCoreFeaturesBinding)bind(component, view, R.layout.view_item_home_core_features);
  }
}
