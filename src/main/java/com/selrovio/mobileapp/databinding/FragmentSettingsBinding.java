/*
 * Gives typed access to the three text views of the layout fragment_settings. A binding comes
 * either from inflating that layout through an inflate overload or from wrapping an existing view
 * with bind. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and forward to their counterparts.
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppFeedback;

  @NonNull
  public final TextView tvCommunitySettings;

  @NonNull
  public final TextView tvContactUs;

  /**
   * Stores the three views after they have been looked up. The superclass keeps the component, the
   * root and the count of observed local fields.
   */
  protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAppFeedback, TextView tvCommunitySettings,
      TextView tvContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppFeedback = tvAppFeedback;
    this.tvCommunitySettings = tvCommunitySettings;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new root to root, and false only uses root for layout parameters.
   * The cast relies on DataBindingUtil returning this layout's binding.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout; the layout id selects the binding, and nothing is
   * inflated.
   */
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
